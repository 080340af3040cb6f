/*
 * Reports a thrown error as an HTTP failure with code 400, an empty body and a JSON-like message
 * that holds the throwable's message.
 */
package com.dralanor.scratch.core.http.go;

import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.minimal.MinimalJsonRootNode;

public class GoHttpExceptionHttpResponse implements SCRATCHHttpError {
    private final Throwable error;

    public GoHttpExceptionHttpResponse(Throwable error) {
        this.error = error;
    }

    @Override
    public String getMessage() {
        // A null throwable message shows up as the text null.
        return "[{code:1000 ,message:\"" + error.getMessage() + "\"}]";
    }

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
        return 400;
    }
}
