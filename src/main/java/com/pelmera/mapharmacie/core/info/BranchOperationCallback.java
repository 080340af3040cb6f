/*
 * Callback typed to BranchResultResponse, matching BranchOperation.setCallback.
 */
package com.pelmera.mapharmacie.core.info;

import com.pelmera.mapharmacie.core.info.impl.BranchResultResponse;
import com.dralanor.scratch.old.operation.OperationCallback;

public interface BranchOperationCallback extends OperationCallback<BranchResultResponse> {

}
