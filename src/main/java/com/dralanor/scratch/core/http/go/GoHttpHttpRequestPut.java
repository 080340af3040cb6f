/*
 * Sends PUT requests through the shared base. With a body object, prepareRequest sends the
 * parameters in the query string and takes length deduction from the body; without one, the
 * parameters become body parameters and length deduction is off. Unlike the POST variant it never
 * sets body compression. Both constructors store the body because the base does not keep it.
 */
package com.dralanor.scratch.core.http.go;

import com.dralanor.gohttp.GoRequest;
import com.dralanor.gohttp.LogStrategy;
import com.dralanor.gohttp.executor.GoRequestExecutor;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;

import java.util.Map;

public class GoHttpHttpRequestPut extends GoHttpHttpRequest {
    private SCRATCHHttpRequestBody requestBody;

    /**
     * The int timeout widens to long. This constructor passes its configuration on, while the
     * other lets the base build a default one.
     */
    public GoHttpHttpRequestPut(final GoRequestExecutor goRequestExecutor,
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

    public GoHttpHttpRequestPut(final GoRequestExecutor goRequestExecutor,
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
        request.setMethod(GoRequest.Method.PUT);

        if (requestBody != null) {
            // Example: a body plus {id:1} sends id in the URL query and the stream as the request
            // body.
            request.setQueryParams(parameters);
            request.setDeduceBodyLength(requestBody.isDeduceBodyLength());
        } else {
            // Without a body object, the parameters become the request body.
            request.setBodyParams(parameters);
            request.setDeduceBodyLength(false);
        }
    }

    @Override
    public String getMethod() {
        return GoRequest.Method.PUT.name();
    }
}
