/*
 * Operation producing an OperationResultResponse wrapping a BranchSummariesResponse; it takes a
 * callback and a checksum but, unlike the single-branch operations, no branch id.
 */
package com.pelmera.mapharmacie.core.info;

import com.pelmera.mapharmacie.core.info.entity.BranchSummariesResponse;
import com.pelmera.mapharmacie.core.operation.OperationResultResponse;
import com.dralanor.scratch.old.operation.Operation;

public interface BranchSummariesOperation extends Operation<OperationResultResponse<BranchSummariesResponse>> {
    void setCallback(BranchSummariesOperationCallback callback);

    void setChecksum(String checksum);
}
