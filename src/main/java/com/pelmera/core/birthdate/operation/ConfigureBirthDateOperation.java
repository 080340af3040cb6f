/*
 * Updates the signed-in patient's birth date as a sequential operation that completes with no
 * content. The steps run in this order: read the authentication session from the application
 * context, then fetch the patient profile with it. Next comes a profile update that re-sends the
 * fetched first and last name together with the new birth date. The last step turns the update's
 * boolean into either success or a birth-date configuration error. The first profile step captures
 * the session by key, so the update step, which only receives the profile, can reuse it.
 */
package com.pelmera.core.birthdate.operation;

import com.pelmera.core.Date.LocalDate;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.mapharmacie.core.Errors;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.controller.ProfileViewData;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

public class ConfigureBirthDateOperation extends SCRATCHSequentialOperation<SCRATCHNoContent> {
    private final ApplicationContext applicationContext;
    private final PatientOperationFactory patientOperationFactory;

    /**
     * Key under which the session is stored with captureValue and read back with getCapturedValue;
     * both calls must use this same string.
     */
    private static final String AUTHENTICATION_SESSION_KEY = "authentication_session";
    private final LocalDate birthDate;

    public ConfigureBirthDateOperation(
            SCRATCHOperationQueue parentQueue,
            SCRATCHDispatchQueue dispatchQueue,
            PatientOperationFactory patientOperationFactory,
            ApplicationContext applicationContext,
            LocalDate birthDate) {
        super(SCRATCHNoContent.class, parentQueue, dispatchQueue);
        this.applicationContext = applicationContext;
        this.patientOperationFactory = patientOperationFactory;
        this.birthDate = birthDate;

        // Builds the step chain during construction; each later step is attached with
        // continueWithSuccess to the step before it.
        setupSequence();
    }

    private void setupSequence() {
        beginWith(createFetchAuthenticationSessionContinuation())
                .continueWithSuccess(createFetchProfileContinuation())
                .continueWithSuccess(createSaveProfileContinuation())
                .continueWithSuccess(createHandleResultContinuation());
    }

    private SCRATCHContinuation<Void, AuthenticationSession> createFetchAuthenticationSessionContinuation() {
        return new SCRATCHContinuation<Void, AuthenticationSession>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<AuthenticationSession> resultDispatcher) {
                // The session comes from an observable, and the value it emits is dispatched as
                // this step's success result.
                dispatchObservableAsSuccess(applicationContext.getAuthenticationSessionObservable(), resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<AuthenticationSession, ProfileViewData> createFetchProfileContinuation() {
        return new SCRATCHContinuation<AuthenticationSession, ProfileViewData>() {
            @Override
            public void then(SCRATCHOperationResult<AuthenticationSession> result, ResultDispatcher<ProfileViewData> resultDispatcher) {
                AuthenticationSession authenticationSession = result.getSuccessValue();
                // Captured here because the next step's input is the profile result, not the
                // session.
                captureValue(AUTHENTICATION_SESSION_KEY, authenticationSession);
                SCRATCHOperation<ProfileViewData> operation = patientOperationFactory
                        .createFetchPatientProfileOperation(authenticationSession, new ProfileViewData());
                startOperationAndDispatchResult(operation, resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<ProfileViewData, BooleanResponse> createSaveProfileContinuation() {
        return new SCRATCHContinuation<ProfileViewData, BooleanResponse>() {
            @Override
            public void then(SCRATCHOperationResult<ProfileViewData> result, ResultDispatcher<BooleanResponse> resultDispatcher) {
                AuthenticationSession authenticationSession = (AuthenticationSession) getCapturedValue(AUTHENTICATION_SESSION_KEY);
                Patient patient = result.getSuccessValue().getPatient();
                // Only the birth date is new; the first and last name are copied from the fetched
                // patient, so the update request carries the names already on the profile.
                SCRATCHOperation<BooleanResponse> operation = patientOperationFactory.createUpdateProfileOperation(authenticationSession, patient.getFirstName(), patient.getLastName(), birthDate);

                startOperationAndDispatchResult(operation, resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<BooleanResponse, SCRATCHNoContent> createHandleResultContinuation() {
        return new SCRATCHContinuation<BooleanResponse, SCRATCHNoContent>() {
            @Override
            public void then(SCRATCHOperationResult<BooleanResponse> result, ResultDispatcher<SCRATCHNoContent> resultDispatcher) {
                // An update call that succeeds can still report false; that case is dispatched as
                // PATIENT_BIRTH_DATE_CONFIGURATION_ERROR instead of as success.
                if (result.getSuccessValue().getResult()) {
                    resultDispatcher.dispatchSuccess(SCRATCHNoContent.sharedInstance());
                } else {
                    resultDispatcher.dispatchError(Errors.PATIENT_BIRTH_DATE_CONFIGURATION_ERROR);
                }
            }
        };
    }
}
