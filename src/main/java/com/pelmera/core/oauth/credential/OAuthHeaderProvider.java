/*
 * Supplies HTTP Authorization headers built from the current OAuth access token, and handles 401
 * responses by reporting the rejected token as expired to the same access token provider. Headers
 * are only fetched asynchronously: the callback fires once the token state is no longer pending.
 */
package com.pelmera.core.oauth.credential;

import com.pelmera.core.CommonError;
import com.pelmera.core.oauth.model.OAuthAccessTokenInfo;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OAuthHeaderProvider implements SCRATCHHttpHeaderProvider {

    private OAuthAccessTokenProvider accessTokenProvider;

    public OAuthHeaderProvider(OAuthAccessTokenProvider accessTokenProvider) {
        this.accessTokenProvider = accessTokenProvider;
    }

    @Override
    public void fetchHeaders(final String tag, final Map<String, Object> parameters, final HeadersReadyCallback callback) {
        // Waits for one non-pending state; a successful state yields the headers, and any other
        // outcome reports FETCH_SESSION_ERROR as the only error.
        accessTokenProvider.getObservable().subscribeOnceForNotPending(new SCRATCHObservable.Callback<SCRATCHStateData<OAuthAccessTokenInfo>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<OAuthAccessTokenInfo> data) {
                if (data.isSuccess()) {
                    callback.onHeadersReceived(getAuthenticationHeaders(data.getData()));
                } else {
                    List<SCRATCHOperationError> invalidSessionErrors = new ArrayList<>();
                    invalidSessionErrors.add(CommonError.FETCH_SESSION_ERROR);
                    callback.onFetchHeadersError(invalidSessionErrors);
                }
            }
        });
    }

    @Override
    public boolean processHttpError(String url, int statusCode, String body, Map<String, String> headers) {
        // Only status 401 counts as an invalidated token; every other status returns false without
        // touching the provider.
        boolean tokenInvalidated = statusCode == 401;
        if (tokenInvalidated) {
            String authorization = headers.get("Authorization");
            if (authorization == null) {
                authorization = "";
            }
            // Strip the token type prefix ("<type> <token>") to keep only the token
            int spaceLocation = authorization.indexOf(" ");
            // Examples: "Bearer abc" gives index 6, moved to 7, leaving "abc"; "abc" with no space
            // starts at 0 and keeps all of it; a missing header becomes "" and yields "".
            if (spaceLocation >= 0) {
                spaceLocation++;
                // A header whose only space is its last character, such as "Bearer ", would start
                // past the end; clamping to length minus one yields " " instead.
                if (spaceLocation >= authorization.length()) {
                    spaceLocation = authorization.length() - 1;
                }
            } else {
                spaceLocation = 0;
            }
            String accessTokenToInvalidate = authorization.substring(spaceLocation);
            accessTokenProvider.reportAccessTokenAsExpired(accessTokenToInvalidate);
        }
        return tokenInvalidated;
    }

    @Override
    public Map<String, String> getAuthenticationHeaders() {
        // Callers must use fetchHeaders; this variant always throws.
        throw new RuntimeException("Synchronous headers are not supported");
    }

    private Map<String, String> getAuthenticationHeaders(OAuthAccessTokenInfo token) {
        final Map<String, String> headers = new HashMap<String, String>();
        // A null token or an empty access token yields an empty map; otherwise the value is the
        // token type, a space and the token, the same shape processHttpError strips.
        if (token != null && !token.accessToken().isEmpty()) {
            headers.put("Authorization", token.tokenType() + " " + token.accessToken());
        }
        return headers;
    }
}
