/*
 * Supplies HTTP headers for session-authenticated requests. fetchHeaders waits asynchronously for
 * a session id from the OAuth session provider, then passes back that id together with a fixed
 * membership header. processHttpError turns a 401 into a report that the session id the server saw
 * has expired, and asks the caller to retry. Synchronous header retrieval is refused, so callers
 * must use the callback path.
 */
package com.pelmera.core.fpps.credential;

import com.pelmera.core.CommonError;
import com.pelmera.core.oauth.credential.OAuthSessionIdProvider;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * An HttpHeaderProvider for session authenticated calls
 */
public class FPPSHeaderProvider implements SCRATCHHttpHeaderProvider {
    private final OAuthSessionIdProvider sessionIdProvider;

    public FPPSHeaderProvider(OAuthSessionIdProvider sessionIdProvider) {
        this.sessionIdProvider = sessionIdProvider;
    }

    @Override
    public void fetchHeaders(String url, Map<String, Object> postParams, final HeadersReadyCallback callback) {
        // The callback runs once the session-id state is no longer pending. A failed state becomes
        // a single FETCH_SESSION_ERROR instead of headers.
        sessionIdProvider.getObservable().subscribeOnceForNotPending(new SCRATCHObservable.Callback<SCRATCHStateData<String>>() {
            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHStateData<String> sessionIdStateData) {
                if (sessionIdStateData.isSuccess()) {
                    callback.onHeadersReceived(getAuthenticationHeaders(sessionIdStateData.getData()));
                } else {
                    List<SCRATCHOperationError> errors = new ArrayList<>();
                    errors.add(CommonError.FETCH_SESSION_ERROR);
                    callback.onFetchHeadersError(errors);
                }
            }
        });
    }

    @Override
    public boolean processHttpError(String url, int statusCode, String statusMessage, Map<String, String> headers) {
        // Only 401 asks for a retry. Any other status returns false and leaves the session
        // untouched.
        boolean responseRequiresRetry = statusCode == 401;
        if (responseRequiresRetry) {
            // The expired id is taken from the response headers. When that header is absent, an
            // empty string is reported rather than null.
            String sessionId = headers.get("X-SessionId");
            if (sessionId == null) {
                sessionId = "";
            }
            sessionIdProvider.reportSessionIdAsExpired(sessionId);
        }
        return responseRequiresRetry;
    }

    @Nonnull
    @Override
    public Map<String, String> getAuthenticationHeaders() {
        // Always throws, whatever the state of the session provider.
        throw new RuntimeException("Synchronous headers are not supported");
    }

    /**
     * A blank session id is left out, so a successful but blank id yields a map holding only the
     * membership header.
     */
    @Nonnull
     private Map<String, String> getAuthenticationHeaders(String sessionId) {
        Map<String, String> headers = new HashMap<>();
        if (SCRATCHStringUtils.isNotBlank(sessionId)) {
            headers.put("X-SessionId", sessionId);
        }
        headers.put("X-BannerMembershipId", "11111111-1111-1111-1111-111111111111");
        return headers;
    }

}
