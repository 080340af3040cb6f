/*
 * Default request parameter for the app's operations: a GET with no legacy body, an empty
 * parameter map and an empty JSON body, each meant to be overridden per request.
 */
package com.pelmera.core.operation;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestParameter;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.HashMap;
import java.util.Map;

public abstract class FMPHttpRequestParameter implements SCRATCHHttpRequestParameter {

    protected SCRATCHJsonFactory jsonFactory;

    public FMPHttpRequestParameter() {
        // The factory is read from the global configuration once, at construction.
        jsonFactory = SCRATCHConfiguration.jsonFactory();
    }

    @Override
    public SCRATCHHttpMethod getHttpMethod() {
        return SCRATCHHttpMethod.GET;
    }

    @Override
    @Deprecated
    public SCRATCHHttpRequestBody getRequestBody() {
        return null;
    }

    public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
        // Creates a new empty node on every call; subclasses override this to fill the body.
        return jsonFactory.newMutableJsonNode();
    }

    @Override
    public Map<String, Object> getParameters() {
        return new HashMap<String, Object>();
    }
}
