/*
 * Result of the combined details operation: a BranchDetailsResponse plus the branch id it was
 * requested for, fixed at construction, so callers can match a result to its request.
 */
package com.pelmera.mapharmacie.core.info.impl;

import com.pelmera.mapharmacie.core.info.entity.BranchDetailsResponse;
import com.pelmera.mapharmacie.core.operation.OperationResultResponse;

public class BranchDetailsResultResponse extends OperationResultResponse<BranchDetailsResponse> {

    private final String branchId;

    public BranchDetailsResultResponse(String branchId) {
        this.branchId = branchId;
    }

    public String getBranchId() {
        return branchId;
    }
}
