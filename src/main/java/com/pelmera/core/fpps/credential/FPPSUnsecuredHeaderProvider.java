/*
 * Header provider for calls that need no session. It returns only the fixed membership header,
 * both synchronously and through the callback, and never asks for a retry on an HTTP error.
 */
package com.pelmera.core.fpps.credential;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Header provider for unsecured FPPS calls
 */
public class FPPSUnsecuredHeaderProvider implements SCRATCHHttpHeaderProvider {
    public FPPSUnsecuredHeaderProvider() { }

    @Override
    public void fetchHeaders(String url, Map<String, Object> postParams, final HeadersReadyCallback callback) {
        // The callback is invoked at once, inside this call, with the same map that the
        // synchronous method returns.
        callback.onHeadersReceived(getAuthenticationHeaders());
    }

    @Nonnull
    @Override
    public Map<String, String> getAuthenticationHeaders() {
        // singletonMap is immutable, so callers cannot add headers to the returned map.
        return Collections.singletonMap("X-BannerMembershipId", "11111111-1111-1111-1111-111111111111");
    }

    @Override
    public boolean processHttpError(String url, int statusCode, String statusMessage, Map<String, String> headers) {
        return false;
    }
}
