/*
 * Turns a Throwable raised while making a request into an SCRATCHHttpError. It reports status 500
 * unless a code is given, and builds the message from the throwable's own message. The body is an
 * empty string.
 */
package com.dralanor.scratch.core.http.go;

import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.minimal.MinimalJsonRootNode;

public class GoHttpRequestExceptionHttpResponse implements SCRATCHHttpError {
    private final Throwable error;
    private int errorCode;

    public GoHttpRequestExceptionHttpResponse(Throwable error) {
        this.error = error;
        this.errorCode = 500;
    }

    /**
     * Calls the one-argument constructor first, so the given code replaces its default of 500.
     */
    public GoHttpRequestExceptionHttpResponse(Throwable error, int code) {
        this(error);
        this.errorCode = code;
    }

    @Override
    public int getHttpCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        // The code in the text is always 1000, whatever getHttpCode returns; e.g. a message of
        // timeout gives [{code:1000 ,message:"timeout"}].
        return String.format("[{code:1000 ,message:\"%s\"}]", this.error.getMessage());
    }

    @Override
    public SCRATCHJsonRootNode getJsonBody() {
        return new MinimalJsonRootNode(getBody());
    }

    @Override
    public String getBody() {
        return "";
    }
}
