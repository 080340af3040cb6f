/*
 * Changes the patient's password in up to three chained steps. The first sends the current and new
 * passwords through the OAuth factory. The second checks the application context for an active
 * patient: if none is recorded, it logs in again with the stored username and the new password,
 * and otherwise it completes the whole operation at once. The third step runs only after such a
 * re-login, registering the authentication with analytics, clearing the guest flag and setting the
 * application state to LOGGED.
 */
package com.pelmera.mapharmacie.core.authentication.operation;

import com.pelmera.core.oauth.api.OAuthOperationFactory;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationOperationFactory;
import com.pelmera.mapharmacie.core.authentication.CredentialStorage;
import com.pelmera.mapharmacie.core.notifications.entity.DeviceInfo;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

public class ChangePasswordOperation extends SCRATCHSequentialOperation<SCRATCHNoContent> {
    private final AuthenticationOperationFactory authenticationOperationFactory;
    private final OAuthOperationFactory oAuthOperationFactory;
    private final ApplicationContext applicationContext;
    private final CredentialStorage credentialStorage;

    private final String currentPassword;
    private final String newPassword;
    private final DeviceInfo deviceInfo;

    public ChangePasswordOperation(SCRATCHOperationQueue operationQueue,
                                   SCRATCHDispatchQueue dispatchQueue,
                                   AuthenticationOperationFactory authenticationOperationFactory,
                                   OAuthOperationFactory oAuthOperationFactory,
                                   ApplicationContext applicationContext,
                                   CredentialStorage credentialStorage,
                                   String currentPassword,
                                   String newPassword,
                                   DeviceInfo deviceInfo) {
        super(SCRATCHNoContent.class, operationQueue, dispatchQueue);

        this.authenticationOperationFactory = authenticationOperationFactory;
        this.oAuthOperationFactory = oAuthOperationFactory;
        this.applicationContext = applicationContext;
        this.credentialStorage = credentialStorage;
        this.deviceInfo = deviceInfo;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        // The sequence is built here, after all fields are set, because the continuations read
        // them when they run.
        setupSequence();
    }

    private void setupSequence() {
        beginWith(createChangePasswordContinuation())
                .continueWithSuccess(createAuthenticateIfNeededContinuation())
                .continueWithSuccess(createHandleResultContinuation());
    }

    private SCRATCHContinuation<Void, SCRATCHNoContent> createChangePasswordContinuation() {
        return new SCRATCHContinuation<Void, SCRATCHNoContent>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<SCRATCHNoContent> dispatcher) {
                // Both passwords are sent unchanged; this step produces no content for the next
                // one.
                startOperationAndDispatchResult(oAuthOperationFactory.createChangePasswordOperation(currentPassword, newPassword), dispatcher);
            }
        };
    }

    private SCRATCHContinuation<SCRATCHNoContent, AuthenticatedPatient> createAuthenticateIfNeededContinuation() {
        return new SCRATCHContinuation<SCRATCHNoContent, AuthenticatedPatient>() {
            @Override
            public void then(SCRATCHOperationResult<SCRATCHNoContent> result, ResultDispatcher<AuthenticatedPatient> dispatcher) {
                // A null last result on the active-patient observable means no patient is
                // currently known, so a fresh login is required to obtain a session.
                if (applicationContext.getActivePatientObservable().getLastResult() == null) {
                    // The username comes from credential storage and the password is the new one,
                    // because the old password is no longer valid after the change.
                    startOperationAndDispatchResult(authenticationOperationFactory.createAuthenticationOperation(credentialStorage.getUsername(), newPassword, deviceInfo), dispatcher);
                } else {
                    // Completes the outer operation directly instead of dispatching through this
                    // step, so no AuthenticatedPatient is passed on and the result-handling step
                    // is reached only from the re-login branch.
                    ChangePasswordOperation.this.dispatchSuccess(SCRATCHNoContent.sharedInstance());
                }
            }
        };
    }

    private SCRATCHContinuation<AuthenticatedPatient, SCRATCHNoContent> createHandleResultContinuation() {
        return new SCRATCHContinuation<AuthenticatedPatient, SCRATCHNoContent>() {
            @Override
            public void then(SCRATCHOperationResult<AuthenticatedPatient> result, ResultDispatcher<SCRATCHNoContent> dispatcher) {
                // Reads the session from the patient returned by the re-login and registers it
                // with analytics before the local login state is updated.
                Analytics.registerUserAuthentication(result.getSuccessValue().getAuthenticationSession());

                // Clears the guest flag before the state moves to LOGGED, so the stored
                // credentials describe a full account once the logged-in state is set.
                credentialStorage.setGuest(false);
                applicationContext.setState(ApplicationContext.State.LOGGED);
                dispatcher.dispatchSuccess(SCRATCHNoContent.sharedInstance());
            }
        };
    }
}
