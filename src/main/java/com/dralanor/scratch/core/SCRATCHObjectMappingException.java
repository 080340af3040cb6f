package com.dralanor.scratch.core;

/**
 * Thrown when a mapper cannot turn a parsed value into the expected object.
 */
public class SCRATCHObjectMappingException extends RuntimeException {

    public SCRATCHObjectMappingException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause, so its stack trace is not lost.
     */
    public SCRATCHObjectMappingException(String message, Throwable cause) {
        super(message, cause);
    }
}
