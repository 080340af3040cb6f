/*
 * Holds a finished response's status code, header map and body in final fields. The body type
 * follows the caller: the executor builds one with an InputStream, and GoRequest rebuilds it with
 * the transformed body.
 */
package com.dralanor.gohttp;

import java.util.List;
import java.util.Map;

/**
 * Status, headers and the transformed body of a completed request.
 */
public class GoResponse<T> {
    private final int statusCode;
    private final Map<String, List<String>> headerFields;
    private final T body;

    public GoResponse(int statusCode, Map<String, List<String>> headerFields, T body) {
        this.statusCode = statusCode;
        this.headerFields = headerFields;
        this.body = body;
    }

    public T get() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, List<String>> getHeaderFields() {
        return headerFields;
    }
}
