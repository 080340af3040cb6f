package com.dralanor.scratch.core.operation;

/**
 * Error for a response that could not be converted to the result of its operation.
 */
public class SCRATCHResponseConversionError extends SCRATCHError {

    public SCRATCHResponseConversionError(RuntimeException exception) {
        super(0, exception.getMessage());
    }
}
