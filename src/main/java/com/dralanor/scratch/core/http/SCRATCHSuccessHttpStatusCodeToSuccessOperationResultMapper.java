package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

/**
 * The 2xx codes are successes; any other code is an error.
 */
class SCRATCHSuccessHttpStatusCodeToSuccessOperationResultMapper implements SCRATCHHttpStatusCodeToOperationResultStatusMapper {

    @Override
    public SCRATCHOperationResult.Status mapStatusCode(int httpStatusCode) {
        // The upper bound is exclusive. Example: 200 and 204 succeed; 199, 301 and 304 are errors.
        return httpStatusCode >= 200 && httpStatusCode < 300 ? SCRATCHOperationResult.Status.SUCCESS : SCRATCHOperationResult.Status.ERROR;
    }
}
