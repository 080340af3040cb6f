package com.dralanor.scratch.core.operation;

import com.google.j2objc.annotations.ObjectiveCName;

import java.util.List;

/**
 * Result type for operations that succeed with no payload; instances come only from the static
 * factories.
 */
public class SCRATCHOperationResultNoContent extends SCRATCHOperationResultResponse<SCRATCHNoContent> implements SCRATCHOperationResult<SCRATCHNoContent> {

    private SCRATCHOperationResultNoContent() {
        super();
    }

    private SCRATCHOperationResultNoContent(SCRATCHNoContent value) {
        super(value);
    }

    private SCRATCHOperationResultNoContent(SCRATCHOperationError error) {
        super(error);
    }

    private SCRATCHOperationResultNoContent(List<SCRATCHOperationError> errors) {
        super(errors);
    }

    /**
     * Create a new operation result that is successful
     */
    public static SCRATCHOperationResultNoContent success() {
        // Success carries the shared no-content instance, not null.
        return new SCRATCHOperationResultNoContent(SCRATCHNoContent.sharedInstance());
    }

    /**
     * Create a new operation result that has an error
     *
     * @param error The error
     */
    public static SCRATCHOperationResultNoContent error(SCRATCHOperationError error) {
        return new SCRATCHOperationResultNoContent(error);
    }

    /**
     * Create a new operation result that has an error
     */
    @ObjectiveCName("errorWithCode:message:")
    public static SCRATCHOperationResultNoContent error(int errorCode, String errorMessage) {
        return new SCRATCHOperationResultNoContent(new SCRATCHError(errorCode, errorMessage));
    }

    /**
     * Create a new Response that contains multiple errors
     *
     * @param errors The errors
     */
    public static SCRATCHOperationResultNoContent errors(List<SCRATCHOperationError> errors) {
        return new SCRATCHOperationResultNoContent(errors);
    }

    /**
     * Create a new operation result that is cancelled.
     */
    public static SCRATCHOperationResult<SCRATCHNoContent> cancelled() {
        SCRATCHOperationResultNoContent response = new SCRATCHOperationResultNoContent();
        // Marked cancelled after construction, since no constructor sets that state.
        response.initializeAsCancelled();
        return response;
    }
}
