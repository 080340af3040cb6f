/*
 * Builds requests for the four HTTP methods used by operations.
 */
package com.dralanor.scratch.old.http;

import java.util.Map;

public interface HttpRequestFactory {

    /**
     * Only the POST and PUT builders take a body; every builder gets the full URL plus parameter
     * and header maps.
     */
    public HttpRequest createNewGetRequest(String url, Map<String, Object> parameters, Map<String, String> headers);

    public HttpRequest createNewPostRequest(String url, Map<String, Object> parameters,
            Map<String, String> headers, HttpRequestBody httpRequestBody);

    public HttpRequest createNewDeleteRequest(String url, Map<String, Object> parameters,
            Map<String, String> headers);

    public HttpRequest createNewPutRequest(String url, Map<String, Object> parameters,
            Map<String, String> headers, HttpRequestBody httpRequestBody);

}
