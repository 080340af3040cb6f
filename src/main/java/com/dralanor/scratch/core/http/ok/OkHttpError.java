/*
 * Holds an HTTP error from the OkHttp path. Status, message and body are fixed at construction and
 * returned unchanged. fromServerError derives the message from the status code alone.
 */
package com.dralanor.scratch.core.http.ok;

import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.minimal.MinimalJsonRootNode;

import java.util.Locale;

public class OkHttpError implements SCRATCHHttpError {
    private final int statusCode;
    private final String message;
    private final String body;

    public OkHttpError(int statusCode, String message, String body) {
        this.statusCode = statusCode;
        this.message = message;
        this.body = body;
    }

    public static OkHttpError fromServerError(int statusCode, String body) {
        // Formats with the default locale, e.g. 503 gives "Received server code = 503".
        final String errorMessage = String.format(Locale.getDefault(),
                "Received server code = %d",
                statusCode);

        return new OkHttpError(statusCode,
                errorMessage,
                body);
    }

    @Override
    public int getHttpCode() {
        return statusCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public SCRATCHJsonRootNode getJsonBody() {
        // A null body yields null instead of a parsed node, so callers of getJsonBody must check
        // for null.
        final String body = getBody();
        return body != null ? new MinimalJsonRootNode(body) : null;
    }
}
