/*
 * Logs a user out by chaining six continuations, built once at construction, where each step's
 * result type is the next step's input: no content, then a refresh token string, no content,
 * access token info, no content and no content again. The local logout handler runs last, after
 * every remote step has run. Revoking the access token is the only step that turns a failed input
 * into success, so a missing access token does not stop the chain there. Instances come only from
 * the staged Builder, whose stages fix the order in which its setters are called.
 */
package com.pelmera.core.oauth.credential;

import com.pelmera.core.api.FMPNotificationController;
import com.pelmera.core.credential.FMPLogout;
import com.pelmera.core.oauth.api.OAuthAbstractOperationFactory;
import com.pelmera.core.oauth.api.OAuthOperationFactory;
import com.pelmera.core.oauth.model.OAuthAccessTokenInfo;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

/**
 * Disconnecting procedure:
 * <ol>
 * <li>Unregister the device from notifications, if a notification controller is set</li>
 * <li>Fetch the refresh token</li>
 * <li>Revoke the refresh token remotely</li>
 * <li>Fetch the access token</li>
 * <li>Revoke the access token remotely.</li>
 * <li>Log out</li>
 * </ol>
 */
public class OAuthDisconnectOperation extends SCRATCHSequentialOperation<SCRATCHNoContent> {

    /**
     * Creates the two revoke operations; both receive plain token strings rather than token
     * objects.
     */
    private final OAuthOperationFactory operationFactory;
    /**
     * May be null; the first step then skips device unregistration.
     */
    private final FMPNotificationController notificationController;
    private final OAuthCredentialStorage credentialStorage;
    private final OAuthAccessTokenProvider accessTokenProvider;
    private final FMPLogout logout;

    /**
     * Unlike the authenticate operation, takes explicit operation and dispatch queues from the
     * Builder.
     */
    private OAuthDisconnectOperation(Class<SCRATCHNoContent> resultClass, SCRATCHOperationQueue operationQueue,
                                     SCRATCHDispatchQueue dispatchQueue,
                                     OAuthOperationFactory operationFactory,
                                     FMPNotificationController notificationController, OAuthCredentialStorage credentialStorage,
                                     OAuthAccessTokenProvider accessTokenProvider,
                                     FMPLogout logout) {
        super(resultClass, operationQueue, dispatchQueue);
        this.operationFactory = operationFactory;
        this.notificationController = notificationController;
        this.credentialStorage = credentialStorage;
        this.accessTokenProvider = accessTokenProvider;
        this.logout = logout;

        // Built after the fields are set, since each continuation reads them when it runs.
        createSequence();
    }

    private void createSequence() {
        // Order matters: each continuation's input type must match the previous one's output, so
        // steps cannot be reordered without changing their types.
        beginWith(
                createRemoveDeviceFromParseServer()
        ).continueWith(
                createFetchRefreshTokenContinuation()
        ).continueWith(
                createRevokeRefreshTokenContinuation()
        ).continueWith(
                createFetchAccessTokenContinuation()
        ).continueWith(
                createRevokeAccessTokenContinuation()
        ).continueWith(
                createLogoutContinuation()
        );
    }

