package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

/**
 * Turns the JSON body of an HTTP response into the result of an operation.
 */
public interface SCRATCHHttpJsonResponseMapper<T> {

    /**
     * Gets only the JSON body; status and headers are not available here.
     */
    T mapObject(SCRATCHJsonRootNode jsonRootNode);
}
