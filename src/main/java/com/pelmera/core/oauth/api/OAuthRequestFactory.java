/*
 * Builds the FMPHttpRequestParameter for each OAuth and account request. Its methods match the
 * operations in OAuthOperationFactory, and it is consumed by the operation factory when an
 * operation is created. Arguments are passed in as given, and the implementation decides the URL,
 * method and body.
 */
package com.pelmera.core.oauth.api;

import com.pelmera.core.CommonEnums;
import com.pelmera.core.oauth.model.OAuthUserInfo;
import com.pelmera.core.operation.FMPHttpRequestParameter;

public interface OAuthRequestFactory
{
    /**
     * Credential-based and refresh-token-based requests both feed the token operations, whose JSON
     * responses are mapped to OAuthAccessTokenInfo.
     */
    FMPHttpRequestParameter createConnectHttpRequestParameters(String username, String password);
    FMPHttpRequestParameter createRefreshTokenHttpRequestParameters(String refreshToken);

    FMPHttpRequestParameter createChangePasswordHttpRequestParameters(String currentPassword, String newPassword);
    /**
     * Argument order is the current password, then the new username. Callers must not swap them.
     */
    FMPHttpRequestParameter createChangeUsernameHttpRequestParameters(String currentPassword, String newUsername);
    FMPHttpRequestParameter createChangeLanguageHttpRequestParameters(CommonEnums.Language language);
    FMPHttpRequestParameter createResetPasswordHttpRequestParameters(String username);

    FMPHttpRequestParameter createRegisterDeviceNotificationHttpRequestParameters(String id, Integer type, String deviceTimeZone, String version);
    FMPHttpRequestParameter createUnregisterDeviceNotificationHttpRequestParameters(String deviceToken);
    FMPHttpRequestParameter createGetLanguageHttpRequestParameters();

    /**
     * Both user info requests are used by the secure FMC operations rather than the FIS token
     * operations.
     */
    FMPHttpRequestParameter createFetchUserInfoHttpRequestParameters();
    FMPHttpRequestParameter createSaveUserInfoHttpRequestParameters(OAuthUserInfo oAuthUserInfo);

    FMPHttpRequestParameter createSessionOpenHttpRequestParameters();
    FMPHttpRequestParameter createSessionCloseHttpRequestParameters();

    /**
     * Each revoke call takes exactly one token. Revoking both tokens means building two separate
     * requests.
     */
    FMPHttpRequestParameter createRevokeAccessTokenHttpRequestParameters(String accessToken);
    FMPHttpRequestParameter createRevokeRefreshTokenHttpRequestParameters(String refreshToken);

}