    private SCRATCHContinuation<Void, SCRATCHNoContent> createRemoveDeviceFromParseServer() {
        return new SCRATCHContinuation<Void, SCRATCHNoContent>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<SCRATCHNoContent> dispatcher) {
                // Succeeds with no content when there is no controller or when the controller
                // returns no unregister operation; otherwise the unregister result, including any
                // errors, is passed on.
                SCRATCHOperation<SCRATCHNoContent> operation = null;
                if (notificationController != null) {
                    operation = notificationController.unregisterDeviceOperation();
                }
                if (operation != null) {
                    startOperationAndDispatchResult(operation, dispatcher);
                } else {
                    dispatcher.dispatchSuccess(SCRATCHNoContent.sharedInstance());
                }
            }
        };
    }

    private SCRATCHContinuation<SCRATCHNoContent, String> createFetchRefreshTokenContinuation() {
        return new SCRATCHContinuation<SCRATCHNoContent, String>() {
            @Override
            public void then(SCRATCHOperationResult<SCRATCHNoContent> result, ResultDispatcher<String> dispatcher) {
                // Ignores the prior result and takes the refresh token from the storage's
                // credentials observable as this step's success value.
                dispatchObservableAsSuccess(credentialStorage.credentials(), dispatcher);
            }
        };
    }

    private SCRATCHContinuation<String, SCRATCHNoContent> createRevokeRefreshTokenContinuation() {
        return new SCRATCHContinuation<String, SCRATCHNoContent>() {
            @Override
            public void then(SCRATCHOperationResult<String> result, ResultDispatcher<SCRATCHNoContent> dispatcher) {
                // Passes the refresh token from the previous step to the factory's revoke
                // operation; the revoke result becomes this step's result.
                String refreshToken = result.getSuccessValue();
                startOperationAndDispatchResult(
                        operationFactory.createRevokeRefreshTokenOperation(refreshToken),
                        dispatcher);
            }
        };
    }

    private SCRATCHContinuation<SCRATCHNoContent, OAuthAccessTokenInfo> createFetchAccessTokenContinuation() {
        return new SCRATCHContinuation<SCRATCHNoContent, OAuthAccessTokenInfo>() {
            @Override
            public void then(SCRATCHOperationResult<SCRATCHNoContent> result, ResultDispatcher<OAuthAccessTokenInfo> dispatcher) {
                // Ignores the prior result and reads the current access token from the provider's
                // observable state.
                dispatchSuccessfulObservableState(accessTokenProvider.getObservable(), dispatcher);
            }
        };
    }

    private SCRATCHContinuation<OAuthAccessTokenInfo, SCRATCHNoContent> createRevokeAccessTokenContinuation() {
        return new SCRATCHContinuation<OAuthAccessTokenInfo, SCRATCHNoContent>() {
            @Override
            public void then(SCRATCHOperationResult<OAuthAccessTokenInfo> result, ResultDispatcher<SCRATCHNoContent> dispatcher) {
                // Only the token string, not its type, goes to the revoke operation; its errors,
                // if any, become this step's result.
                if (result.isSuccess()) {
                    OAuthAccessTokenInfo accessToken = result.getSuccessValue();
                    startOperationAndDispatchResult(
                            operationFactory.createRevokeAccessTokenOperation(accessToken.accessToken()),
                            dispatcher);
                } else {
                    // no need to fail, continue the disconnection without revoking.
                    dispatcher.dispatchSuccess(SCRATCHNoContent.sharedInstance());
                }
            }
        };
    }

    private SCRATCHContinuation<SCRATCHNoContent, SCRATCHNoContent> createLogoutContinuation() {
        return new SCRATCHContinuation<SCRATCHNoContent, SCRATCHNoContent>() {
            @Override
            public void then(SCRATCHOperationResult<SCRATCHNoContent> result, ResultDispatcher<SCRATCHNoContent> dispatcher) {
                // Ignores the incoming result, calls the logout handler and then reports success.
                logout.logout();
                dispatcher.dispatchSuccess(SCRATCHNoContent.sharedInstance());
            }
        };
    }

    /**
     * Staged builder: setters must be called in the order operationQueue, dispatchQueue,
     * fmpOperationFactory, notificationController, credentialStorage, accessTokenProvider, logout,
     * then build.
     */
    public static class Builder {

        private OAuthAbstractOperationFactory fmpOperationFactory;
        private FMPNotificationController fmpNotificationController;
        private OAuthCredentialStorage credentialStorage;
        private OAuthAccessTokenProvider accessTokenProvider;
        private FMPLogout logout;
        private SCRATCHOperationQueue operationQueue;
        private SCRATCHDispatchQueue dispatchQueue;

        /**
         * First stage; the queues given here reach the base class instead of the nulls the
         * authenticate operation passes.
         */
        public Setter_dispatchQueue operationQueue(SCRATCHOperationQueue operationQueue) {
            this.operationQueue = operationQueue;
            return new Setter_dispatchQueue();
        }

        public class Setter_dispatchQueue {

            public Setter_fmpOperationFactory dispatchQueue(SCRATCHDispatchQueue dispatchQueue) {
                Builder.this.dispatchQueue = dispatchQueue;
                return new Setter_fmpOperationFactory();
            }
        }

        public class Setter_fmpOperationFactory {

            public Setter_notificationController fmpOperationFactory(OAuthAbstractOperationFactory operationFactory) {
                Builder.this.fmpOperationFactory = operationFactory;
                return new Setter_notificationController();
            }
        }

        public class Setter_notificationController {

            /**
             * Null is accepted here and makes the operation skip unregistering the device.
             */
            public Setter_credentialStorage notificationController(FMPNotificationController notificationController) {
                Builder.this.fmpNotificationController = notificationController;
                return new Setter_credentialStorage();
            }
        }

        public class Setter_credentialStorage {

            public Setter_accessTokenProvider credentialStorage(OAuthCredentialStorage credentialStorage) {
                Builder.this.credentialStorage = credentialStorage;
                return new Setter_accessTokenProvider();
            }
        }

        public class Setter_accessTokenProvider {

            public Setter_logout accessTokenProvider(OAuthAccessTokenProvider accessTokenProvider) {
                Builder.this.accessTokenProvider = accessTokenProvider;
                return new Setter_logout();
            }
        }

        public class Setter_logout {

            public Do_build logout(FMPLogout logout) {
                Builder.this.logout = logout;
                return new Do_build();
            }
        }

        public class Do_build {

            /**
             * The result class is SCRATCHNoContent; the abstract factory is passed where an
             * OAuthOperationFactory is expected.
             */
            public OAuthDisconnectOperation build() {
                return new OAuthDisconnectOperation(SCRATCHNoContent.class, Builder.this.operationQueue,
                        Builder.this.dispatchQueue, Builder.this.fmpOperationFactory,
                        Builder.this.fmpNotificationController, Builder.this.credentialStorage,
                        Builder.this.accessTokenProvider, Builder.this.logout);
            }
        }
    }
}
