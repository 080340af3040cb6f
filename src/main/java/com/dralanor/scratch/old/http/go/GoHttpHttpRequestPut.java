/*
 * Sends a PUT request: parameters are set as body parameters on the same GoRequest that already
 * carries any HttpRequestBody bytes and content type from construction.
 */
package com.dralanor.scratch.old.http.go;

import com.dralanor.gohttp.GoRequest;
import com.dralanor.gohttp.executor.GoRequestExecutor;
import com.dralanor.scratch.old.http.HttpRequestBody;

import java.util.Map;

public class GoHttpHttpRequestPut extends GoHttpHttpRequest {
    public GoHttpHttpRequestPut(GoRequestExecutor requestExecutor, String url, Map<String, Object> parameters, Map<String, String> headers, HttpRequestBody requestBody) {
        super(requestExecutor, url, parameters, headers, requestBody);
    }

    protected void prepareRequest(GoRequest request, Map<String, String> parameters) {
        request.setMethod(GoRequest.Method.PUT);
        // Runs on each execute, so the parameters set here always reflect the map at call time.
        request.setBodyParams(parameters);
    }
}
