/*
 * Builds the request descriptions for OAuth token calls and account API calls. Each one is
 * returned as an anonymous FMPHttpRequestParameter subclass that overrides only the method,
 * headers, body or path it needs and inherits the rest. Token grant, refresh and revocation
 * requests are form-encoded POSTs to /connect endpoints, authenticated with HTTP Basic credentials
 * built from the client id and secret. The session, device, profile, password and language
 * requests go to /api paths. Nothing is sent here: callers read the returned object, and each
 * override builds its value from the captured arguments and the four fields every time it is
 * called.
 */
package com.pelmera.core.oauth.api;

import com.pelmera.core.CommonEnums;
import com.pelmera.core.oauth.model.OAuthUserInfo;
import com.pelmera.core.oauth.model.OAuthUserInfoMapper;
import com.pelmera.core.oauth.utils.OAuthUtils;
import com.pelmera.core.operation.FMPHttpRequestParameter;
import com.pelmera.core.parameter.JSONHttpPostRequestParameter;
import com.pelmera.core.parameter.JSONHttpRequestParameter;
import com.pelmera.core.parameter.XFormHttpRequestParameter;
import com.pelmera.core.util.EncodingUtils;
import com.dralanor.scratch.core.SCRATCHBase64Utils;
import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only final fields set once in the constructor, so one instance can create any number of
 * requests that all share the same client credentials and scope.
 */
public class OAuthRequestFactoryImpl implements OAuthRequestFactory {

    /**
     * Passed to OAuthUtils together with clientId and clientSecret to build the Basic
     * Authorization value added to every /connect request.
     */
    private final SCRATCHBase64Utils base64Utils;
    private final String clientId;
    private final String clientSecret;
    /**
     * Sent as the scope field of the password grant only; the refresh and revocation requests do
     * not carry it.
     */
    private final String clientScope;

    /**
     * Package-private, so instances are created inside this package, for example by
     * OAuthRequestFactoryImpl_ItchProvider with values resolved from configuration.
     */
    OAuthRequestFactoryImpl(SCRATCHBase64Utils base64Utils, String clientId, String clientSecret,
                            String clientScope) {
        this.base64Utils = base64Utils;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.clientScope = clientScope;
    }

