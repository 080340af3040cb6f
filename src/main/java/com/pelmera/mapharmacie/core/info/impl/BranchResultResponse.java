/*
 * Result of the single-branch request, pairing a BranchResponse with the branch id it was
 * requested for. The id is fixed at construction and never changes.
 */
package com.pelmera.mapharmacie.core.info.impl;

import com.pelmera.mapharmacie.core.info.entity.BranchResponse;
import com.pelmera.mapharmacie.core.operation.OperationResultResponse;

public class BranchResultResponse extends OperationResultResponse<BranchResponse> {

    private final String branchId;

    public BranchResultResponse(String branchId) {
        this.branchId = branchId;
    }

    public String getBranchId() {
        return branchId;
    }
}
