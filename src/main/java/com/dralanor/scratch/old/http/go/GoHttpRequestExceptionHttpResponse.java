/*
 * Represents a failed request that never produced a server response, such as an interruption or a
 * request error. It always reports HTTP 500 and an empty body.
 */
package com.dralanor.scratch.old.http.go;

import com.dralanor.scratch.old.http.HttpError;

import java.net.HttpURLConnection;

public class GoHttpRequestExceptionHttpResponse implements HttpError {
    private final Throwable throwable;

    public GoHttpRequestExceptionHttpResponse(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public String getMessage() {
        // For a message "timeout" this returns [{code:1000 ,message:"timeout"}].
        return "[{code:1000 ,message:\"" + throwable.getMessage() + "\"}]";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public int getHttpCode() {
        return HttpURLConnection.HTTP_INTERNAL_ERROR;
    }
}