    /**
     * Password grant that exchanges a username and password for tokens. The body has four fields
     * (grant_type=password, scope, username and password) and is sent form-encoded to
     * /connect/token.
     */
    @Override
    public FMPHttpRequestParameter createConnectHttpRequestParameters(final String username,
                                                                      final String password) {

        return new XFormHttpRequestParameter() {
            @Override
            public SCRATCHHttpMethod getHttpMethod() {
                return SCRATCHHttpMethod.POST;
            }

            @Override
            public Map<String, String> getHeaders() {
                // Adds Authorization to the map returned by the parent and keeps whatever headers
                // the parent put there, so the inherited map has to be mutable.
                Map<String, String> headers = super.getHeaders();

                // The client authenticates here with its own id and secret, separately from the
                // user's credentials that travel in the body.
                headers.put("Authorization",
                        OAuthUtils.createBasicAuthentication(base64Utils, clientId, clientSecret));

                return headers;
            }

            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                // The fields are written each time this method runs, so the body always reflects
                // the arguments captured when the factory method was called.
                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();

                requestMutableJsonNode.setString("grant_type", "password");
                requestMutableJsonNode.setString("scope", clientScope);
                requestMutableJsonNode.setString("username", username);
                requestMutableJsonNode.setString("password", password);

                return requestMutableJsonNode;
            }
            @Override
            public String getRequestPath() {
                return "/connect/token";
            }
        };
    }

    /**
     * Refresh grant against the same /connect/token endpoint and Basic header as the password
     * grant; only the body fields differ.
     */
    @Override
    public FMPHttpRequestParameter createRefreshTokenHttpRequestParameters(final String refreshToken) {
        return new XFormHttpRequestParameter() {
            @Override
            public SCRATCHHttpMethod getHttpMethod() {
                return SCRATCHHttpMethod.POST;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = super.getHeaders();

                headers.put("Authorization",
                        OAuthUtils.createBasicAuthentication(base64Utils, clientId, clientSecret));

                return headers;
            }

            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();

                requestMutableJsonNode.setString("grant_type", "refresh_token");

                // A null refresh token leaves the refresh_token field out entirely while
                // grant_type is still sent; an empty string would be sent as an empty field.
                if (refreshToken != null) {
                    requestMutableJsonNode.setString("refresh_token", refreshToken);
                }

                return requestMutableJsonNode;
            }
            @Override
            public String getRequestPath() {
                return "/connect/token";
            }
        };
    }

    /**
     * Revocation posts to /connect/revocation with the token in the token field and
     * token_type_hint naming its kind; the refresh and access token revocations differ only in
     * that hint.
     */
    @Override
    public FMPHttpRequestParameter createRevokeRefreshTokenHttpRequestParameters(final String refreshToken) {
        return new XFormHttpRequestParameter() {
            @Override
            public SCRATCHHttpMethod getHttpMethod() {
                return SCRATCHHttpMethod.POST;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = super.getHeaders();
                headers.put("Authorization",
                        OAuthUtils.createBasicAuthentication(base64Utils, clientId, clientSecret));

                return headers;
            }

            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();

                requestMutableJsonNode.setString("token_type_hint", "refresh_token");

                // As in the refresh grant, a null token omits the token field but keeps the hint.
                if (refreshToken != null) {
                    requestMutableJsonNode.setString("token", refreshToken);
                }

                return requestMutableJsonNode;
            }
            @Override
            public String getRequestPath() {
                return "/connect/revocation";
            }
        };
    }

    /**
     * Same shape as the refresh token revocation, with token_type_hint=access_token.
     */
    @Override
    public FMPHttpRequestParameter createRevokeAccessTokenHttpRequestParameters(final String accessToken) {
        return new XFormHttpRequestParameter() {
            @Override
            public SCRATCHHttpMethod getHttpMethod() {
                return SCRATCHHttpMethod.POST;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = super.getHeaders();
                headers.put("Authorization",
                        OAuthUtils.createBasicAuthentication(base64Utils, clientId, clientSecret));

                return headers;
            }

            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();

                requestMutableJsonNode.setString("token_type_hint", "access_token");

                if (accessToken != null) {
                    requestMutableJsonNode.setString("token", accessToken);
                }

                return requestMutableJsonNode;
            }
            @Override
            public String getRequestPath() {
                return "/connect/revocation";
            }
        };
    }

    /**
     * Session, profile-read and language-read requests rely entirely on JSONHttpRequestParameter
     * for method, headers and body; only the path is set.
     */
    @Override
    public FMPHttpRequestParameter createSessionOpenHttpRequestParameters() {
        return new JSONHttpRequestParameter() {
            @Override
            public String getRequestPath() {
                return "/api/session/open";
            }
        };
    }

    @Override
    public FMPHttpRequestParameter createSessionCloseHttpRequestParameters() {
        return new JSONHttpRequestParameter() {
            @Override
            public String getRequestPath() {
                return "/api/session/close";
            }
        };
    }

    /**
     * Device registration posts a JSON body with four fields. The parameter order (alias, device,
     * id, token) differs from the order the fields are written, and device is written as the
     * integer device_os.
     */
    @Override
    public FMPHttpRequestParameter createRegisterDeviceNotificationHttpRequestParameters(final String alias,
                                                                                         final Integer device,
                                                                                         final String id,
                                                                                         final String token) {

        return new JSONHttpPostRequestParameter() {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();

                requestMutableJsonNode.setString("device_alias", alias);
                requestMutableJsonNode.setInt("device_os", device);
                requestMutableJsonNode.setString("device_token", token);
                requestMutableJsonNode.setString("device_id", id);

                return requestMutableJsonNode;
            }
            @Override
            public String getRequestPath() {
                return "/api/device/register";
            }
        };
    }

    /**
     * Sends the token in the query string instead of the body, concatenated directly; a token abc
     * gives /api/device/remove?device_token=abc.
     */
    @Override
    public FMPHttpRequestParameter createUnregisterDeviceNotificationHttpRequestParameters(final String token) {
        return new JSONHttpPostRequestParameter() {
            @Override
            public String getRequestPath() {
                return "/api/device/remove?device_token=" + token;
            }
        };
    }

    @Override
    public FMPHttpRequestParameter createResetPasswordHttpRequestParameters(final String email) {
        // Extends FMPHttpRequestParameter directly instead of a JSON or form base, so it sets its
        // own POST method and headers.
        return new FMPHttpRequestParameter() {
            @Override
            public SCRATCHHttpMethod getHttpMethod() {
                return SCRATCHHttpMethod.POST;
            }

            @Override
            public String getRequestPath() {
                // The query comes from EncodingUtils.urlEncode applied to a one-entry map, so the
                // email is encoded there rather than appended raw.
                return "/api/security/resetpassword?" +
                        EncodingUtils.urlEncode(Collections.singletonMap("email", email));
            }

            @Override
            public Map<String, String> getHeaders() {
                // Collections.emptyMap is immutable, so code that tries to add headers to this
                // request's map gets an UnsupportedOperationException.
                return Collections.emptyMap();
            }
        };
    }

    /**
     * Fetch and save of the profile share the /api/profile path: the fetch uses
     * JSONHttpRequestParameter defaults, and the save uses the POST base with a body.
     */
    @Override
    public FMPHttpRequestParameter createFetchUserInfoHttpRequestParameters() {
        return new JSONHttpRequestParameter() {
            @Override
            public String getRequestPath() {
                return "/api/profile";
            }
        };
    }

    @Override
    public FMPHttpRequestParameter createSaveUserInfoHttpRequestParameters(final OAuthUserInfo userInfo) {
        return new JSONHttpPostRequestParameter() {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();

                // OAuthUserInfoMapper writes the user info into the body node supplied by the
                // parent, so the mapper decides which fields appear.
                OAuthUserInfoMapper.fromObject(userInfo, requestMutableJsonNode);

                return requestMutableJsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/api/profile";
            }
        };
    }

    /**
     * The body carries current_password and new_password; no Authorization header is added here,
     * unlike the /connect requests.
     */
    @Override
    public FMPHttpRequestParameter createChangePasswordHttpRequestParameters(final String currentPassword,
                                                                             final String newPassword) {
        return new JSONHttpPostRequestParameter() {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();

                requestMutableJsonNode.setString("current_password", currentPassword);
                requestMutableJsonNode.setString("new_password", newPassword);

                return requestMutableJsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/api/security/changepassword";
            }
        };
    }

    @Override
    public FMPHttpRequestParameter createGetLanguageHttpRequestParameters() {
        return new JSONHttpRequestParameter() {
            @Override
            public String getRequestPath() {
                return "/api/language/get";
            }
        };
    }

    /**
     * The body carries the current password alongside new_username.
     */
    @Override
    public FMPHttpRequestParameter createChangeUsernameHttpRequestParameters(final String password,
                                                                             final String newUsername) {
        return new JSONHttpPostRequestParameter() {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();

                requestMutableJsonNode.setString("password", password);
                requestMutableJsonNode.setString("new_username", newUsername);

                return requestMutableJsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/api/security/changeusername";
            }
        };
    }

    @Override
    public FMPHttpRequestParameter createChangeLanguageHttpRequestParameters(final CommonEnums.Language language) {
        // The language code travels in the query string, and no body fields are added here.
        return new JSONHttpPostRequestParameter() {
            @Override
            public String getRequestPath() {
                // Locale.CANADA pins how %d is formatted, so the digits do not depend on the
                // default locale; a language whose getCode() is 2 gives
                // /api/language/update?language=2. A null language throws only when the path is
                // requested, not when this factory method runs.
                return String.format(Locale.CANADA, "/api/language/update?language=%d", language.getCode());
            }
        };
    }
}
