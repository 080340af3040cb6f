/*
 * Loads a profile configuration with the given session and adds the current pharmacy cache,
 * dispatching the resulting Patient. The constructor chains three steps: profile request, cache
 * request, then a merge that sets the cache list as the patient's temporary pharmacies. Both
 * requests share the session fixed at construction.
 */
package com.pelmera.mapharmacie.core.patient.operation;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.FPPSPharmacy;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

import java.util.List;

public class FetchCompleteProfileConfigurationSequentialOperation extends SCRATCHSequentialOperation<Patient> {

    /**
     * Key under which the profile patient waits between the second step and the merge, since the
     * merge only receives the cache response.
     */
    private static final String PATIENT = "patient";

    private final PatientOperationFactory operationFactory;
    /**
     * Same session for the profile and cache requests; it is never replaced after construction.
     */
    private final AuthenticationSession authenticationSession;

    public FetchCompleteProfileConfigurationSequentialOperation(SCRATCHOperationQueue networkOperationQueue, SCRATCHDispatchQueue dispatchQueue,
                                                                PatientOperationFactory operationFactory, AuthenticationSession authenticationSession) {
        super(Patient.class, networkOperationQueue, dispatchQueue);
        this.operationFactory = operationFactory;
        this.authenticationSession = authenticationSession;
        createSequence();
    }

    private void createSequence() {
        beginWith(createGetProfileConfigurationContinuation())
                .continueWithSuccess(createGetPharmacyCacheContinuation())
                .continueWithSuccess(createFinalResultContinuation());
    }

    private SCRATCHContinuation<Void, FPPSBaseResponse<Patient>> createGetProfileConfigurationContinuation() {
        return new SCRATCHContinuation<Void, FPPSBaseResponse<Patient>>() {
            @Override
            public void then(SCRATCHOperationResult<Void> previousResult, ResultDispatcher<FPPSBaseResponse<Patient>> resultDispatcher) {
                // Nothing comes from the Void input; the request depends only on the stored
                // session.
                startOperationAndDispatchResult(operationFactory.createGetProfileConfigurationOperation(authenticationSession), resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<FPPSBaseResponse<Patient>, FPPSBaseResponse<List<FPPSPharmacy>>> createGetPharmacyCacheContinuation() {
        return new SCRATCHContinuation<FPPSBaseResponse<Patient>, FPPSBaseResponse<List<FPPSPharmacy>>>() {
            @Override
            public void then(SCRATCHOperationResult<FPPSBaseResponse<Patient>> previousResult, ResultDispatcher<FPPSBaseResponse<List<FPPSPharmacy>>> resultDispatcher) {
                // Unwrapping and capturing the patient here is required, because after the cache
                // request the profile response is no longer the step input.
                Patient patient = previousResult.getSuccessValue().getResult();
                captureValue(PATIENT, patient);
                startOperationAndDispatchResult(operationFactory.createGetPharmacyCacheOperation(authenticationSession), resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<FPPSBaseResponse<List<FPPSPharmacy>>, Patient> createFinalResultContinuation() {
        return new SCRATCHContinuation<FPPSBaseResponse<List<FPPSPharmacy>>, Patient>() {
            @Override
            public void then(SCRATCHOperationResult<FPPSBaseResponse<List<FPPSPharmacy>>> previousResult, ResultDispatcher<Patient> resultDispatcher) {
                // The cache list replaces the patient's temporary pharmacies as returned, with no
                // copy made here.
                List<FPPSPharmacy> temporaryPharmacies = previousResult.getSuccessValue().getResult();
                Patient patient = getCapturedValue(PATIENT);
                patient.setTemporaryPharmacies(temporaryPharmacies);
                // The patient dispatched is the very object returned inside the profile response,
                // completed in place.
                resultDispatcher.dispatchSuccess(patient);
            }
        };
    }

}
