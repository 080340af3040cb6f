package com.pelmera.core.parameter;

import com.dralanor.scratch.core.http.SCRATCHHttpMethod;

/**
 * Base for JSON request parameters that are always sent as POST.
 */
public abstract class JSONHttpPostRequestParameter extends JSONHttpRequestParameter
{
    /**
     * Get the HTTP method of the SCRATCH HTTP request to build
     *
     * @return the HTTP method of the SCRATCH HTTP request to build
     */
    @Override
    public SCRATCHHttpMethod getHttpMethod()
    {
        return SCRATCHHttpMethod.POST;
    }
}
