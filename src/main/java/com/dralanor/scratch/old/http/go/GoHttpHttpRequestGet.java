/*
 * Sends a GET request: parameters are set as query parameters, and no body is ever attached
 * because the constructor passes null to the base class.
 */
package com.dralanor.scratch.old.http.go;

import com.dralanor.gohttp.GoRequest;
import com.dralanor.gohttp.executor.GoRequestExecutor;

import java.util.Map;

public class GoHttpHttpRequestGet extends GoHttpHttpRequest {
    public GoHttpHttpRequestGet(GoRequestExecutor requestExecutor, String url, Map<String, Object> parameters, Map<String, String> headers) {
        super(requestExecutor, url, parameters, headers, null);
    }

    protected void prepareRequest(GoRequest request, Map<String, String> parameters) {
        request.setMethod(GoRequest.Method.GET);
        request.setQueryParams(parameters);
    }
}
