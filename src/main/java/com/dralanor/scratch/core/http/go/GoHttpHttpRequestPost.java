/*
 * Sends POST requests through the shared base and decides at prepare time where the parameters go
 * and how the body is sent. With a body object, the parameters go into the query string, gzip
 * compression follows the body's compress flag and length deduction follows its own flag. Without
 * one, the parameters become body parameters, sent uncompressed and with no length deduction. The
 * body is kept in a field because the base constructor does not store it.
 */
package com.dralanor.scratch.core.http.go;

import com.dralanor.gohttp.GoRequest;
import com.dralanor.gohttp.LogStrategy;
import com.dralanor.gohttp.executor.GoRequestExecutor;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;

import java.util.Map;

public class GoHttpHttpRequestPost extends GoHttpHttpRequest {
    private SCRATCHHttpRequestBody requestBody;

    public GoHttpHttpRequestPost(final GoRequestExecutor goRequestExecutor,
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

    public GoHttpHttpRequestPost(final GoRequestExecutor goRequestExecutor,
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
        request.setMethod(GoRequest.Method.POST);
        if (requestBody != null) {
            // Example: with a body and parameters {id:1}, id travels in the URL query while the
            // body stream is sent, gzip-compressed only if isCompressBody is true.
            request.setQueryParams(parameters);
            request.setBodyCompression(!requestBody.isCompressBody() ? GoRequest.Compression.NONE : GoRequest.Compression.GZIP);
            request.setDeduceBodyLength(requestBody.isDeduceBodyLength());
        } else {
            // Without a body object, the parameters form the request body and are sent
            // uncompressed.
            request.setBodyParams(parameters);
            request.setBodyCompression(GoRequest.Compression.NONE);
            request.setDeduceBodyLength(false);
        }
    }

    @Override
    public String getMethod() {
        return GoRequest.Method.POST.name();
    }
}
