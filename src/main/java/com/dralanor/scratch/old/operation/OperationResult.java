package com.dralanor.scratch.old.operation;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

/**
 * Outcome of an operation: executed, cancelled, and the errors if any.
 */
public interface OperationResult {

    boolean isCancelled();

    boolean isExecuted();

    /**
     * Lets a caller test for failure before reading the error list.
     */
    boolean hasErrors();

    List<SCRATCHOperationError> getErrors();

    void setErrors(List<SCRATCHOperationError> errors);
}
