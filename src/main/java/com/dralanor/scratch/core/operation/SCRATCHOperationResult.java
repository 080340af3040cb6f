package com.dralanor.scratch.core.operation;

import java.util.List;

/**
 * Outcome of an operation: executed with a success value, failed with errors, or cancelled. A new
 * result is none of these until one of the initialize methods is called.
 */
public interface SCRATCHOperationResult<T> {

    enum Status {
        SUCCESS,
        ERROR
    }

    boolean isExecuted();

    /**
     * Success means executed, not cancelled and without errors; an executed result with an empty
     * error list is a success.
     */
    boolean isSuccess();

    boolean isCancelled();

    boolean hasErrors();

    /**
     * @return the errors, empty (never null) when there are none
     */
    List<SCRATCHOperationError> getErrors();

    T getSuccessValue();

    void initializeWithErrors(List<SCRATCHOperationError> errors);

    void initializeWithSingleError(SCRATCHOperationError error);

    void initializeAsCancelled();
}
