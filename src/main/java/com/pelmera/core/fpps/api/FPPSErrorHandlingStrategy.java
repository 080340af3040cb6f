/*
 * Error handling strategy whose outcome for a failed operation is a SCRATCHDispatchErrorsOutcome
 * carrying the restartable operation, its error list and this strategy instance.
 */
package com.pelmera.core.fpps.api;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHAbstractErrorHandlingStrategy;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHDispatchErrorsOutcome;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHRestartable;

import java.util.List;

public class FPPSErrorHandlingStrategy extends SCRATCHAbstractErrorHandlingStrategy implements SCRATCHErrorHandlingStrategy {

    /**
     * Builds a new outcome object on each call; nothing is retained between calls.
     */
    @Override
    public Outcome generateOutcome(SCRATCHRestartable restartable, List<SCRATCHOperationError> errors) {
        return new SCRATCHDispatchErrorsOutcome(restartable, errors, this);
    }
}
