/*
 * Represents a response the server rejected, keeping the server's status code and response bytes
 * from the exception.
 */
package com.dralanor.scratch.old.http.go;

import com.dralanor.gohttp.exception.GoRequestServerException;
import com.dralanor.scratch.old.http.HttpError;

public class GoHttpServerErrorHttpResponse implements HttpError {
    private final GoRequestServerException exception;

    public GoHttpServerErrorHttpResponse(GoRequestServerException e) {
        exception = e;

    }

    /**
     * Fallback body, for example status 404 with message "Not Found" gives
     * [{"code":404,"message":"Not Found"}].
     */
    private String createGenericErrorJSON(){
        return "[{\"code\":"+exception.getStatusCode()+",\"message\":\""+exception.getMessage()+"\"}]";
    }

    @Override
    public int getHttpCode() {
        return exception.getStatusCode();
    }

    @Override
    public String getMessage() {
        return exception.getLocalizedMessage();
    }

    @Override
    public String getBody() {
        byte[] body = exception.getResponseBytes();
        // Only when the exception carries no response bytes is the generic JSON built.
        if(body == null) {
            return createGenericErrorJSON();
        }
        // The bytes are decoded with the platform default charset.
        return new String(body);
    }
}
