/*
 * Removes the active patient's association with the pharmacy given at construction, then reloads
 * that patient and stores the result in the application context. Four continuations run in a fixed
 * chain: list the patient's associations, find the one for pharmacyId and delete it, fetch the
 * complete patient configuration, then write the patient back. Each remote step picks a profile or
 * dependent variant of its operation from the context's isAuthenticatedPatientIsActivePatient
 * flag, which is read again at each step. The final step updates the active patient first and the
 * authenticated patient second, and it dispatches an empty success value.
 */
package com.pelmera.core.association.operation;

import com.pelmera.core.association.AssociationOperationFactory;
import com.pelmera.core.association.entity.AssociationPatientInfo;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.Errors;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.pelmera.mapharmacie.core.patient.entity.DependentPatient;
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

public class DeletePatientAssociationSequentialOperation extends SCRATCHSequentialOperation<SCRATCHNoContent> {
    private final ApplicationContext applicationContext;
    private final PatientOperationFactory patientOperationFactory;
    private final AssociationOperationFactory operationFactory;
    /**
     * Pharmacy whose association is deleted; it is compared with equals against each listed
     * association's pharmacy id.
     */
    private final String pharmacyId;

    public DeletePatientAssociationSequentialOperation(
            SCRATCHOperationQueue operationQueue,
            SCRATCHDispatchQueue dispatchQueue,
            ApplicationContext applicationContext,
            PatientOperationFactory patientOperationFactory,
            AssociationOperationFactory operationFactory,
            String pharmacyId
    ) {
        super(SCRATCHNoContent.class, operationQueue, dispatchQueue);

        this.applicationContext = applicationContext;
        this.patientOperationFactory = patientOperationFactory;
        this.operationFactory = operationFactory;
        this.pharmacyId = pharmacyId;
        // The chain is only defined here; the continuations read the fields when they run, and
        // each of them starts from the context's current active patient.
        createSequence();
    }

    private void createSequence() {
        // Steps after the first are chained with continueWithSuccess, and each step reads its
        // input through getSuccessValue on the result passed to it.
        beginWith(createFetchAssociatedPatientsContinuation())
                .continueWithSuccess(createDeleteAssociationContinuation())
                .continueWithSuccess(createFetchCompletePatientConfigurationContinuation())
                .continueWithSuccess(createFinalResultContinuation());
    }

