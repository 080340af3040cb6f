package com.dralanor.scratch.core.http.ok;

import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import java.io.IOException;

/**
 * A request that failed without an HTTP response (no connection, timeout, cancel). It reports the
 * code 500, like the other I/O failures, and has no body.
 */
class OkHttpIOError implements SCRATCHHttpError {
    private static final int IO_ERROR_CODE = 500;

    private final IOException exception;

    OkHttpIOError(IOException exception) {
        this.exception = exception;
    }

    @Override
    public String getMessage() {
        // toString gives the exception class name and its message.
        return exception.toString();
    }

    @Override
    public SCRATCHJsonRootNode getJsonBody() {
        return null;
    }

    /**
     * "" rather than null, so callers can read it without a null check; the JSON body is null.
     */
    @Override
    public String getBody() {
        return "";
    }

    @Override
    public int getHttpCode() {
        return IO_ERROR_CODE;
    }
}
