/*
 * Loads a dependent configuration and attaches the current pharmacy cache to it, returning the
 * completed patient. Three steps are chained in the constructor: fetch the dependent
 * configuration, fetch the pharmacy cache, then merge the two. Both requests use the session given
 * at construction rather than one read from an application context.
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

public class FetchCompleteDependentConfigurationSequentialOperation extends SCRATCHSequentialOperation<Patient> {

    /**
     * Capture key that carries the configured patient from the second step to the last, whose
     * input holds only the pharmacy response.
     */
    private static final String PATIENT = "patient";

    private final PatientOperationFactory operationFactory;
    /**
     * Session passed to both requests; kept for the whole life of the operation.
     */
    private final AuthenticationSession authenticationSession;

    public FetchCompleteDependentConfigurationSequentialOperation(SCRATCHOperationQueue networkOperationQueue, SCRATCHDispatchQueue dispatchQueue,
                                                                PatientOperationFactory operationFactory, AuthenticationSession authenticationSession) {
        super(Patient.class, networkOperationQueue, dispatchQueue);
        this.operationFactory = operationFactory;
        this.authenticationSession = authenticationSession;
        createSequence();
    }

    private void createSequence() {
        beginWith(createGetDependentConfigurationContinuation())
                .continueWithSuccess(createGetPharmacyCacheContinuation())
                .continueWithSuccess(createFinalResultContinuation());
    }

    private SCRATCHContinuation<Void, FPPSBaseResponse<Patient>> createGetDependentConfigurationContinuation() {
        return new SCRATCHContinuation<Void, FPPSBaseResponse<Patient>>() {
            @Override
            public void then(SCRATCHOperationResult<Void> previousResult, ResultDispatcher<FPPSBaseResponse<Patient>> resultDispatcher) {
                // The first step ignores its Void input and starts from the stored session alone.
                startOperationAndDispatchResult(operationFactory.createGetDependentConfigurationOperation(authenticationSession), resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<FPPSBaseResponse<Patient>, FPPSBaseResponse<List<FPPSPharmacy>>> createGetPharmacyCacheContinuation() {
        return new SCRATCHContinuation<FPPSBaseResponse<Patient>, FPPSBaseResponse<List<FPPSPharmacy>>>() {
            @Override
            public void then(SCRATCHOperationResult<FPPSBaseResponse<Patient>> previousResult, ResultDispatcher<FPPSBaseResponse<List<FPPSPharmacy>>> resultDispatcher) {
                // The patient is unwrapped from the response and stored before the cache request,
                // because the next result replaces this step's input.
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
                // The cache list is assigned to the patient directly, with no copy made here.
                List<FPPSPharmacy> temporaryPharmacies = previousResult.getSuccessValue().getResult();
                Patient patient = getCapturedValue(PATIENT);
                patient.setTemporaryPharmacies(temporaryPharmacies);
                // The dispatched patient is the same object the first request produced, now with
                // its pharmacy list set.
                resultDispatcher.dispatchSuccess(patient);
            }
        };
    }

}
