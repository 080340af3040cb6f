/*
 * Error reported when a request's execute returns no response: status code 0, an empty body and a
 * fixed "request cancelled" message.
 */
package com.dralanor.scratch.core.http.go;

import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.minimal.MinimalJsonRootNode;

public class GoHttpRequestCancelled implements SCRATCHHttpError {
    @Override
    public SCRATCHJsonRootNode getJsonBody() {
        return new MinimalJsonRootNode(getBody());
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public int getHttpCode() {
        // 0 marks that no HTTP response was received at all.
        return 0;
    }

    @Override
    public String getMessage() {
        return "[{code:1000 ,message:\"request cancelled\"}]";
    }
}
