/*
 * Holds the property keys for the OAuth client settings and the two base URLs, plus a shared error
 * code.
 */
package com.pelmera.core.oauth;

public interface OAuthConstants
{
    String CLIENT_ID = "clientId";
    String CLIENT_SECRET = "clientSecret";
    String CLIENT_SCOPE = "clientScope";
    String FMC_BASE_URL = "fmcBaseUrl";
    String FIS_BASE_URL = "fisBaseUrl";

    int MUST_CHANGE_PASSWORD_ERROR_CODE = 666;
}
