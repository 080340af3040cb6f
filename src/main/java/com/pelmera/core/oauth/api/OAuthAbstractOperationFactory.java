/*
 * Builds the OAuth network operations: token connect, refresh and revoke; disconnect; and user
 * info fetch and save. Every collaborator comes from the CoreScope container. The constructor
 * wires the inherited HTTP settings: base URL, queues, request factory, headers, error mapping and
 * JSON parser. Token calls become FISHttpOperation instances that use
 * OAuthNoRetryErrorHandlingStrategy. User info calls become FMCSecureHttpOperation instances. Each
 * request's parameters come from OAuthRequestFactory. The factory passes itself into the
 * authenticate and disconnect operations, so those composite operations can create their
 * sub-operations here. The other OAuthOperationFactory methods are left to concrete subclasses.
 */
package com.pelmera.core.oauth.api;

import com.pelmera.CoreScope;
import com.pelmera.core.api.FMPHttpErrorMappingStrategy;
import com.pelmera.core.api.FMPNotificationController;
import com.pelmera.core.credential.FMPLogout;
import com.pelmera.core.oauth.OAuthConstants;
import com.pelmera.core.oauth.credential.OAuthAccessTokenProvider;
import com.pelmera.core.oauth.credential.OAuthAuthenticateOperation;
import com.pelmera.core.oauth.credential.OAuthCredentialStorage;
import com.pelmera.core.oauth.credential.OAuthDisconnectOperation;
import com.pelmera.core.oauth.model.OAuthAccessTokenInfo;
import com.pelmera.core.oauth.model.OAuthAccessTokenInfoMapper;
import com.pelmera.core.oauth.model.OAuthUserInfo;
import com.pelmera.core.oauth.model.OAuthUserInfoMapper;
import com.pelmera.core.oauth.operation.FISHttpOperation;
import com.pelmera.core.oauth.operation.FMCSecureHttpOperation;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperationFactory;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;

public abstract class OAuthAbstractOperationFactory extends SCRATCHHttpOperationFactory implements OAuthOperationFactory
{
    /**
     * Starts as null and is only read by createDisconnectOperation. A subclass must assign it
     * before that call, or the disconnect builder receives null.
     */
    protected FMPNotificationController fmpNotificationController = null;

    /**
     * Java runs field initializers in textual order after super() and before the constructor body.
     * So scope is set before the four fields below use it, and all five exist when the constructor
     * body runs.
     */
    protected final ItchScope scope = CoreScope.get();
    private final OAuthRequestFactory oAuthRequestFactory = scope.get(OAuthRequestFactory.class);
    private final OAuthAccessTokenProvider accessTokenProvider = scope.get(OAuthAccessTokenProvider.class);
    private final OAuthCredentialStorage credentialStorage = scope.get(OAuthCredentialStorage.class);
    private final FMPLogout fmpLogout = scope.get(FMPLogout.class);

    public OAuthAbstractOperationFactory()
    {
        super();

        // The cast requires the FIS_BASE_URL property to hold a String. Any other type throws
        // ClassCastException while the factory is being built.
        this.setBaseUrl((String) scope.getPropertyResolver().get(OAuthConstants.FIS_BASE_URL));
        this.setNetworkQueue(scope.get(SCRATCHNetworkQueue.class));
        this.setOperationQueue(scope.get(SCRATCHOperationQueue.class));
        this.setDispatchQueue(scope.get(SCRATCHDispatchQueue.class));
        this.setHttpRequestFactory(scope.get(SCRATCHHttpRequestFactory.class));
        this.setHttpHeaderProvider(scope.get(SCRATCHHttpHeaderProvider.class));
        this.setHttpErrorMappingStrategy(scope.get(FMPHttpErrorMappingStrategy.class));
        this.setJsonParser(scope.get(SCRATCHJsonParser.class));
    }

    /**
     * This returns the concrete OAuthAuthenticateOperation type rather than a SCRATCHOperation.
     * The operation gets this factory, the shared access-token provider and the credential
     * storage, plus the raw username and password.
     */
    public OAuthAuthenticateOperation createAuthenticateOperation(String username, String password)
    {
        return new OAuthAuthenticateOperation.Builder()
            .fmpOperationFactory(this)
            .accessTokenProvider(accessTokenProvider)
            .credentialStorage(credentialStorage)
            .username(username)
            .password(password)
            .build();
    }

