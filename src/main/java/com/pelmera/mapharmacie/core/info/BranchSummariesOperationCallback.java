/*
 * Callback typed to the same wrapped BranchSummariesResponse result that BranchSummariesOperation
 * produces, so the two pair through setCallback.
 */
package com.pelmera.mapharmacie.core.info;

import com.pelmera.mapharmacie.core.info.entity.BranchSummariesResponse;
import com.pelmera.mapharmacie.core.operation.OperationResultResponse;
import com.dralanor.scratch.old.operation.OperationCallback;

public interface BranchSummariesOperationCallback extends OperationCallback<OperationResultResponse<BranchSummariesResponse>> {
}
