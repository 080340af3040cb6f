/*
 * Declares every OAuth and account operation the app can start. It covers token connect, refresh
 * and revoke, disconnect, composite authentication, password, username and language changes,
 * password reset, user info, device notification registration, and session open and close. Most
 * methods return a generic SCRATCHOperation, but reset password, device registration and the
 * session calls return SCRATCHHttpOperation. Each method only builds an operation. Running it is
 * the caller's job.
 */
package com.pelmera.core.oauth.api;

import com.pelmera.core.CommonEnums;
import com.pelmera.core.oauth.credential.OAuthAuthenticateOperation;
import com.pelmera.core.oauth.model.OAuthAccessTokenInfo;
import com.pelmera.core.oauth.model.OAuthLanguageResponse;
import com.pelmera.core.oauth.model.OAuthSessionResponse;
import com.pelmera.core.oauth.model.OAuthUserInfo;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;

public interface OAuthOperationFactory
{
    SCRATCHOperation<OAuthAccessTokenInfo> createConnectOperation(String username, String password);
    SCRATCHOperation<OAuthAccessTokenInfo> createRefreshAccessTokenOperation(String refreshAccessToken);
    SCRATCHOperation<SCRATCHNoContent> createDisconnectOperation();
    OAuthAuthenticateOperation createAuthenticateOperation(String username, String password);
    SCRATCHOperation<SCRATCHNoContent> createRevokeRefreshTokenOperation(String refreshToken);
    SCRATCHOperation<SCRATCHNoContent> createRevokeAccessTokenOperation(String accessToken);

    /**
     * These account changes produce no content, so callers learn only whether the operation
     * succeeded or failed.
     */
    SCRATCHOperation<SCRATCHNoContent> createChangePasswordOperation(String currentPassword, String newPassword);
    SCRATCHOperation<SCRATCHNoContent> createChangeUsernameOperation(String username, String password);
    SCRATCHOperation<SCRATCHNoContent> createChangeLanguageOperation(CommonEnums.Language language);
    SCRATCHHttpOperation<SCRATCHNoContent> createResetPasswordOperation(String username);

    SCRATCHOperation<OAuthUserInfo> createFetchUserInfoOperation();
    SCRATCHOperation<SCRATCHNoContent> createSaveUserInfoOperation(OAuthUserInfo oAuthUserInfo);
    /**
     * The four arguments are passed through unchanged to the matching OAuthRequestFactory method.
     */
    SCRATCHHttpOperation<SCRATCHNoContent> createRegisterDeviceNotificationOperation(String id, Integer type, String deviceTimeZone, String version);
    SCRATCHHttpOperation<SCRATCHNoContent> createUnregisterDeviceNotificationOperation(String deviceToken);
    SCRATCHOperation<OAuthLanguageResponse> createGetLanguageOperation();

    SCRATCHHttpOperation<OAuthSessionResponse> createOpenSessionOperation();
    /**
     * Unlike the other no-content calls, closing a session yields a raw String result.
     */
    SCRATCHHttpOperation<String> createCloseSessionOperation();
}
