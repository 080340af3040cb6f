/*
 * Builds the authenticated patient in three chained steps: fetch the main patient's complete
 * profile with the current session, fetch that patient's dependents, then combine both into an
 * AuthenticatedPatient that is published to the application context and dispatched as the result.
 * Values that later steps need but do not receive as input travel through captureValue and
 * getCapturedValue under the two string keys. The final step also restores the active patient
 * chosen before the fetch, matching it by id against the new main patient or its dependents.
 */
package com.pelmera.mapharmacie.core.patient.operation;

import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.pelmera.mapharmacie.core.patient.entity.DependentPatient;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

import java.util.List;

public class FetchAuthenticatedPatientSequentialOperation extends SCRATCHSequentialOperation<AuthenticatedPatient> {

    /**
     * Capture key for the active patient as it was before any fetch; read back in the final step.
     */
    private static final String SELECTED_PATIENT = "selected_patient";
    /**
     * Capture key for the fetched main patient, needed in the final step whose input is only the
     * dependent list.
     */
    private static final String MAIN_PATIENT = "mainPatient";

    private final PatientOperationFactory operationFactory;
    private final ApplicationContext applicationContext;

    public FetchAuthenticatedPatientSequentialOperation(SCRATCHOperationQueue networkOperationQueue, SCRATCHDispatchQueue dispatchQueue,
                                                        ApplicationContext applicationContext, PatientOperationFactory operationFactory) {
        super(AuthenticatedPatient.class, networkOperationQueue, dispatchQueue);

        this.applicationContext = applicationContext;
        this.operationFactory = operationFactory;
        createSequence();
    }

    private void createSequence() {
        beginWith(createFetchMainPatientContinuation())
                .continueWithSuccess(createFetchDependentPatientsContinuation())
                .continueWithSuccess(createFinalResultContinuation());
    }

    private SCRATCHContinuation<Void, Patient> createFetchMainPatientContinuation() {
        return new SCRATCHContinuation<Void, Patient>() {
            @Override
            public void then(SCRATCHOperationResult<Void> previousResult, ResultDispatcher<Patient> resultDispatcher) {
                // The active patient is read before any request, so the final step compares
                // against the selection made before this fetch even if the context changes
                // meanwhile.
                captureValue(SELECTED_PATIENT, applicationContext.getActivePatientObservable().getLastResult());
                AuthenticationSession authenticationSession = getAuthenticationSession();
                startOperationAndDispatchResult(operationFactory.createFetchCompleteProfileConfigurationOperation(authenticationSession), resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<Patient, List<DependentPatient>> createFetchDependentPatientsContinuation() {
        return new SCRATCHContinuation<Patient, List<DependentPatient>>() {
            @Override
            public void then(SCRATCHOperationResult<Patient> previousResult, ResultDispatcher<List<DependentPatient>> resultDispatcher) {
                Patient mainPatient = previousResult.getSuccessValue();

                AuthenticationSession authenticationSession = getAuthenticationSession();
                // The session object from the context is changed in place to carry the main
                // patient's id, and that same object is attached to the patient before the patient
                // is passed to the dependents request.
                authenticationSession.setPatientId(mainPatient.getId());
                mainPatient.setAuthenticationSession(authenticationSession);
                captureValue(MAIN_PATIENT, mainPatient);
                startOperationAndDispatchResult(operationFactory.createFetchDependentPatientsOperation(mainPatient), resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<List<DependentPatient>, AuthenticatedPatient> createFinalResultContinuation() {
        return new SCRATCHContinuation<List<DependentPatient>, AuthenticatedPatient>() {
            @Override
            public void then(SCRATCHOperationResult<List<DependentPatient>> previousResult, ResultDispatcher<AuthenticatedPatient> resultDispatcher) {
                List<DependentPatient> dependentPatients = previousResult.getSuccessValue();
                Patient mainPatient = getCapturedValue(MAIN_PATIENT);
                Patient authenticatedSelectedPatient = getCapturedValue(SELECTED_PATIENT);

                AuthenticatedPatient authenticatedPatient = new AuthenticatedPatient(mainPatient);
                authenticatedPatient.setDependentPatients(dependentPatients);

                // Analytics receive the main patient's last name and the number of dependent ids.
                recordUserProperties(authenticatedPatient);

                // The authenticated patient is published before the active patient is changed
                // below.
                applicationContext.setAuthenticatedPatient(authenticatedPatient);

                // Example: if the previously selected id equals the main id, the main patient
                // becomes active; if it instead equals a dependent's id, that dependent is chosen;
                // with no prior selection or no match the active patient is left as it was.
                if (shouldSetActivePatient(authenticatedSelectedPatient, mainPatient)) {
                    applicationContext.setActivePatient(mainPatient);
                } else if (authenticatedSelectedPatient != null) {
                    Patient patientToSet = findNewActivePatient(authenticatedSelectedPatient, authenticatedPatient);
                    if (patientToSet != null) {
                        applicationContext.setActivePatient(patientToSet);
                    }
                }
                resultDispatcher.dispatchSuccess(authenticatedPatient);
            }
        };
    }

    private AuthenticationSession getAuthenticationSession() {
        return applicationContext.getAuthenticationSessionObservable().getLastResult();
    }

    private void recordUserProperties(AuthenticatedPatient authenticatedPatient) {
        Analytics.get().recordUserLastName(authenticatedPatient.getLastName());
        Analytics.get().recordUserDelegatedPatientsCount(authenticatedPatient.getDependentPatientIds().size());
    }

    private boolean shouldSetActivePatient(Patient authenticatedSelectedPatient, Patient mainPatient) {
        if (authenticatedSelectedPatient == null) {
            return false;
        }
        // False when nothing was selected; otherwise true only when the two ids are equal by
        // SCRATCHObjectUtils.nullSafeObjectEquals.
        return SCRATCHObjectUtils.nullSafeObjectEquals(authenticatedSelectedPatient.getId(), mainPatient.getId());
    }

    private Patient findNewActivePatient(Patient authenticatedSelectedPatient, AuthenticatedPatient authenticatedPatient) {
        List<DependentPatient> dependentPatients = authenticatedPatient.getDependentPatients();
        for (DependentPatient dependentPatient : dependentPatients) {
            // Returns the first dependent with the selected id, or null; every dependent id must
            // be non-null, since equals is called on it.
            if (dependentPatient.getId().equals(authenticatedSelectedPatient.getId())) {
                return dependentPatient;
            }
        }
        return null;
    }
}
