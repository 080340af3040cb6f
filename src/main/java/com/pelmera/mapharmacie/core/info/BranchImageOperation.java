/*
 * Operation whose result is a BranchImageResultResponse; callers supply its callback, branch id
 * and checksum through the setters.
 */
package com.pelmera.mapharmacie.core.info;

import com.pelmera.mapharmacie.core.info.impl.BranchImageResultResponse;
import com.dralanor.scratch.old.operation.Operation;

public interface BranchImageOperation extends Operation<BranchImageResultResponse> {
    void setCallback(BranchImageOperationCallback callback);

    void setBranchId(String branchId);

    void setChecksum(String checksum);
}
