package com.dralanor.scratch.core.http.errormapping;

import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

/**
 * Turns a failed HTTP request into the errors of its operation.
 */
public interface SCRATCHHttpErrorMappingStrategy {

    /**
     * A list, so one failed request can become several operation errors.
     */
    List<SCRATCHOperationError> mapErrors(SCRATCHHttpError httpError);
}
