/*
 * An error-handling strategy that never retries. Whatever errors an operation reports are handed
 * straight on through a dispatch-errors outcome.
 */
package com.pelmera.core.oauth.api;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHAbstractErrorHandlingStrategy;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHDispatchErrorsOutcome;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHRestartable;

import java.util.List;

public class OAuthNoRetryErrorHandlingStrategy extends SCRATCHAbstractErrorHandlingStrategy implements SCRATCHErrorHandlingStrategy
{
    /**
     * The outcome does not depend on the contents of the error list or on the restartable. No
     * branch here restarts the operation.
     */
    @Override
    public Outcome generateOutcome(SCRATCHRestartable scratchRestartable, List<SCRATCHOperationError> list)
    {
        return new SCRATCHDispatchErrorsOutcome(scratchRestartable, list, this);
    }
}
