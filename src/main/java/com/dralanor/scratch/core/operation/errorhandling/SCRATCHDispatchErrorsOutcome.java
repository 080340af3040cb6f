package com.dralanor.scratch.core.operation.errorhandling;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

/**
 * Outcome that never retries: the errors go to the caller as they are.
 */
public class SCRATCHDispatchErrorsOutcome extends SCRATCHErrorHandlingStrategy.Outcome {

    public SCRATCHDispatchErrorsOutcome(SCRATCHRestartable restartable, List<SCRATCHOperationError> errors, SCRATCHErrorHandlingStrategy.RetryListener retryListener) {
        super(restartable, errors, retryListener);
    }
}
