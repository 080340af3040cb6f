package com.dralanor.scratch.core.http.go;

/**
 * Settings of the GoHttp requests: the codes reported for failures without an HTTP status, and
 * whether cancel also drops the connection. By default both codes are 500 and cancel keeps the
 * connection.
 */
public class GoHttpConfiguration {
    /**
     * Reported as the HTTP code when a request fails on I/O before any response.
     */
    private int ioErrorCode = 500;
    /**
     * Reported when the request times out without a response.
     */
    private int requestTimeoutErrorCode = 500;
    private boolean cancelAndDisconnect;

    public int getIoErrorCode() {
        return ioErrorCode;
    }

    public int getRequestTimeoutErrorCode() {
        return requestTimeoutErrorCode;
    }

    public boolean isCancelAndDisconnect() {
        return cancelAndDisconnect;
    }
}
