/*
 * Operation whose result is an OperationResultResponse holding a String; unlike its sibling
 * operations it takes a plain OperationCallback, not a dedicated callback type.
 */
package com.pelmera.mapharmacie.core.info;

import com.pelmera.mapharmacie.core.operation.OperationResultResponse;
import com.dralanor.scratch.old.operation.Operation;
import com.dralanor.scratch.old.operation.OperationCallback;

public interface GetBranchSummariesChecksumOperation extends Operation<OperationResultResponse<String>> {
    void setCallback(OperationCallback<OperationResultResponse<String>> callback);
}
