/*
 * Logs a patient in through a fixed chain of five asynchronous steps: OAuth authentication with
 * the username and password, opening a session, reading the account language, recording the
 * session and optionally attaching the device, and finally fetching the authenticated patient,
 * which becomes this operation's result. Each step's continuation receives the previous step's
 * result. The session response from step two is stashed with captureValue because step four only
 * receives the language response. Step four also writes shared state into the session id provider
 * and the application context before the later server calls are started.
 */
package com.pelmera.mapharmacie.core.authentication.operation;

import com.pelmera.core.CommonEnums;
import com.pelmera.core.oauth.api.OAuthOperationFactory;
import com.pelmera.core.oauth.credential.OAuthSessionIdProvider;
import com.pelmera.core.oauth.model.OAuthAccessTokenInfo;
import com.pelmera.core.oauth.model.OAuthLanguageResponse;
import com.pelmera.core.oauth.model.OAuthSessionResponse;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationOperationFactory;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSessionImpl;
import com.pelmera.mapharmacie.core.notifications.entity.DeviceInfo;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

public class AuthenticationSequentialOperation extends SCRATCHSequentialOperation<AuthenticatedPatient> {
    /**
     * Key under which the open-session response is captured in step three and read back in step
     * four; both sides must use the same key.
     */
    private static final String SESSION_RESPONSE = "session_response";

    private final ApplicationContext applicationContext;
    private final AuthenticationOperationFactory authenticationOperationFactory;
    private final OAuthOperationFactory oAuthOperationFactory;
    private final PatientOperationFactory patientOperationFactory;
    /**
     * Receives the new session id in step four, before the attach-device and fetch-patient
     * operations are created.
     */
    private final OAuthSessionIdProvider sessionIdProvider;
    private final String password;
    private final String username;
    private final DeviceInfo deviceInfo;

    public AuthenticationSequentialOperation(SCRATCHOperationQueue queue, SCRATCHDispatchQueue dispatchQueue,
                                             ApplicationContext applicationContext,
                                             AuthenticationOperationFactory authenticationOperationFactory,
                                             OAuthOperationFactory oAuthOperationFactory,
                                             PatientOperationFactory patientOperationFactory,
                                             OAuthSessionIdProvider sessionIdProvider,
                                             String username, String password,
                                             DeviceInfo deviceInfo) {
        super(AuthenticatedPatient.class, queue, dispatchQueue);

        this.applicationContext = applicationContext;
        this.authenticationOperationFactory = authenticationOperationFactory;
        this.oAuthOperationFactory = oAuthOperationFactory;
        this.patientOperationFactory = patientOperationFactory;
        this.sessionIdProvider = sessionIdProvider;
        this.username = username;
        this.password = password;
        this.deviceInfo = deviceInfo;

        // Builds the chain only after every field is assigned, since the continuations read these
        // fields when they run.
        createSequence();
    }

    private void createSequence() {
        // Each continuation's input type matches the previous one's output type: Void, then token
        // info, session response, language response, BooleanResponse, and finally
        // AuthenticatedPatient.
        beginWith(createAuthenticateContinuation())
                .continueWithSuccess(createOpenSessionContinuation())
                .continueWithSuccess(createGetLanguageContinuation())
                .continueWithSuccess(createAttachDeviceContinuation())
                .continueWithSuccess(createFetchAuthenticatedPatientContinuation())
        ;
    }

    private SCRATCHContinuation<Void, OAuthAccessTokenInfo> createAuthenticateContinuation() {
        return new SCRATCHContinuation<Void, OAuthAccessTokenInfo>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<OAuthAccessTokenInfo> dispatcher) {
                // The returned access token info is handed to the next step, which does not read
                // it; the open-session call takes no arguments.
                startOperationAndDispatchResult(oAuthOperationFactory.createAuthenticateOperation(username, password), dispatcher);
            }
        };
    }

    private SCRATCHContinuation<OAuthAccessTokenInfo, OAuthSessionResponse> createOpenSessionContinuation() {
        return new SCRATCHContinuation<OAuthAccessTokenInfo, OAuthSessionResponse>() {
            @Override
            public void then(SCRATCHOperationResult<OAuthAccessTokenInfo> result, ResultDispatcher<OAuthSessionResponse> dispatcher) {
                // The session response produced here is consumed by the next step, which captures
                // it for later use.
                startOperationAndDispatchResult(oAuthOperationFactory.createOpenSessionOperation(), dispatcher);
            }
        };
    }

    private SCRATCHContinuation<OAuthSessionResponse, OAuthLanguageResponse> createGetLanguageContinuation() {
        return new SCRATCHContinuation<OAuthSessionResponse, OAuthLanguageResponse>() {
            @Override
            public void then(SCRATCHOperationResult<OAuthSessionResponse> result, ResultDispatcher<OAuthLanguageResponse> dispatcher) {
                // Stores the session response so that step four, whose input is only the language
                // result, can still reach the session id.
                captureValue(SESSION_RESPONSE, result.getSuccessValue());

                startOperationAndDispatchResult(oAuthOperationFactory.createGetLanguageOperation(), dispatcher);
            }
        };
    }

    private SCRATCHContinuation<OAuthLanguageResponse, BooleanResponse> createAttachDeviceContinuation() {
        return new SCRATCHContinuation<OAuthLanguageResponse, BooleanResponse>() {
            @Override
            public void then(SCRATCHOperationResult<OAuthLanguageResponse> result, ResultDispatcher<BooleanResponse> dispatcher) {
                // The language comes from this step's input, while the session id comes from the
                // value captured one step earlier.
                CommonEnums.Language language = result.getSuccessValue().Language();

                // The cast is needed because getCapturedValue returns an untyped value; it relies
                // on step three having stored an OAuthSessionResponse under this key.
                OAuthSessionResponse sessionResponse = (OAuthSessionResponse) getCapturedValue(SESSION_RESPONSE);
                String sessionId = sessionResponse.sessionId();

                // The provider and the application context are both updated before any further
                // server call is started, so the attach and fetch operations are created after the
                // new session is in place.
                sessionIdProvider.setSessionId(sessionId);
                AuthenticationSessionImpl authenticationSession = new AuthenticationSessionImpl(sessionId, language);
                applicationContext.setAuthenticationSession(authenticationSession);

                // A device is attached only when it has a non-blank token; for example, an empty
                // or whitespace-only token takes the else branch.
                if (SCRATCHStringUtils.isNotBlank(deviceInfo.getDeviceToken())) {
                    startOperationAndDispatchResult(authenticationOperationFactory.createAttachDeviceOperation(authenticationSession, deviceInfo), dispatcher);
                } else {
                    // Without a token, a BooleanResponse with result true is dispatched locally,
                    // so the chain continues to the patient fetch as if the attach had succeeded.
                    BooleanResponse response = new BooleanResponse();
                    response.setResult(true);
                    dispatcher.dispatchSuccess(response);
                }
            }
        };
    }

    private SCRATCHContinuation<BooleanResponse, AuthenticatedPatient> createFetchAuthenticatedPatientContinuation() {
        return new SCRATCHContinuation<BooleanResponse, AuthenticatedPatient>() {
            @Override
            public void then(SCRATCHOperationResult<BooleanResponse> result, ResultDispatcher<AuthenticatedPatient> dispatcher) {
                // The patient returned by this nested sequential operation is the final result of
                // the whole login sequence.
                startOperationAndDispatchResult(patientOperationFactory.createFetchAuthenticatedPatientSequentialOperation(), dispatcher);
            }
        };
    }
}
