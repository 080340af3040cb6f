package com.dralanor.scratch.core.http;

/**
 * Turns an object into the body of an HTTP request.
 */
public interface SCRATCHHttpRequestBodyMapper<T> {

    SCRATCHHttpRequestBody mapBody(T object);

    /**
     * Each overload adds one setting: content type, compression, then whether to compute the body
     * length.
     */
    SCRATCHHttpRequestBody mapBody(T object, String contentType);

    SCRATCHHttpRequestBody mapBody(T object, String contentType, boolean compressBody);

    SCRATCHHttpRequestBody mapBody(T object, String contentType, boolean compressBody, boolean deduceBodyLength);
}
