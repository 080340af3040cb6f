/*
 * Writes request events as single lines under the tag GoHttp. An info line with method and url
 * marks the start, an info line with status and url marks success, and an error line marks a
 * failure.
 */
package com.dralanor.gohttp.log;

import com.dralanor.gohttp.GoRequest;
import com.dralanor.gohttp.LogStrategy;
import com.dralanor.gohttp.exception.GoRequestServerException;

/**
 * Writes one line per request and per outcome to the given adapter.
 */
public class SimpleLogStrategy implements LogStrategy {
    private static final String TAG = "GoHttp";

    public interface LoggerAdapter {
        void i(String tag, String message);

        void e(String tag, String message, Throwable throwable);

        void e(String tag, String message);
    }

    private final LoggerAdapter logger;

    public SimpleLogStrategy(LoggerAdapter logger) {
        this.logger = logger;
    }

    @Override
    public void logRequest(GoRequest<?> request) {
        logger.i(TAG, "--> " + request.getMethod() + " " + request.getUrl());
    }

    @Override
    public void logResponse(GoRequest<?> request, int statusCode) {
        logger.i(TAG, "<-- " + statusCode + " " + request.getUrl());
    }

    @Override
    public void logError(GoRequest<?> request, Exception error) {
        // A server error is logged with its status only, without a stack trace. Any other failure
        // passes the exception so its trace is written too.
        if (error instanceof GoRequestServerException) {
            logger.e(TAG, "<-- " + ((GoRequestServerException) error).getStatusCode() + " " + request.getUrl());
        } else {
            logger.e(TAG, "<-- failed " + request.getUrl(), error);
        }
    }
}
