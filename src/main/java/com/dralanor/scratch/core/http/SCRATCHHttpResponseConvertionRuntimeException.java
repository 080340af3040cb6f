package com.dralanor.scratch.core.http;

/**
 * Thrown when a response cannot be converted to the result of its operation.
 */
public class SCRATCHHttpResponseConvertionRuntimeException extends RuntimeException {

    /**
     * Unchecked, so mappers can throw it from mapObject, which declares no exceptions.
     */
    public SCRATCHHttpResponseConvertionRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
