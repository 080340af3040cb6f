/*
 * Operation whose result is a BranchResultResponse, configured with a callback, branch id and
 * checksum via setters.
 */
package com.pelmera.mapharmacie.core.info;

import com.pelmera.mapharmacie.core.info.impl.BranchResultResponse;
import com.dralanor.scratch.old.operation.Operation;

public interface BranchOperation extends Operation<BranchResultResponse> {
    void setCallback(BranchOperationCallback callback);

    void setBranchId(String branchId);

    void setChecksum(String checksum);
}
