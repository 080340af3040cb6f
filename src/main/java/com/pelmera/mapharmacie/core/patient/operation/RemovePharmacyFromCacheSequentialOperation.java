/*
 * Asks for one pharmacy to be removed from the pharmacy cache, fetches the cache again, and stores
 * the returned list as temporary pharmacies on the authenticated patient and on each of its
 * dependents. The later steps are attached with continueWithSuccess, and the last step reads
 * getSuccessValue without checking isSuccess, so it depends on being reached only after a
 * successful fetch. The session used for both requests is read from the active patient each time a
 * step runs, not captured at construction.
 */
package com.pelmera.mapharmacie.core.patient.operation;

import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.pelmera.mapharmacie.core.patient.entity.FPPSPharmacy;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

import java.util.ArrayList;
import java.util.List;

public class RemovePharmacyFromCacheSequentialOperation extends SCRATCHSequentialOperation<SCRATCHNoContent> {

    private final ApplicationContext applicationContext;
    private final PatientOperationFactory operationFactory;
    /**
     * The only input that changes per call; it is passed unchanged to the removal request.
     */
    private final String pharmacyId;

    public RemovePharmacyFromCacheSequentialOperation(SCRATCHOperationQueue mainOperationQueue,
                                                      SCRATCHDispatchQueue dispatchQueue,
                                                      ApplicationContext applicationContext,
                                                      PatientOperationFactory operationFactory,
                                                      String pharmacyId) {
        super(SCRATCHNoContent.class, mainOperationQueue, dispatchQueue);
        this.applicationContext = applicationContext;
        this.operationFactory = operationFactory;
        this.pharmacyId = pharmacyId;
        // Building the sequence in the constructor means it is ready before the operation starts.
        createSequence();
    }

    private void createSequence() {
        beginWith(createRemovePharmacyFromCacheContinuation())
                .continueWithSuccess(createGetPharmacyCacheContinuation())
                .continueWithSuccess(createFinalResultContinuation());
    }

    private SCRATCHContinuation<Void, BooleanResponse> createRemovePharmacyFromCacheContinuation() {
        return new SCRATCHContinuation<Void, BooleanResponse>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<BooleanResponse> dispatcher) {
                // The session comes from the active patient at the moment this step runs, so it
                // reflects the current active patient, not the one at construction.
                AuthenticationSession authenticationSession = getActivePatient().getAuthenticationSession();
                SCRATCHOperation<BooleanResponse> operation = operationFactory.createRemovePharmacyFromCacheOperation(authenticationSession, pharmacyId);
                startOperationAndDispatchResult(operation, dispatcher);
            }
        };
    }

    private SCRATCHContinuation<BooleanResponse, FPPSBaseResponse<List<FPPSPharmacy>>> createGetPharmacyCacheContinuation() {
        return new SCRATCHContinuation<BooleanResponse, FPPSBaseResponse<List<FPPSPharmacy>>>() {
            @Override
            public void then(SCRATCHOperationResult<BooleanResponse> result, ResultDispatcher<FPPSBaseResponse<List<FPPSPharmacy>>> dispatcher) {
                // The removal result is not inspected; this step only fetches the cache again,
                // with the session read again from the active patient.
                AuthenticationSession authenticationSession = getActivePatient().getAuthenticationSession();
                SCRATCHOperation<FPPSBaseResponse<List<FPPSPharmacy>>> operation = operationFactory.createGetPharmacyCacheOperation(authenticationSession);
                startOperationAndDispatchResult(operation, dispatcher);
            }
        };
    }

    private SCRATCHContinuation<FPPSBaseResponse<List<FPPSPharmacy>>, SCRATCHNoContent> createFinalResultContinuation() {
        return new SCRATCHContinuation<FPPSBaseResponse<List<FPPSPharmacy>>, SCRATCHNoContent>() {
            @Override
            public void then(SCRATCHOperationResult<FPPSBaseResponse<List<FPPSPharmacy>>> result, ResultDispatcher<SCRATCHNoContent> dispatcher) {
                // The list goes to the authenticated patient and its dependents, not to the active
                // patient whose session was used for the requests.
                AuthenticatedPatient authenticatedPatient = getAuthenticatedPatient();
                List<FPPSPharmacy> temporaryPharmacies = result.getSuccessValue().getResult();
                // The authenticated patient keeps the list instance from the response itself.
                authenticatedPatient.setTemporaryPharmacies(temporaryPharmacies);

                for (Patient patient : authenticatedPatient.getDependentPatients()) {
                    // Each dependent gets its own ArrayList copy, so changing one dependent's list
                    // does not change another's or the authenticated patient's list.
                    patient.setTemporaryPharmacies(new ArrayList<FPPSPharmacy>(temporaryPharmacies));
                }
                dispatcher.dispatchSuccess(new SCRATCHNoContent());
            }
        };
    }

    private Patient getActivePatient() {
        // Returns the observable's last result, which can be null before any active patient has
        // been set.
        return applicationContext.getActivePatientObservable().getLastResult();
    }

    private AuthenticatedPatient getAuthenticatedPatient() {
        // Returns the observable's last result, which can be null before any authenticated patient
        // has been set.
        return applicationContext.getAuthenticatedPatientObservable().getLastResult();
    }
}
