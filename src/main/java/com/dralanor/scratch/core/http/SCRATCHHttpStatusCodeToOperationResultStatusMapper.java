package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

/**
 * Decides which HTTP status codes make a successful operation result.
 */
public interface SCRATCHHttpStatusCodeToOperationResultStatusMapper {

    /**
     * Gets only the code; body and headers cannot change the status.
     */
    SCRATCHOperationResult.Status mapStatusCode(int httpStatusCode);
}