    private SCRATCHContinuation<Void, FPPSBaseResponse<List<AssociationPatientInfo>>> createFetchAssociatedPatientsContinuation() {
        return new SCRATCHContinuation<Void, FPPSBaseResponse<List<AssociationPatientInfo>>>() {
            @Override
            public void then(SCRATCHOperationResult<Void> previousResult, ResultDispatcher<FPPSBaseResponse<List<AssociationPatientInfo>>> resultDispatcher) {
                AuthenticationSession authenticationSession = getActivePatient().getAuthenticationSession();
                // If the authenticated patient is the active patient, the profile's associations
                // are listed; otherwise the dependent's are, both under the active patient's
                // session.
                SCRATCHOperation<FPPSBaseResponse<List<AssociationPatientInfo>>> operation = applicationContext.isAuthenticatedPatientIsActivePatient()
                        ? operationFactory.createGetProfileAssociatedPatientsOperation(authenticationSession)
                        : operationFactory.createGetDependentAssociatedPatientsOperation(authenticationSession);

                startOperationAndDispatchResult(operation, resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<FPPSBaseResponse<List<AssociationPatientInfo>>, BooleanResponse> createDeleteAssociationContinuation() {
        return new SCRATCHContinuation<FPPSBaseResponse<List<AssociationPatientInfo>>, BooleanResponse>() {
            @Override
            public void then(SCRATCHOperationResult<FPPSBaseResponse<List<AssociationPatientInfo>>> previousResult, ResultDispatcher<BooleanResponse> resultDispatcher) {
                // This list is the result of the association request made in the previous step.
                List<AssociationPatientInfo> associatedPatients = previousResult.getSuccessValue().getResult();

                String associationId = null;
                // The first association whose pharmacy id equals pharmacyId is used, and any later
                // matches are ignored. For example, with associations for pharmacies P1 and P2 and
                // pharmacyId P2, associationId becomes P2's association id.
                for (AssociationPatientInfo associatedPatient : associatedPatients) {
                    if (associatedPatient.getPharmacyId().equals(pharmacyId)) {
                        associationId = associatedPatient.getAssociationId();
                        break;
                    }
                }

                // Delete uses the same profile or dependent choice as the listing step, so the
                // association id comes from the list it is deleted from.
                if (associationId != null) {
                    AuthenticationSession authenticationSession = getActivePatient().getAuthenticationSession();
                    SCRATCHOperation<BooleanResponse> operation = applicationContext.isAuthenticatedPatientIsActivePatient()
                            ? operationFactory.createDeleteProfileAssociationOperation(authenticationSession, associationId)
                            : operationFactory.createDeleteDependentAssociationOperation(authenticationSession, associationId);

                    startOperationAndDispatchResult(operation, resultDispatcher);
                } else {
                    // With no matching association, nothing is deleted and this step ends with an
                    // error instead of a BooleanResponse.
                    resultDispatcher.dispatchError(Errors.DELETE_ASSOCIATION_NO_ASSOCIATED_PHARMACY_FOUND_ERROR);
                }
            }
        };
    }

    private SCRATCHContinuation<BooleanResponse, Patient> createFetchCompletePatientConfigurationContinuation() {
        return new SCRATCHContinuation<BooleanResponse, Patient>() {
            @Override
            public void then(SCRATCHOperationResult<BooleanResponse> previousResult, ResultDispatcher<Patient> resultDispatcher) {
                // The delete result is not inspected; the patient is refetched so that the stored
                // copy reflects the removed association.
                AuthenticationSession authenticationSession = getActivePatient().getAuthenticationSession();
                SCRATCHOperation<Patient> operation = applicationContext.isAuthenticatedPatientIsActivePatient()
                        ? patientOperationFactory.createFetchCompleteProfileConfigurationOperation(authenticationSession)
                        : patientOperationFactory.createFetchCompleteDependentConfigurationOperation(authenticationSession);

                startOperationAndDispatchResult(operation, resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<Patient, SCRATCHNoContent> createFinalResultContinuation() {
        return new SCRATCHContinuation<Patient, SCRATCHNoContent>() {
            @Override
            public void then(SCRATCHOperationResult<Patient> previousResult, ResultDispatcher<SCRATCHNoContent> resultDispatcher) {
                // This is the freshly fetched patient; it becomes the active patient and is used
                // to rebuild the authenticated patient.
                Patient successValue = previousResult.getSuccessValue();

                // The active patient is updated before the authenticated patient.
                // updateActivePatient gives the fetched patient the current session, and this
                // order carries it into the copies made for the authenticated patient.
                updateActivePatient(successValue);
                updateAuthenticatedPatient(successValue);

                resultDispatcher.dispatchSuccess(new SCRATCHNoContent());
            }
        };
    }

    /**
     * Rebuilds the authenticated patient from a fetched patient: the whole profile when the
     * authenticated patient is active, otherwise only the matching dependent. The result is stored
     * back into the context.
     */
    private void updateAuthenticatedPatient(Patient overwritePatient) {
        AuthenticatedPatient authenticatedPatient = applicationContext.getAuthenticatedPatientObservable().getLastResult();

        // In the dependent branch newValue stays the instance read from the context, so its
        // dependent list is replaced on that same object before it is set again.
        AuthenticatedPatient newValue = authenticatedPatient;

        if (applicationContext.isAuthenticatedPatientIsActivePatient()) {
            // The profile is rebuilt from the fetched patient, but the dependents are carried over
            // from the previous authenticated patient.
            newValue = new AuthenticatedPatient(overwritePatient);
            newValue.setDependentPatients(authenticatedPatient.getDependentPatients());
        } else {
            List<DependentPatient> newDependentPatients = new ArrayList<>();
            for (DependentPatient dependentPatient : authenticatedPatient.getDependentPatients()) {
                // Dependents are matched by id; only the matching entry is replaced, and the
                // others keep their order and instances. For example, dependents D1, D2, D3 with a
                // fetched D2 give D1, new D2, D3; with no match the list is copied unchanged.
                if (dependentPatient.getId().equals(overwritePatient.getId())) {
                    newDependentPatients.add(new DependentPatient(overwritePatient));
                } else {
                    newDependentPatients.add(dependentPatient);
                }
            }
            newValue.setDependentPatients(newDependentPatients);
        }

        applicationContext.setAuthenticatedPatient(newValue);
    }

    private void updateActivePatient(Patient overwritePatient) {
        // The session comes from the active patient that is still in the context, so this runs
        // before setActivePatient replaces it.
        overwritePatient.setAuthenticationSession(getActivePatient().getAuthenticationSession());
        applicationContext.setActivePatient(overwritePatient);
    }

    /**
     * Returns the last value emitted by the context's active patient observable; every step and
     * update reads the active patient through this method.
     */
    private Patient getActivePatient() {
        return applicationContext.getActivePatientObservable().getLastResult();
    }
}
