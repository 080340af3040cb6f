/*
 * Read-only view of an HTTP response: its status, headers, body as text, JSON or raw stream, and
 * whether it came from the network or a cache.
 */
package com.dralanor.scratch.core.http;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import java.io.InputStream;
import java.util.Map;

public interface SCRATCHHttpResponse {

    int getStatusCode();

    Map<String, String> getHeaders();

    String getBody();

    SCRATCHJsonRootNode getJsonBody();

    ResponseSource getSource();

    /**
     * This is the raw stream of the body of the response
     */
    InputStream getBodyData();

    /**
     * j2objc exposes this to Objective-C as headerForName:.
     */
    @ObjectiveCName("headerForName:")
    String getHeader(String headerName);

    enum ResponseSource {
        UNKNOWN, NETWORK, CACHE
    }
}
