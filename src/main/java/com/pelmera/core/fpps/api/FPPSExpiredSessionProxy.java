/*
 * Request-factory proxy that inspects responses from URLs containing the configured FPPS base URL
 * and rewrites them. Each monitored body is parsed as JSON and mapped to messages. If any message
 * carries the expired-session code, the response is replaced by a copy with status 401; otherwise
 * it is replaced by a copy keeping the original status. The parent callback proxy then routes the
 * copy by status, so an expired session reaches the caller as an HTTP error even when the server
 * answered with a success code.
 */
package com.pelmera.core.fpps.api;

import com.pelmera.CoreScope;
import com.pelmera.core.fpps.FPPSConstants;
import com.pelmera.core.model.Message;
import com.pelmera.mapharmacie.core.PPSErrorCode;
import com.pelmera.mapharmacie.core.json.map.MessageJsonMapper;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FPPSExpiredSessionProxy extends FPPSHttpRequestFactoryProxy {

    /**
     * Holds exactly one entry, the value of the FPPS base URL property read once at construction.
     */
    private final List<String> baseUrlsToMonitor;

    public FPPSExpiredSessionProxy(SCRATCHHttpRequestFactory scratchRequestFactory) {
        super(scratchRequestFactory);
        baseUrlsToMonitor = Arrays.asList((String) CoreScope.get().getPropertyResolver().get(FPPSConstants.BASE_URL));
    }

    @Override
    protected SCRATCHHttpResponse updateReceivedHttpResponseBeforeDispatch(SCRATCHHttpResponse httpResponse,
        HttpRequestCallbackProxy requestCallbackProxy, HttpRequestProxy requestProxy) {

        // Monitoring is a substring test, so any URL containing the base URL qualifies; other
        // responses pass through untouched without parsing.
        if (isUrlMonitored(requestProxy.getUrl())) {
            // The body is read once here and reused by the wrapper, which serves this same string.
            final String body = httpResponse.getBody();
            SCRATCHJsonRootNode bodyJson = SCRATCHConfiguration.createNewJsonParser().parse(body);

            List<Message> errors = new MessageJsonMapper().mapObject(bodyJson.getObject());

            for (Message error : errors) {
                if (error.code() == PPSErrorCode.SessionToken_SessionExpired) {
                    return getExpiredHttpResponse(httpResponse, body);
                }
            }

            // Monitored responses are rewrapped even when no session has expired, keeping the
            // original status code.
            return getHttpResponse(httpResponse, body);
        }

        return httpResponse;
    }

    private boolean isUrlMonitored(String url) {
        for (String baseUrl : baseUrlsToMonitor) {
            if (url.contains(baseUrl)) {
                return true;
            }
        }
        return false;
    }

    private SCRATCHHttpResponse getExpiredHttpResponse(SCRATCHHttpResponse httpResponse, String body) {
        return getHttpResponse(httpResponse, body, HttpURLConnection.HTTP_UNAUTHORIZED);
    }

    private SCRATCHHttpResponse getHttpResponse(SCRATCHHttpResponse httpResponse, String body) {
        return getHttpResponse(httpResponse, body, httpResponse.getStatusCode());
    }

    /**
     * Anonymous response that overrides only the status code. Headers and source come from the
     * original, while the body bytes and JSON are rebuilt from the string on every call.
     */
    private SCRATCHHttpResponse getHttpResponse(final SCRATCHHttpResponse httpResponse, final String body, final int statusCode) {
        return new SCRATCHHttpResponse() {
            @Override
            public int getStatusCode() {
                return statusCode;
            }

            @Override
            public String getHeader(String name) {
                return SCRATCHStringUtils.defaultString(httpResponse.getHeaders().get(name));
            }

            @Override
            public Map<String, String> getHeaders() {
                return httpResponse.getHeaders();
            }

            @Override
            public String getBody() {
                return body;
            }

            @Override
            public InputStream getBodyData() {
                return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
            }

            @Override
            public SCRATCHJsonRootNode getJsonBody() {
                return SCRATCHConfiguration.createNewJsonParser().parse(body);
            }

            @Override
            public ResponseSource getSource() {
                return httpResponse.getSource();
            }
        };
    }
}