    /**
     * The request parameters are built right away from the credentials. The no-retry strategy is
     * fetched from the scope per call, and the JSON body is mapped to OAuthAccessTokenInfo.
     */
    public SCRATCHOperation<OAuthAccessTokenInfo> createConnectOperation(String username, String password)
    {
        return new FISHttpOperation.Builder<OAuthAccessTokenInfo>()
                .httpRequestParameter(oAuthRequestFactory.createConnectHttpRequestParameters(username, password))
                .errorHandlingStrategy(scope.get(OAuthNoRetryErrorHandlingStrategy.class))
                .httpJsonResponseMapper(new OAuthAccessTokenInfoMapper())
                .build();
    }

    /**
     * Has the same shape as connect, except that the request carries the refresh token instead of
     * the username and password.
     */
    public SCRATCHOperation<OAuthAccessTokenInfo> createRefreshAccessTokenOperation(String refreshAccessToken)
    {
        return new FISHttpOperation.Builder<OAuthAccessTokenInfo>()
                .httpRequestParameter(oAuthRequestFactory.createRefreshTokenHttpRequestParameters(refreshAccessToken))
                .errorHandlingStrategy(scope.get(OAuthNoRetryErrorHandlingStrategy.class))
                .httpJsonResponseMapper(new OAuthAccessTokenInfoMapper())
                .build();
    }

    /**
     * operationQueue and dispatchQueue are the inherited fields set in the constructor. This
     * method must therefore run on a fully built factory.
     */
    @Override
    public SCRATCHOperation<SCRATCHNoContent> createDisconnectOperation()
    {
        return new OAuthDisconnectOperation.Builder()
                .operationQueue(operationQueue)
                .dispatchQueue(dispatchQueue)
                .fmpOperationFactory(this)
                .notificationController(fmpNotificationController)
                .credentialStorage(credentialStorage)
                .accessTokenProvider(accessTokenProvider)
                .logout(fmpLogout)
                .build();
    }

    /**
     * The response mapper is null because the result type is SCRATCHNoContent, so no body is
     * turned into an object. The same applies to the access-token revoke below.
     */
    public SCRATCHOperation<SCRATCHNoContent> createRevokeRefreshTokenOperation(String refreshToken)
    {
        return new FISHttpOperation.Builder<SCRATCHNoContent>()
                .httpRequestParameter(oAuthRequestFactory.createRevokeRefreshTokenHttpRequestParameters(refreshToken))
                .errorHandlingStrategy(scope.get(OAuthNoRetryErrorHandlingStrategy.class))
                .httpResponseMapper(null)
                .build();
    }

    public SCRATCHOperation<SCRATCHNoContent> createRevokeAccessTokenOperation(String accessToken)
    {
        return new FISHttpOperation.Builder<SCRATCHNoContent>()
                .httpRequestParameter(oAuthRequestFactory.createRevokeAccessTokenHttpRequestParameters(accessToken))
                .errorHandlingStrategy(scope.get(OAuthNoRetryErrorHandlingStrategy.class))
                .httpResponseMapper(null)
                .build();
    }

    /**
     * Unlike the FIS token operations, no error-handling strategy is set on this builder. The core
     * scope is fetched again here instead of reusing the scope field.
     */
    @Override
    public SCRATCHOperation<OAuthUserInfo> createFetchUserInfoOperation()
    {
        return new FMCSecureHttpOperation.Builder<OAuthUserInfo>()
                .coreScope(CoreScope.get())
                .httpRequestParameter(oAuthRequestFactory.createFetchUserInfoHttpRequestParameters())
                .httpJsonResponseMapper(new OAuthUserInfoMapper())
                .build();
    }

    /**
     * The user info object is serialized into the request by OAuthRequestFactory. Only success or
     * failure is reported, since the response mapper is null.
     */
    @Override
    public SCRATCHOperation<SCRATCHNoContent> createSaveUserInfoOperation(OAuthUserInfo oAuthUserInfo)
    {
        return new FMCSecureHttpOperation.Builder<SCRATCHNoContent>()
                .coreScope(CoreScope.get())
                .httpRequestParameter(oAuthRequestFactory.createSaveUserInfoHttpRequestParameters(oAuthUserInfo))
                .httpResponseMapper(null)
                .build();
    }
}
