package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

/**
 * Interface to represent error from an http response if any.
 */
public interface SCRATCHHttpError {
    /**
     * Implementations supply the status code and body; the base operation uses both for retry
     * checks and error mapping.
     */
    String getMessage();

    SCRATCHJsonRootNode getJsonBody();

    String getBody();

    int getHttpCode();
}
