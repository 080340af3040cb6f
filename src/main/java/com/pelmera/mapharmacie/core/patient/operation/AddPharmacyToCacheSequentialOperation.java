/*
 * Adds one pharmacy to the server-side pharmacy cache, reads the whole cache back, and spreads the
 * returned list across the authenticated patient and its dependents. The three steps are chained
 * in the constructor with continueWithSuccess, each starting a factory operation and forwarding
 * its result to the next step. Both network calls use the authentication session of the active
 * patient, read from the application context when each step runs rather than at construction.
 */
package com.pelmera.mapharmacie.core.patient.operation;

import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.pelmera.mapharmacie.core.patient.entity.FPPSPharmacy;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

import java.util.ArrayList;
import java.util.List;

public class AddPharmacyToCacheSequentialOperation extends SCRATCHSequentialOperation<SCRATCHNoContent> {

    private final PatientOperationFactory operationFactory;
    private final ApplicationContext applicationContext;
    /**
     * Identifier of the pharmacy to add; passed unchanged to the add operation.
     */
    private final String pharmacyId;

    public AddPharmacyToCacheSequentialOperation(SCRATCHOperationQueue networkOperationQueue, SCRATCHDispatchQueue dispatchQueue,
                                                 ApplicationContext applicationContext, PatientOperationFactory operationFactory,
                                                 String pharmacyId) {
        super(SCRATCHNoContent.class, networkOperationQueue, dispatchQueue);

        this.applicationContext = applicationContext;
        this.operationFactory = operationFactory;
        this.pharmacyId = pharmacyId;
        // The chain of steps is fixed here, so callers never assemble it themselves.
        createSequence();
    }

    private void createSequence() {
        beginWith(createAddPharmacyToCacheContinuation())
                .continueWithSuccess(createGetPharmacyCacheContinuation())
                .continueWithSuccess(createFinalResultContinuation());
    }

    private SCRATCHContinuation<Void, BooleanResponse> createAddPharmacyToCacheContinuation() {
        return new SCRATCHContinuation<Void, BooleanResponse>() {
            @Override
            public void then(SCRATCHOperationResult<Void> previousResult, ResultDispatcher<BooleanResponse> resultDispatcher) {
                startOperationAndDispatchResult(operationFactory.createAddPharmacyToCacheOperation(getActivePatient().getAuthenticationSession(), pharmacyId), resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<BooleanResponse, FPPSBaseResponse<List<FPPSPharmacy>>> createGetPharmacyCacheContinuation() {
        return new SCRATCHContinuation<BooleanResponse, FPPSBaseResponse<List<FPPSPharmacy>>>() {
            @Override
            public void then(SCRATCHOperationResult<BooleanResponse> previousResult, ResultDispatcher<FPPSBaseResponse<List<FPPSPharmacy>>> resultDispatcher) {
                // The boolean from the add step is not read here; this step only fetches the full
                // cache list with the active patient's session.
                startOperationAndDispatchResult(operationFactory.createGetPharmacyCacheOperation(getActivePatient().getAuthenticationSession()), resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<FPPSBaseResponse<List<FPPSPharmacy>>, SCRATCHNoContent> createFinalResultContinuation() {
        return new SCRATCHContinuation<FPPSBaseResponse<List<FPPSPharmacy>>, SCRATCHNoContent>() {
            @Override
            public void then(SCRATCHOperationResult<FPPSBaseResponse<List<FPPSPharmacy>>> previousResult, ResultDispatcher<SCRATCHNoContent> resultDispatcher) {
                AuthenticatedPatient authenticatedPatient = getAuthenticatedPatient();
                // The list is stored on the patient held by the authenticated patient observable,
                // not on the active patient whose session made the requests above.
                List<FPPSPharmacy> temporaryPharmacies = previousResult.getSuccessValue().getResult();
                authenticatedPatient.setTemporaryPharmacies(temporaryPharmacies);

                List<? extends Patient> dependentPatients = authenticatedPatient.getDependentPatients();
                for (Patient patient: dependentPatients) {
                    // Each dependent gets its own ArrayList copy, so changing one patient's list
                    // does not change another's; the authenticated patient keeps the original
                    // instance.
                    List<FPPSPharmacy> clonedTemporaryPharmacies = new ArrayList<>(temporaryPharmacies);
                    patient.setTemporaryPharmacies(clonedTemporaryPharmacies);
                }
                // The result carries no data; the updated lists live on the patient objects.
                resultDispatcher.dispatchSuccess(new SCRATCHNoContent());
            }
        };
    }

    private Patient getActivePatient() {
        return applicationContext.getActivePatientObservable().getLastResult();
    }

    private AuthenticatedPatient getAuthenticatedPatient() {
        return applicationContext.getAuthenticatedPatientObservable().getLastResult();
    }
}
