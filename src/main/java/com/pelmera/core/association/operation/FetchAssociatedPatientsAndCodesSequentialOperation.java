/*
 * Builds one AssociationViewData per pharmacy, each holding that pharmacy's summary together with
 * its externally associated patients and association codes. Four continuations run in a chain and
 * share two maps keyed by pharmacy id. The first map is seeded from the active patient's
 * associated pharmacies and then extended with the external associated profiles; its key set is
 * then used to fetch codes and branch summaries. The last step combines the summaries with both
 * maps into the result list.
 */
package com.pelmera.core.association.operation;

import com.pelmera.core.association.AssociationOperationFactory;
import com.pelmera.core.association.entity.AssociationCode;
import com.pelmera.core.association.entity.AssociationPatientInfo;
import com.pelmera.core.association.entity.AssociationViewData;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.Errors;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.patient.entity.FPPSPharmacy;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperationResultList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FetchAssociatedPatientsAndCodesSequentialOperation extends SCRATCHSequentialOperationResultList<AssociationViewData> {
    /**
     * Filled by the first two steps and read by the last; its key set is the list of pharmacy ids
     * sent to the code and pharmacy requests.
     */
    private Map<String, List<AssociationPatientInfo>> associatedPatientsByPharmacyId = new HashMap<>();
    /**
     * Starts empty and is replaced in the third step by the map that the code request returns.
     */
    private Map<String, List<AssociationCode>> associatedCodesByPharmacyId = new HashMap<>();

    private final ApplicationContext applicationContext;
    private final AssociationOperationFactory operationFactory;

    public FetchAssociatedPatientsAndCodesSequentialOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, ApplicationContext applicationContext, AssociationOperationFactory operationFactory) {
        super(AssociationViewData.class, operationQueue, dispatchQueue);

        this.applicationContext = applicationContext;
        this.operationFactory = operationFactory;
        createSequence();
    }

    private void createSequence() {
        beginWith(createFetchExternalAssociatedPatientsContinuation())
                .continueWithSuccess(createFetchAssociationCodesByPharmacyContinuation())
                .continueWithSuccess(createFetchAssociatedPharmaciesContinuation())
                .continueWithSuccess(createFinalResultContinuation());
    }

    private SCRATCHContinuation<Void, FPPSBaseResponse<List<AssociationPatientInfo>>> createFetchExternalAssociatedPatientsContinuation() {
        return new SCRATCHContinuation<Void, FPPSBaseResponse<List<AssociationPatientInfo>>>() {
            @Override
            public void then(SCRATCHOperationResult<Void> previousResult, ResultDispatcher<FPPSBaseResponse<List<AssociationPatientInfo>>> resultDispatcher) {
                Patient activePatient = getActivePatient();

                // With no active patient, the whole operation ends with FETCH_PHARMACIES_ERROR
                // through the outer instance, and resultDispatcher is not called in this branch.
                if (activePatient == null) {
                    FetchAssociatedPatientsAndCodesSequentialOperation.this.dispatchOperationResultWithError(Errors.FETCH_PHARMACIES_ERROR);
                } else {
                    // Each associated pharmacy is given an empty list, so pharmacies without
                    // external patients still get codes fetched and appear in the result.
                    for (FPPSPharmacy associatedPharmacy : activePatient.getAssociatedPharmacies()) {
                        String associatedPharmacyId = associatedPharmacy.getPharmacyId();
                        associatedPatientsByPharmacyId.put(associatedPharmacyId, new ArrayList<AssociationPatientInfo>());
                    }

                    AuthenticationSession authenticationSession = getActivePatient().getAuthenticationSession();
                    SCRATCHOperation<FPPSBaseResponse<List<AssociationPatientInfo>>> operation = operationFactory.createGetExternalAssociatedProfiles(authenticationSession);
                    startOperationAndDispatchResult(operation, resultDispatcher);
                }
            }
        };
    }

    private SCRATCHContinuation<FPPSBaseResponse<List<AssociationPatientInfo>>, Map<String, List<AssociationCode>>> createFetchAssociationCodesByPharmacyContinuation() {
        return new SCRATCHContinuation<FPPSBaseResponse<List<AssociationPatientInfo>>, Map<String, List<AssociationCode>>>() {
            @Override
            public void then(SCRATCHOperationResult<FPPSBaseResponse<List<AssociationPatientInfo>>> previousResult, ResultDispatcher<Map<String, List<AssociationCode>>> resultDispatcher) {
                // The result list of the external associated profiles request made in the first
                // step.
                List<AssociationPatientInfo> associatedPatients = previousResult.getSuccessValue().getResult();

                for (AssociationPatientInfo associatedPatient : associatedPatients) {
                    String pharmacyId = associatedPatient.getPharmacyId();
                    // Patients are grouped by their pharmacy id, and ids not among the active
                    // patient's pharmacies get a new key. For example, pharmacies A and B plus
                    // external patients at B and C give keys A, B and C, with A empty.
                    if (!associatedPatientsByPharmacyId.containsKey(pharmacyId)) {
                        associatedPatientsByPharmacyId.put(pharmacyId, new ArrayList<AssociationPatientInfo>());
                    }
                    associatedPatientsByPharmacyId.get(pharmacyId).add(associatedPatient);
                }

                AuthenticationSession authenticationSession = getActivePatient().getAuthenticationSession();
                // The ids come from a HashMap key set, so their order in this list is not defined.
                ArrayList<String> pharmacyIds = new ArrayList<>(associatedPatientsByPharmacyId.keySet());
                SCRATCHOperation<Map<String, List<AssociationCode>>> operation = operationFactory.createFetchAssociationCodesByPharmacyOperation(authenticationSession, pharmacyIds);
                startOperationAndDispatchResult(operation, resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<Map<String, List<AssociationCode>>, List<BranchSummary>> createFetchAssociatedPharmaciesContinuation() {
        return new SCRATCHContinuation<Map<String, List<AssociationCode>>, List<BranchSummary>>() {
            @Override
            public void then(SCRATCHOperationResult<Map<String, List<AssociationCode>>> previousResult, ResultDispatcher<List<BranchSummary>> resultDispatcher) {
                // The codes map from the previous step is kept in this field for the final step,
                // and this step's output is the list of branch summaries.
                associatedCodesByPharmacyId = previousResult.getSuccessValue();

                // The same key set is read again here, and the map is not changed between the two
                // steps.
                ArrayList<String> pharmacyIds = new ArrayList<>(associatedPatientsByPharmacyId.keySet());
                SCRATCHOperation<List<BranchSummary>> operation = operationFactory.createFetchAssociatedPharmaciesOperation(pharmacyIds);
                startOperationAndDispatchResult(operation, resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<List<BranchSummary>, List<AssociationViewData>> createFinalResultContinuation() {
        return new SCRATCHContinuation<List<BranchSummary>, List<AssociationViewData>>() {
            @Override
            public void then(SCRATCHOperationResult<List<BranchSummary>> previousResult, ResultDispatcher<List<AssociationViewData>> resultDispatcher) {
                List<BranchSummary> pharmacies = previousResult.getSuccessValue();
                List<AssociationViewData> viewDataList = new ArrayList<>();

                // The output holds one entry per returned summary, in the summaries' order; a
                // pharmacy id without a summary produces no entry.
                for (BranchSummary pharmacy : pharmacies) {
                    List<AssociationPatientInfo> patients = associatedPatientsByPharmacyId.get(pharmacy.getBranchId());
                    List<AssociationCode> codes = associatedCodesByPharmacyId.get(pharmacy.getBranchId());
                    // A branch id missing from either map yields null from get, which is passed
                    // through nullSafeList before the view data is built.
                    AssociationViewData associationViewData = new AssociationViewData(pharmacy, SCRATCHCollectionUtils.nullSafeList(patients), SCRATCHCollectionUtils.nullSafeList(codes));
                    viewDataList.add(associationViewData);
                }

                resultDispatcher.dispatchSuccess(viewDataList);
            }
        };
    }

    /**
     * Returns the last value emitted by the active patient observable, which can be null before
     * any patient is set.
     */
    private Patient getActivePatient() {
       return applicationContext.getActivePatientObservable().getLastResult();
    }
}
