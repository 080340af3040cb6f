/*
 * Logs a user in with a username and password and, on success, saves the refresh token and
 * username and gives the new access token to the access token provider. The constructor builds a
 * two-step sequence. The first step runs the factory's connect operation and hands its result to
 * the second step. The second step stores the credentials and passes on either the token or the
 * errors as this operation's own result. Instances come only from the staged Builder, which
 * requires every dependency in a fixed order.
 */
package com.pelmera.core.oauth.credential;

import com.pelmera.core.oauth.api.OAuthAbstractOperationFactory;
import com.pelmera.core.oauth.api.OAuthOperationFactory;
import com.pelmera.core.oauth.model.OAuthAccessTokenInfo;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

public class OAuthAuthenticateOperation extends SCRATCHSequentialOperation<OAuthAccessTokenInfo> {

    /**
     * Supplies the connect operation; the Builder passes its OAuthAbstractOperationFactory here.
     */
    private final OAuthOperationFactory operationFactory;
    private final OAuthAccessTokenProvider accessTokenProvider;
    private final OAuthCredentialStorage credentialStorage;
    private final String username;
    private final String password;

    /**
     * Used by the Builder; passes null for both the operation queue and the dispatch queue, so the
     * base class decides how to handle them.
     */
    private OAuthAuthenticateOperation(Class<OAuthAccessTokenInfo> resultClass,
                                       OAuthOperationFactory operationFactory,
                                       OAuthAccessTokenProvider accessTokenProvider,
                                       OAuthCredentialStorage credentialStorage,
                                       String username,
                                       String password) {
        this(resultClass, null, null, operationFactory, accessTokenProvider, credentialStorage, username, password);
    }

    private OAuthAuthenticateOperation(Class<OAuthAccessTokenInfo> resultClass, SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue,
                                       OAuthOperationFactory operationFactory,
                                       OAuthAccessTokenProvider accessTokenProvider,
                                       OAuthCredentialStorage credentialStorage,
                                       String username,
                                       String password) {
        super(resultClass, operationQueue, dispatchQueue);
        this.operationFactory = operationFactory;
        this.accessTokenProvider = accessTokenProvider;
        this.credentialStorage = credentialStorage;
        this.username = username;
        this.password = password;

        // The sequence is set up once, at construction, after all fields are assigned, because the
        // continuations read those fields when they run.
        createSequence();
    }

    private void createSequence() {
        beginWith(
                createAuthenticateContinuation()
        ).continueWith(
                createSetAccessTokenContinuation()
        );
    }

    // ------ PRIVATE: Continuations

    private SCRATCHContinuation<Void, OAuthAccessTokenInfo> createAuthenticateContinuation() {
        // First step: ignores the incoming Void result and hands the connect operation's outcome,
        // success or errors, straight to the next step.
        return new SCRATCHContinuation<Void, OAuthAccessTokenInfo>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<OAuthAccessTokenInfo> dispatcher) {
                startOperationAndDispatchResult(
                        operationFactory.createConnectOperation(username, password),
                        dispatcher);
            }
        };
    }

    private SCRATCHContinuation<OAuthAccessTokenInfo, OAuthAccessTokenInfo> createSetAccessTokenContinuation() {
        return new SCRATCHContinuation<OAuthAccessTokenInfo, OAuthAccessTokenInfo>() {
            @Override
            public void then(SCRATCHOperationResult<OAuthAccessTokenInfo> result, ResultDispatcher<OAuthAccessTokenInfo> dispatcher) {
                // Only a successful login touches storage or the provider; a failure leaves stored
                // credentials as they were.
                if (result.isSuccess()) {
                    OAuthAccessTokenInfo token = result.getSuccessValue();
                    // Saving and setting the token happen before success is dispatched, so whoever
                    // receives the result finds the refresh token, username and access token
                    // already handed over.
                    credentialStorage.saveRefreshToken(token.refreshToken());
                    credentialStorage.saveUsername(username);
                    accessTokenProvider.setAccessToken(token);

                    dispatcher.dispatchSuccess(token);

                } else {
                    // Errors from the connect operation become this operation's errors unchanged.
                    dispatcher.dispatchErrors(result.getErrors());
                }
            }
        };
    }

    /**
     * Staged builder: each setter returns the next stage, so calls must follow
     * fmpOperationFactory, accessTokenProvider, credentialStorage, username, password, and only
     * then build; skipping a stage does not compile.
     */
    public static class Builder {

        private OAuthAbstractOperationFactory fmpOperationFactory;
        private OAuthAccessTokenProvider accessTokenProvider;
        private OAuthCredentialStorage credentialStorage;
        private String username;
        private String password;

        public Setter_accessTokenProvider fmpOperationFactory(OAuthAbstractOperationFactory operationFactory) {
            this.fmpOperationFactory = operationFactory;
            return new Setter_accessTokenProvider();
        }

        public class Setter_accessTokenProvider {

            public Setter_credentialStorage accessTokenProvider(OAuthAccessTokenProvider accessTokenProvider) {
                Builder.this.accessTokenProvider = accessTokenProvider;
                return new Setter_credentialStorage();
            }
        }

        public class Setter_credentialStorage {

            public Setter_username credentialStorage(OAuthCredentialStorage credentialStorage) {
                Builder.this.credentialStorage = credentialStorage;
                return new Setter_username();
            }
        }

        public class Setter_username {

            public Setter_password username(String username) {
                Builder.this.username = username;
                return new Setter_password();
            }
        }

        public class Setter_password {

            public Do_build password(String password) {
                Builder.this.password = password;
                return new Do_build();
            }
        }

        public class Do_build {

            /**
             * Builds with OAuthAccessTokenInfo as the result class and no explicit queues.
             */
            public OAuthAuthenticateOperation build() {
                return new OAuthAuthenticateOperation(OAuthAccessTokenInfo.class, Builder.this.fmpOperationFactory,
                        Builder.this.accessTokenProvider, Builder.this.credentialStorage,
                        Builder.this.username, Builder.this.password);
            }
        }
    }
}
