/*
 * Declares how operations get HTTP requests: one create method per verb, each taking a path, query
 * parameters, headers, a timeout in seconds and a cache policy. The verbs that send a body also
 * take one. setValidateCertificates switches certificate checking for the factory as a whole
 * rather than for each request.
 */
package com.dralanor.scratch.core.http;

import java.util.Map;

/**
 * Creates the HTTP requests of the operations. The boolean after the cache policy is the
 * authorisation flag for the factories that use one, or whether to stream the response body.
 */
public interface SCRATCHHttpRequestFactory {

    void setValidateCertificates(boolean validateCertificates);

    SCRATCHHttpRequest createNewGetRequest(String path, Map<String, Object> parameters, Map<String, String> headers, int timeoutInSeconds, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean requiresAuthorisationHeader);

    /**
     * Same as the shorter GET, with an added choice of whether redirects are followed; no other
     * verb has this overload.
     */
    SCRATCHHttpRequest createNewGetRequest(String path, Map<String, Object> parameters, Map<String, String> headers, int timeoutInSeconds, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean requiresAuthorisationHeader, boolean followRedirects);

    SCRATCHHttpRequest createNewPostRequest(String path, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody requestBody, int timeoutInSeconds, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean requiresAuthorisationHeader);

    SCRATCHHttpRequest createNewPutRequest(String path, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody requestBody, int timeoutInSeconds, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean requiresAuthorisationHeader);

    SCRATCHHttpRequest createNewPatchRequest(String path, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody requestBody, int timeoutInSeconds, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean requiresAuthorisationHeader);

    /**
     * DELETE takes a request body, like POST, PUT and PATCH.
     */
    SCRATCHHttpRequest createNewDeleteRequest(String path, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody requestBody, int timeoutInSeconds, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean requiresAuthorisationHeader);

    /**
     * HEAD takes no body and no flag after the cache policy.
     */
    SCRATCHHttpRequest createNewHeadRequest(String path, Map<String, Object> parameters, Map<String, String> headers, int timeoutInSeconds, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy);
}
