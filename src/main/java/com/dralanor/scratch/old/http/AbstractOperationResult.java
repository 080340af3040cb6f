/*
 * Holds an operation's outcome: cancelled and executed flags, both false until set, plus an error
 * list that may be null.
 */
package com.dralanor.scratch.old.http;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.old.operation.OperationResult;

import java.util.List;

public abstract class AbstractOperationResult implements OperationResult {

    private List<SCRATCHOperationError> operationErrors;

    private boolean isCancelled;
    private boolean isExecuted;

    public boolean isCancelled() {
        return isCancelled;
    }

    public void setCancelled(boolean isCancelled) {
        this.isCancelled = isCancelled;
    }

    public boolean isExecuted() {
        return isExecuted;
    }

    public void setExecuted(boolean isExecuted) {
        this.isExecuted = isExecuted;
    }

    public boolean hasErrors() {
        // A null list and an empty list both mean no errors.
        return operationErrors != null && operationErrors.size() > 0;
    }

    public List<SCRATCHOperationError> getErrors() {
        return operationErrors;
    }

    public void setErrors(List<SCRATCHOperationError> operationErrors) {
        // Keeps the caller's list itself, so later changes to that list show through getErrors.
        this.operationErrors = operationErrors;
    }

}
