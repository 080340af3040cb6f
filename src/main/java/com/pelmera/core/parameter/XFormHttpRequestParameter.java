package com.pelmera.core.parameter;

import com.pelmera.core.operation.FMPHttpRequestParameter;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for request parameters sent as a form-urlencoded body; each top-level key of
 * getRequestMutableJsonNode becomes one form field.
 */
public abstract class XFormHttpRequestParameter extends FMPHttpRequestParameter {

    /**
     * A new mutable map on each call, so subclasses can add their own headers.
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // Parent headers are not merged in; an override should start from super.getHeaders() to
        // keep this form Content-Type.
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        return headers;
    }
}
