package com.dralanor.scratch.core.http.errormapping;

import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.Collections;
import java.util.List;

/**
 * One error holding the HTTP code and the message of the failed request.
 */
public class SCRATCHDefaultHttpErrorMappingStrategy implements SCRATCHHttpErrorMappingStrategy {

    @Override
    public List<SCRATCHOperationError> mapErrors(SCRATCHHttpError httpError) {
        // Always exactly one error, in an immutable list; for I/O failures the code is whatever
        // the error reports, such as 500.
        return Collections.<SCRATCHOperationError>singletonList(new SCRATCHError(httpError.getHttpCode(), httpError.getMessage()));
    }
}
