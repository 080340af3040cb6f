/*
 * The HTTP verbs a request can use, one constant each.
 */
package com.dralanor.scratch.core.http;

public enum SCRATCHHttpMethod {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE,
    HEAD
}
