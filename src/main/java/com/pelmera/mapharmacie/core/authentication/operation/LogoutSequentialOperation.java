/*
 * Logs the patient out in two chained steps. The first closes the server session for the given
 * authentication session and device. The second runs the OAuth disconnect. The session and device
 * info are fixed at construction, and the sequence is built in the constructor once they are set.
 */
package com.pelmera.mapharmacie.core.authentication.operation;

import com.pelmera.core.oauth.api.OAuthOperationFactory;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.mapharmacie.core.authentication.AuthenticationOperationFactory;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.notifications.entity.DeviceInfo;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

public class LogoutSequentialOperation extends SCRATCHSequentialOperation<SCRATCHNoContent> {
    private final AuthenticationOperationFactory authenticationOperationFactory;
    private final OAuthOperationFactory oAuthOperationFactory;

    /**
     * The session to close, passed to the close-session operation together with the device info.
     */
    private final AuthenticationSession authenticationSession;
    private final DeviceInfo deviceInfo;

    public LogoutSequentialOperation(SCRATCHOperationQueue operationQueue,
                                     SCRATCHDispatchQueue dispatchQueue,
                                     AuthenticationOperationFactory authenticationOperationFactory,
                                     OAuthOperationFactory oAuthOperationFactory,
                                     AuthenticationSession authenticationSession,
                                     DeviceInfo deviceInfo) {
        super(SCRATCHNoContent.class, operationQueue, dispatchQueue);

        this.authenticationOperationFactory = authenticationOperationFactory;
        this.oAuthOperationFactory = oAuthOperationFactory;
        this.authenticationSession = authenticationSession;
        this.deviceInfo = deviceInfo;

        setupSequence();
    }

    private void setupSequence() {
        // The disconnect step is chained with continueWith rather than continueWithSuccess.
        // Whether it runs after a failed close therefore depends on that framework method, not on
        // any result check here.
        beginWith(createClosePPSSessionContinuation())
                .continueWith(createFMPDisconnectContinuation());
    }

    private SCRATCHContinuation<Void, BooleanResponse> createClosePPSSessionContinuation() {
        return new SCRATCHContinuation<Void, BooleanResponse>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<BooleanResponse> dispatcher) {
                // Passes both the session and the device info, so the close call can reference the
                // device that was attached at login.
                startOperationAndDispatchResult(authenticationOperationFactory.createCloseSessionOperation(authenticationSession, deviceInfo), dispatcher);
            }
        };
    }

    private SCRATCHContinuation<BooleanResponse, SCRATCHNoContent> createFMPDisconnectContinuation() {
        return new SCRATCHContinuation<BooleanResponse, SCRATCHNoContent>() {
            @Override
            public void then(SCRATCHOperationResult<BooleanResponse> result, ResultDispatcher<SCRATCHNoContent> dispatcher) {
                // The close-session BooleanResponse is not read; the disconnect operation takes no
                // arguments and its result ends the sequence.
                startOperationAndDispatchResult(oAuthOperationFactory.createDisconnectOperation(), dispatcher);
            }
        };
    }
}
