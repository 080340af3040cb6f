/*
 * Mutable operation result whose state is three flags plus an error list. Constructors or the
 * initialize methods set executed and the errors, and initializeAsCancelled sets cancelled.
 * isSuccess needs executed, not cancelled and no errors. The error list is never null and is held
 * as an unmodifiable copy.
 */
package com.dralanor.scratch.core.operation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The common operation result, holding a success value or errors.
 */
public class SCRATCHOperationResultResponse<T> implements SCRATCHOperationResult<T> {

    protected T successValue;
    /**
     * Starts empty rather than null, so hasErrors and getErrors need no null check.
     */
    private List<SCRATCHOperationError> errors = Collections.emptyList();
    private boolean executed;
    private boolean cancelled;

    public SCRATCHOperationResultResponse() {
    }

    public SCRATCHOperationResultResponse(T successValue) {
        this.successValue = successValue;
        // A null success value still counts as executed, so createSuccessful(null) is a success.
        this.executed = true;
    }

    public SCRATCHOperationResultResponse(SCRATCHOperationError error) {
        initializeWithSingleError(error);
    }

    public SCRATCHOperationResultResponse(List<SCRATCHOperationError> errors) {
        initializeWithErrors(errors);
    }

    public static <T> SCRATCHOperationResultResponse<T> createSuccessful(T successValue) {
        return new SCRATCHOperationResultResponse<>(successValue);
    }

    @Override
    public boolean isExecuted() {
        return executed;
    }

    @Override
    public boolean isSuccess() {
        // For example, an executed result that is later cancelled gives false, and so does a new
        // result that was never initialized.
        return executed && !cancelled && !hasErrors();
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    @Override
    public List<SCRATCHOperationError> getErrors() {
        return errors;
    }

    @Override
    public T getSuccessValue() {
        return successValue;
    }

    /**
     * Errors make the result failed; a null list counts as no errors.
     */
    public void setErrors(List<SCRATCHOperationError> errors) {
        // Copying before wrapping keeps later changes to the caller's list from reaching this
        // result. An empty list leaves an executed result successful.
        this.errors = errors == null ? Collections.<SCRATCHOperationError>emptyList() : Collections.unmodifiableList(new ArrayList<>(errors));
    }

    @Override
    public void initializeWithErrors(List<SCRATCHOperationError> errors) {
        executed = true;
        setErrors(errors);
    }

    @Override
    public void initializeWithSingleError(SCRATCHOperationError error) {
        initializeWithErrors(Collections.singletonList(error));
    }

    @Override
    public void initializeAsCancelled() {
        cancelled = true;
    }

    @Override
    public String toString() {
        return "SCRATCHOperationResultResponse{" +
                "successValue=" + successValue +
                ", errors=" + errors +
                ", executed=" + executed +
                ", cancelled=" + cancelled +
                '}';
    }
}
