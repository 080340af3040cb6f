package com.pelmera.mapharmacie.core.operation;

import com.dralanor.scratch.old.http.AbstractOperationResult;

/**
 * Result of an old-stack operation carrying the typed response next to the errors and the
 * cancelled and executed flags.
 */
public class OperationResultResponse<T> extends AbstractOperationResult {

    /**
     * Null until set. The errors and flags are held by the superclass.
     */
    private T response;

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }
}
