/*
 * Runs a keyword search for medications one page at a time and turns the graph response into
 * summaries for a result list. The first step starts the graph query for the requested page. The
 * second step, reached through continueWithSuccess, converts the entries and the paging metadata.
 * Each summary keeps only the name and the slug, and FetchMedicationOperation later uses the slug
 * to load the full medication.
 */
package com.pelmera.core.healthzone.operation;

import com.pelmera.core.graphql.GraphService;
import com.pelmera.core.graphql.model.Medication;
import com.pelmera.core.graphql.model.Medications;
import com.pelmera.core.graphql.query.MedicationsResponse;
import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummaries;
import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummariesImpl;
import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummary;
import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummaryImpl;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

import java.util.ArrayList;
import java.util.List;

public class SearchMedicationsOperation
        extends SCRATCHSequentialOperation<HealthZoneMedicationSummaries> {
    private final GraphService graphService;
    private final String keywords;
    /**
     * Sent unchanged as the page index of the query; the page numbering is whatever the graph
     * service uses.
     */
    private final int currentPage;

    public SearchMedicationsOperation(SCRATCHOperationQueue operationQueue,
                                      SCRATCHDispatchQueue resultQueue,
                                      GraphService graphService,
                                      String keywords, int currentPage) {
        super(HealthZoneMedicationSummaries.class, operationQueue, resultQueue);
        this.graphService = graphService;
        this.keywords = keywords;
        this.currentPage = currentPage;
        setupSequence();
    }

    private void setupSequence() {
        beginWith(createSearchMedicationsContinuation())
                .continueWithSuccess(createHandleResultContinuation());
    }

    private SCRATCHContinuation<Void, MedicationsResponse> createSearchMedicationsContinuation() {
        return new SCRATCHContinuation<Void, MedicationsResponse>() {
            @Override
            public void then(SCRATCHOperationResult<Void> intermediateResult, ResultDispatcher<MedicationsResponse> resultDispatcher) {
                // Every request asks for pages of 50 entries, and the keywords pass through
                // unchanged.
                startOperationAndDispatchResult(graphService.medications(currentPage, 50, keywords), resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<MedicationsResponse, HealthZoneMedicationSummaries> createHandleResultContinuation() {
        return new SCRATCHContinuation<MedicationsResponse, HealthZoneMedicationSummaries>() {
            @Override
            public void then(SCRATCHOperationResult<MedicationsResponse> intermediateResult, ResultDispatcher<HealthZoneMedicationSummaries> resultDispatcher) {
                // Chained with continueWithSuccess, so the success value is read directly without
                // an isSuccess check.
                Medications medications = intermediateResult.getSuccessValue().getMedications();
                resultDispatcher.dispatchSuccess(medicationsToSummaries(medications));
            }
        };
    }

    private HealthZoneMedicationSummaries medicationsToSummaries(Medications medications) {
       // The current page comes from the response metadata rather than from the requested
       // currentPage field, so the result reports the page the service actually returned alongside
       // its total page count.
       return HealthZoneMedicationSummariesImpl.builder()
               .medications(medicationListToHealthZoneMedicationSummaries(medications.getEntries()))
               .currentPage(medications.getMeta().getCurrentPage())
               .totalPage(medications.getMeta().getTotalPages())
               .build();
    }

    private List<HealthZoneMedicationSummary> medicationListToHealthZoneMedicationSummaries(List<Medication> medications) {
        // The list is presized to the entry count, and entries keep their response order; an empty
        // entry list gives an empty summary list.
        List<HealthZoneMedicationSummary> summaries = new ArrayList<>(medications.size());
        for (Medication medication : medications) {
            summaries.add(medicationToHealthZoneMedicationSummary(medication));
        }
        return summaries;
    }

    private HealthZoneMedicationSummary medicationToHealthZoneMedicationSummary(Medication medication) {
        // Only the name and slug are kept; the remaining details are loaded later through
        // FetchMedicationOperation using the slug.
        return HealthZoneMedicationSummaryImpl.builder()
                .name(medication.getName())
                .slug(medication.getSlug())
                .build();
    }
}
