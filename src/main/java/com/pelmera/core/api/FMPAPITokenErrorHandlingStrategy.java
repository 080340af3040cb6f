package com.pelmera.core.api;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHRetryAfterDelayErrorHandlingStrategy;

import java.util.List;

/**
 * Runs the operation once more, at once, when the API refused its token (HTTP 401). The header
 * provider has then reported the token as expired, so the rerun waits for a fresh one. Any other
 * error, or a second 401, is dispatched.
 */
public class FMPAPITokenErrorHandlingStrategy extends SCRATCHRetryAfterDelayErrorHandlingStrategy {

    public FMPAPITokenErrorHandlingStrategy() {
        // No timer factory: the retry restarts without delay.
        super(1, null);
    }

    @Override
    protected boolean shouldRetryForErrors(List<SCRATCHOperationError> errors) {
        // One 401 anywhere in the list triggers the retry, even next to other errors. A null or
        // empty list never does.
        if (errors != null) {
            for (SCRATCHOperationError error : errors) {
                // The code is the HTTP status kept by the HTTP error mapping.
                if (error.getCode() == 401) {
                    return true;
                }
            }
        }
        return false;
    }
}
