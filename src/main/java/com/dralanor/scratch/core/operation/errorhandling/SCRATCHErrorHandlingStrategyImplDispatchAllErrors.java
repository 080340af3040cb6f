/*
 * Error strategy whose constructor is private, so only one eagerly created instance exists,
 * reached through getSharedInstance. Every failure it receives is wrapped in a
 * SCRATCHDispatchErrorsOutcome.
 */
package com.dralanor.scratch.core.operation.errorhandling;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

public class SCRATCHErrorHandlingStrategyImplDispatchAllErrors extends SCRATCHAbstractErrorHandlingStrategy implements SCRATCHErrorHandlingStrategy {
    private static SCRATCHErrorHandlingStrategy sharedInstance = new SCRATCHErrorHandlingStrategyImplDispatchAllErrors();

    private SCRATCHErrorHandlingStrategyImplDispatchAllErrors() {}

    public static SCRATCHErrorHandlingStrategy getSharedInstance() {
        return sharedInstance;
    }

    @Override
    public Outcome generateOutcome(SCRATCHRestartable restartable, List<SCRATCHOperationError> errors) {
        // Passes itself as the retry listener.
        return new SCRATCHDispatchErrorsOutcome(restartable, errors, this);
    }

}
