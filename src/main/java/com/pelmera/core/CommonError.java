package com.pelmera.core;

import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

/**
 * Errors raised by the core layer itself rather than read from a server response.
 */
public interface CommonError {

    /**
     * The codes are negative, so they never equal an HTTP status kept as an error code by the HTTP
     * error mapping.
     */
    SCRATCHOperationError RESPONSE_ERROR
            = new SCRATCHError(-1000, "Invalid response received.");

    SCRATCHOperationError NO_REFRESH_TOKEN_ERROR
            = new SCRATCHError(-1001, "No refresh token available.");

    SCRATCHOperationError FETCH_SESSION_ERROR
            = new SCRATCHError(-1002, "Session cannot be fetched.");

    SCRATCHOperationError UNAUTHENTICATED_ERROR
            = new SCRATCHError(-1003, "No authenticated session.");
}
