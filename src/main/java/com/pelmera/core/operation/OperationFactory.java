/*
 * Builds the HTTP operations for opening and closing a session, device notification registration,
 * password reset, account changes and language, each through a builder given the inherited scope
 * and request parameters made by the injected OAuthRequestFactory. Each create method returns a
 * new operation and does not start it. The request factory decides the endpoint and payload, while
 * this class picks the builder type, the response mapper and, for opening a session only, an error
 * mapping strategy. Operations built without a response mapper are typed to SCRATCHNoContent.
 */
package com.pelmera.core.operation;

import com.pelmera.core.CommonEnums;
import com.pelmera.core.mapping.StringMapper;
import com.pelmera.core.oauth.api.OAuthAbstractOperationFactory;
import com.pelmera.core.oauth.api.OAuthHttpErrorMappingStrategy;
import com.pelmera.core.oauth.api.OAuthRequestFactory;
import com.pelmera.core.oauth.model.OAuthLanguageResponse;
import com.pelmera.core.oauth.model.OAuthLanguageResponseMapper;
import com.pelmera.core.oauth.model.OAuthSessionResponse;
import com.pelmera.core.oauth.model.OAuthSessionResponseMapper;
import com.pelmera.core.oauth.operation.FMCHttpOperation;
import com.pelmera.core.oauth.operation.FMCSecureHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;

public class OperationFactory extends OAuthAbstractOperationFactory
{
    /**
     * Source of every operation's request parameters, called once per create call and kept for the
     * factory's lifetime.
     */
    private final OAuthRequestFactory fmcRequestFactory;

    public OperationFactory(OAuthRequestFactory fmcRequestFactory)
    {
        this.fmcRequestFactory = fmcRequestFactory;
    }

    @Override
    public SCRATCHHttpOperation<OAuthSessionResponse> createOpenSessionOperation() {
        return new FMCSecureHttpOperation.Builder<OAuthSessionResponse>()
            .coreScope(scope)
            .httpRequestParameter(this.fmcRequestFactory.createSessionOpenHttpRequestParameters())
            .httpErrorMappingStrategy(this.scope.get(OAuthHttpErrorMappingStrategy.class))
            .httpResponseMapper(new OAuthSessionResponseMapper())
            .build();
    }

    @Override
    public SCRATCHHttpOperation<String> createCloseSessionOperation() {
        return new FMCSecureHttpOperation.Builder<String>()
            .coreScope(scope)
            .httpRequestParameter(this.fmcRequestFactory.createSessionCloseHttpRequestParameters())
            .httpResponseMapper(new StringMapper())
            .build();
    }

    @Override
    public SCRATCHHttpOperation<SCRATCHNoContent> createRegisterDeviceNotificationOperation(String deviceToken, Integer deviceType, String deviceName, String osVersion)
    {
        return new FMCSecureHttpOperation.Builder<SCRATCHNoContent>()
                .coreScope(scope)
                .httpRequestParameter(this.fmcRequestFactory.createRegisterDeviceNotificationHttpRequestParameters(deviceToken, deviceType, deviceName, osVersion))
                .build();
    }

    @Override
    public SCRATCHHttpOperation<SCRATCHNoContent> createResetPasswordOperation(String userName)
    {
        return new FMCHttpOperation.Builder<SCRATCHNoContent>()
                .coreScope(scope)
                .httpRequestParameter(this.fmcRequestFactory.createResetPasswordHttpRequestParameters(userName))
                .build();
    }

    @Override
    public SCRATCHHttpOperation<SCRATCHNoContent> createUnregisterDeviceNotificationOperation(String deviceToken)
    {
        return new FMCSecureHttpOperation.Builder<SCRATCHNoContent>()
                .coreScope(scope)
                .httpRequestParameter(this.fmcRequestFactory.createUnregisterDeviceNotificationHttpRequestParameters(deviceToken))
                .build();
    }

    @Override
    public SCRATCHOperation<SCRATCHNoContent> createChangeUsernameOperation(String currentUsername, String newUsername)
    {
        return new FMCSecureHttpOperation.Builder<SCRATCHNoContent>()
                .coreScope(scope)
                .httpRequestParameter(this.fmcRequestFactory.createChangeUsernameHttpRequestParameters(currentUsername, newUsername))
                .build();
    }

    @Override
    public SCRATCHOperation<SCRATCHNoContent> createChangePasswordOperation(String oldPassword, String newPassword)
    {
        return new FMCSecureHttpOperation.Builder<SCRATCHNoContent>()
                .coreScope(scope)
                .httpRequestParameter(this.fmcRequestFactory.createChangePasswordHttpRequestParameters(oldPassword, newPassword))
                .build();
    }

    @Override
    public SCRATCHOperation<OAuthLanguageResponse> createGetLanguageOperation()
    {
        return new FMCSecureHttpOperation.Builder<OAuthLanguageResponse>()
                .coreScope(scope)
                .httpRequestParameter(this.fmcRequestFactory.createGetLanguageHttpRequestParameters())
                .httpResponseMapper(new OAuthLanguageResponseMapper())
                .build();
    }

    @Override
    public SCRATCHOperation<SCRATCHNoContent> createChangeLanguageOperation(CommonEnums.Language language)
    {
        return new FMCSecureHttpOperation.Builder<SCRATCHNoContent>()
                .coreScope(scope)
                .httpRequestParameter(this.fmcRequestFactory.createChangeLanguageHttpRequestParameters(language))
                .build();
    }
}
