package com.dralanor.scratch.core.http;

/**
 * Turns an HTTP response into the result of an operation.
 */
public interface SCRATCHHttpResponseMapper<T> {

    /**
     * Gets the whole response, so status code and headers can be read too.
     */
    T mapObject(SCRATCHHttpResponse httpResponse);
}
