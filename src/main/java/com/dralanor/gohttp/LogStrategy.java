package com.dralanor.gohttp;

/**
 * Told about each request a GoRequest sends and how it ended.
 */
public interface LogStrategy {
    void logRequest(GoRequest<?> request);

    /**
     * Called only after the body has been transformed, and never for a cancelled request.
     */
    void logResponse(GoRequest<?> request, int statusCode);

    /**
     * Receives an IOException before it is wrapped, or the exception that execute rethrows as is.
     */
    void logError(GoRequest<?> request, Exception error);
}
