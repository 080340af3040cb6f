/*
 * Picks HTTP headers by request URL: a URL containing the configured API base URL gets
 * Authorization and Accept-Language headers, any other URL gets none. Errors are left unhandled
 * here.
 */
package com.pelmera.core.operation;

import com.pelmera.core.util.Localizable;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SyncHeaderProvider implements SCRATCHHttpHeaderProvider {
    private final String apiBaseUrl;
    private final String apiAuthorizationHeader;

    public SyncHeaderProvider(String apiBaseUrl, String apiAuthorizationHeader) {
        this.apiBaseUrl = apiBaseUrl;
        this.apiAuthorizationHeader = apiAuthorizationHeader;
    }

    @Override
    public void fetchHeaders(String url, Map<String, Object> content, HeadersReadyCallback callback) {
        // Only requests to the API base URL get the authorization and language headers
        callback.onHeadersReceived(url.contains(apiBaseUrl) ? getApiAuthorizationHeader() : getAuthenticationHeaders());
    }

    @Override
    public Map<String, String> getAuthenticationHeaders() {
        return Collections.emptyMap();
    }

    private Map<String, String> getApiAuthorizationHeader() {
        Map<String, String> httpHeaders = new HashMap<String, String>();
        // A null, empty or whitespace-only value leaves Authorization out, while Accept-Language
        // is added every time from the localized "language" key.
        if (SCRATCHStringUtils.isNotBlank(apiAuthorizationHeader)) {
            httpHeaders.put("Authorization", apiAuthorizationHeader);
        }
        httpHeaders.put("Accept-Language", Localizable.localize("language"));
        return httpHeaders;
    }

    @Override
    public boolean processHttpError(String url, int statusCode, String body, Map<String, String> headers) {
        return false;
    }
}
