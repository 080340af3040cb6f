package com.dralanor.gohttp.exception;

/**
 * The server answered with an error status; the body it sent is kept.
 */
public class GoRequestServerException extends Exception {
    private final int statusCode;
    /**
     * Null when the response had no body or it could not be read.
     */
    private final byte[] responseBytes;

    public GoRequestServerException(int statusCode, String message, byte[] responseBytes) {
        super(message);
        this.statusCode = statusCode;
        this.responseBytes = responseBytes;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] getResponseBytes() {
        return responseBytes;
    }
}
