/*
 * Exposes a GoRequestServerException as an SCRATCHHttpError, taking the HTTP status straight from
 * the exception. getBody returns the server's raw response bytes as a string when the exception
 * carries them. When it carries none, getBody builds a small JSON array from the status and
 * message. getJsonBody parses whichever of the two bodies getBody chose.
 */
package com.dralanor.scratch.core.http.go;

import com.dralanor.gohttp.exception.GoRequestServerException;
import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.minimal.MinimalJsonRootNode;

public class GoHttpServerErrorHttpResponse implements SCRATCHHttpError {
    private final GoRequestServerException error;

    public GoHttpServerErrorHttpResponse(GoRequestServerException error) {
        this.error = error;
    }

    private String createGenericErrorJSON() {
        // e.g. status 404 with message Not Found gives [{"code":404,"message":"Not Found"}].
        return "[{\"code\":" + error.getStatusCode() + ",\"message\":\"" + error.getMessage() + "\"}]";
    }

    @Override
    public int getHttpCode() {
        return error.getStatusCode();
    }

    @Override
    public String getMessage() {
        return error.getLocalizedMessage();
    }

    @Override
    public String getBody() {
        final byte[] errorBytes = error.getResponseBytes();
        // Only a null array falls back to the generic JSON; an empty array gives an empty string.
        // The bytes are decoded with the platform default charset.
        return errorBytes == null ? createGenericErrorJSON() : new String(errorBytes);
    }

    @Override
    public SCRATCHJsonRootNode getJsonBody() {
        return new MinimalJsonRootNode(getBody());
    }
}
