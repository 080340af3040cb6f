/*
 * Maps each HTTP verb to its gohttp-backed request class and gives every created request the
 * executor passed to the constructor. GET and DELETE take no HttpRequestBody, while POST and PUT
 * forward the caller's body, which may be null. Nothing is sent until the caller invokes execute
 * on the returned HttpRequest.
 */
package com.dralanor.scratch.old.http.go;

import com.dralanor.gohttp.executor.GoRequestExecutor;
import com.dralanor.scratch.old.http.HttpRequest;
import com.dralanor.scratch.old.http.HttpRequestBody;
import com.dralanor.scratch.old.http.HttpRequestFactory;

import java.util.Map;

public class GoHttpHttpRequestFactory implements HttpRequestFactory {
    /**
     * Shared by every request this factory creates.
     */
    private final GoRequestExecutor requestExecutor;

    public GoHttpHttpRequestFactory(GoRequestExecutor requestExecutor) {
        this.requestExecutor = requestExecutor;
    }

    @Override
    public HttpRequest createNewGetRequest(String url, Map<String, Object> parameters, Map<String, String> headers) {
        return new GoHttpHttpRequestGet(requestExecutor, url, parameters, headers);
    }

    @Override
    public HttpRequest createNewPostRequest(String url, Map<String, Object> parameters, Map<String, String> headers, HttpRequestBody body) {
        // The body is passed through unchanged; when it is null the base class sets no body or
        // content type.
        return new GoHttpHttpRequestPost(requestExecutor, url, parameters, headers, body);
    }

    @Override
    public HttpRequest createNewPutRequest(String url, Map<String, Object> parameters, Map<String, String> headers, HttpRequestBody body) {
        return new GoHttpHttpRequestPut(requestExecutor, url, parameters, headers, body);
    }

    @Override
    public HttpRequest createNewDeleteRequest(String url, Map<String, Object> parameters, Map<String, String> headers) {
        // Headers are kept, but any body is impossible here because the DELETE constructor takes
        // none.
        return new GoHttpHttpRequestDelete(requestExecutor, url, parameters, headers);
    }
}
