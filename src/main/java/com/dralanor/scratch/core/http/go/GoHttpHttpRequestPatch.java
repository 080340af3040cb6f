/*
 * Sends PATCH requests through the shared base, which attaches any body stream in its constructor.
 * prepareRequest always puts the parameters into the body parameters, whether or not a body stream
 * exists, so unlike Post and Put it never moves them to the query string. The body is also kept in
 * a field so that prepareRequest can read its body-length flag.
 */
package com.dralanor.scratch.core.http.go;

import com.dralanor.gohttp.GoRequest;
import com.dralanor.gohttp.LogStrategy;
import com.dralanor.gohttp.executor.GoRequestExecutor;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;

import java.util.Map;

public class GoHttpHttpRequestPatch extends GoHttpHttpRequest {
    private SCRATCHHttpRequestBody requestBody;

    /**
     * The int timeout widens to the base's long. This constructor passes a configuration on, while
     * the other lets the base create a default one.
     */
    public GoHttpHttpRequestPatch(final GoRequestExecutor goRequestExecutor,
                                  final LogStrategy logStrategy,
                                  final String baseUrl,
                                  final String path,
                                  final Map<String, Object> parameters,
                                  final Map<String, String> headers,
                                  final SCRATCHHttpRequestBody requestBody,
                                  final int timeout,
                                  final SCRATCHAbstractHttpOperation.CachePolicy cachePolicy,
                                  GoHttpConfiguration goHttpConfiguration) {
        super(goRequestExecutor, logStrategy, baseUrl, path, parameters, headers, requestBody, timeout, cachePolicy, goHttpConfiguration);
        this.requestBody = requestBody;
    }

    public GoHttpHttpRequestPatch(final GoRequestExecutor goRequestExecutor,
                                  final LogStrategy logStrategy,
                                  final String baseUrl,
                                  final String path,
                                  final Map<String, Object> parameters,
                                  final Map<String, String> headers,
                                  final SCRATCHHttpRequestBody requestBody,
                                  final int timeout,
                                  final SCRATCHAbstractHttpOperation.CachePolicy cachePolicy) {
        super(goRequestExecutor, logStrategy, baseUrl, path, parameters, headers, requestBody, timeout, cachePolicy);
        this.requestBody = requestBody;
    }

    @Override
    protected void prepareRequest(GoRequest request, Map<String, String> parameters) {
        request.setMethod(GoRequest.Method.PATCH);
        // Parameters always go into the body here, even when a body stream is also attached.
        request.setBodyParams(parameters);

        if (requestBody != null) {
            request.setDeduceBodyLength(requestBody.isDeduceBodyLength());
        } else {
            // Without a body object, body-length deduction is turned off.
            request.setDeduceBodyLength(false);
        }
    }

    @Override
    public String getMethod() {
        return GoRequest.Method.PATCH.name();
    }
}
