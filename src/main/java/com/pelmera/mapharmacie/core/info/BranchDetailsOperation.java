/*
 * Operation whose result is a BranchDetailsResultResponse; callers supply its callback, branch id
 * and checksum through the setters.
 */
package com.pelmera.mapharmacie.core.info;

import com.pelmera.mapharmacie.core.info.impl.BranchDetailsResultResponse;
import com.dralanor.scratch.old.operation.Operation;

public interface BranchDetailsOperation extends Operation<BranchDetailsResultResponse> {
    void setCallback(BranchDetailsOperationCallback callback);

    void setBranchId(String branchId);

    void setChecksum(String checksum);
}
