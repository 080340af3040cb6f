package com.pelmera.core.parameter;

import com.pelmera.core.operation.FMPHttpRequestParameter;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for request parameters whose body is the JSON node of getRequestMutableJsonNode.
 */
public abstract class JSONHttpRequestParameter extends FMPHttpRequestParameter {

    /**
     * A new mutable map on each call, so subclasses can add their own headers.
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // Parent headers are not merged in; an override should start from super.getHeaders() to
        // keep this Content-Type.
        headers.put("Content-Type", "application/json");
        return headers;
    }
}
