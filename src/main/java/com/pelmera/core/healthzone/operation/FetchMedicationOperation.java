/*
 * Loads one medication's details and its image and combines them into view data for display. The
 * operation is built either from a din or from a search summary. The first step queries the graph
 * service with the din and the summary's slug, and the second stores the returned medication and
 * starts the image fetch for its first din. The third step joins the stored medication with the
 * image. The medication is kept between steps with captureValue, because the image step's result
 * carries only the image string.
 */
package com.pelmera.core.healthzone.operation;

import com.pelmera.core.graphql.GraphService;
import com.pelmera.core.graphql.model.Medication;
import com.pelmera.core.graphql.query.MedicationResponse;
import com.pelmera.core.healthzone.HealthZoneOperationFactory;
import com.pelmera.core.healthzone.entity.HealthZoneMedicationImpl;
import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummary;
import com.pelmera.core.healthzone.viewData.HealthZoneMedicationViewData;
import com.pelmera.mapharmacie.core.Errors;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

public class FetchMedicationOperation
        extends SCRATCHSequentialOperation<HealthZoneMedicationViewData> {
    /**
     * Key under which the second step stores the Medication for the third step to read back.
     */
    private static final String MEDICATION_RESPONSE = "medication_response";
    private final GraphService graphService;
    private final HealthZoneOperationFactory operationFactory;
    /**
     * The public constructors set exactly one of summary and din; the other stays null.
     */
    private final HealthZoneMedicationSummary summary;
    private final String din;

    public FetchMedicationOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue resultQueue, GraphService graphService,
                                    HealthZoneOperationFactory operationFactory, String din) {
        // Lookup by din alone: the summary is null, so the query gets a null slug.
        this(operationQueue, resultQueue, graphService, operationFactory, null, din);
    }

    public FetchMedicationOperation(SCRATCHOperationQueue operationQueue,
                                    SCRATCHDispatchQueue resultQueue,
                                    GraphService graphService,
                                    HealthZoneOperationFactory operationFactory,
                                    HealthZoneMedicationSummary summary) {
        // Lookup by a summary such as those built by SearchMedicationsOperation: the din is null,
        // so the query relies on the summary's slug.
        this(operationQueue, resultQueue, graphService, operationFactory, summary, null);
    }

    private FetchMedicationOperation(SCRATCHOperationQueue operationQueue,
                                    SCRATCHDispatchQueue resultQueue,
                                    GraphService graphService,
                                    HealthZoneOperationFactory operationFactory,
                                    HealthZoneMedicationSummary summary,
                                    String din) {
        super(HealthZoneMedicationViewData.class, operationQueue, resultQueue);
        this.graphService = graphService;
        this.operationFactory = operationFactory;
        this.summary = summary;
        this.din = din;
        setupSequence();
    }

    private void setupSequence() {
        // The later steps use continueWith, so they also run on failed results and check isSuccess
        // themselves. This lets the last step finish with view data even when the image fetch
        // fails.
        beginWith(createFetchMedicationContinuation())
                .continueWith(createFetchMedicationImageContinuation())
                .continueWith(createHandleFetchImageResultContinuation());
    }

    private SCRATCHContinuation<Void, MedicationResponse> createFetchMedicationContinuation() {
        return new SCRATCHContinuation<Void, MedicationResponse>() {
            @Override
            public void then(SCRATCHOperationResult<Void> intermediateResult, ResultDispatcher<MedicationResponse> resultDispatcher) {
                // Built from a din, the query becomes medication(din, null); built from a summary,
                // it becomes medication(null, slug).
                String slug = summary != null ? summary.slug() : null;
                // This step rejects only the case with neither input; an empty din together with a
                // summary still proceeds using the slug.
                if (SCRATCHStringUtils.isNullOrEmpty(din) && summary == null) {
                    dispatchOperationResultWithError(Errors.FETCH_HEALTH_ZONE_MEDICATION_NOT_AVAILABLE_ERROR);
                } else {
                    startOperationAndDispatchResult(graphService.medication(din, slug), resultDispatcher);
                }
            }
        };
    }

    private SCRATCHContinuation<MedicationResponse, String> createFetchMedicationImageContinuation() {
        return new SCRATCHContinuation<MedicationResponse, String>() {
            @Override
            public void then(SCRATCHOperationResult<MedicationResponse> intermediateResult, ResultDispatcher<String> resultDispatcher) {
                if (intermediateResult.isSuccess()) {
                    Medication medication = intermediateResult.getSuccessValue().getMedication();
                    // A successful response without a medication is reported as not available,
                    // which is a different error from the general fetch error used when the query
                    // itself fails.
                    if (medication == null) {
                        dispatchOperationResultWithError(Errors.FETCH_HEALTH_ZONE_MEDICATION_NOT_AVAILABLE_ERROR);
                    } else {
                        captureValue(MEDICATION_RESPONSE, medication);
                        // A medication may list several dins; only the first is used to fetch the
                        // image, while the full list is kept in the view data.
                        String medicationDin = SCRATCHCollectionUtils.firstOrNull(medication.getDin());
                        startOperationAndDispatchResult(operationFactory.createFetchMedicationImageOperation(medicationDin), resultDispatcher);
                    }
                } else {
                    dispatchOperationResultWithError(Errors.FETCH_HEALTH_ZONE_MEDICATION_ERROR);
                }
            }
        };
    }

    private SCRATCHContinuation<String, HealthZoneMedicationViewData> createHandleFetchImageResultContinuation() {
        return new SCRATCHContinuation<String, HealthZoneMedicationViewData>() {
            @Override
            public void then(SCRATCHOperationResult<String> intermediateResult, ResultDispatcher<HealthZoneMedicationViewData> resultDispatcher) {
                Medication medication = (Medication) getCapturedValue(MEDICATION_RESPONSE);
                // A failed image fetch becomes an empty string rather than an error, so the
                // medication details are still delivered.
                String image = intermediateResult.isSuccess() ? intermediateResult.getSuccessValue() : "";
                resultDispatcher.dispatchSuccess(medicationToHealthZoneMedication(medication, image));
            }
        };
    }

    /**
     * Copies the descriptive fields of the graph medication into the entity one by one. The slug
     * is not copied, and the image sits beside the entity in the view data rather than inside it.
     */
    private HealthZoneMedicationViewData medicationToHealthZoneMedication(Medication medication, String image) {
        HealthZoneMedicationImpl healthZoneMedication = HealthZoneMedicationImpl.builder()
                .additionalInformation(medication.getAdditionalInformation())
                .description(medication.getDescription())
                .dins(medication.getDin())
                .generalInformation(medication.getGeneralInformation())
                .instructions(medication.getInstructions())
                .legal(medication.getLegal())
                .name(medication.getName())
                .sideEffects(medication.getSideEffects())
                .storageInformation(medication.getStorageInformation())
                .build();
        return new HealthZoneMedicationViewData(healthZoneMedication, image);
    }
}
