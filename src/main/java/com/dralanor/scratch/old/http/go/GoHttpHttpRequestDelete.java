/*
 * Sends a DELETE request: it never attaches an HttpRequestBody, and its parameters go through
 * setBodyParams rather than the query string.
 */
package com.dralanor.scratch.old.http.go;

import com.dralanor.gohttp.GoRequest;
import com.dralanor.gohttp.executor.GoRequestExecutor;

import java.util.Map;

public class GoHttpHttpRequestDelete extends GoHttpHttpRequest {
    public GoHttpHttpRequestDelete(GoRequestExecutor requestExecutor, String url, Map<String, Object> parameters, Map<String, String> headers) {
        super(requestExecutor, url, parameters, headers, null);
    }

    protected void prepareRequest(GoRequest request, Map<String, String> parameters) {
        request.setMethod(GoRequest.Method.DELETE);
        request.setBodyParams(parameters);
    }
}
