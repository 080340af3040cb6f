/*
 * Callback typed to the BranchDetailsResultResponse, matching what
 * BranchDetailsOperation.setCallback accepts.
 */
package com.pelmera.mapharmacie.core.info;

import com.pelmera.mapharmacie.core.info.impl.BranchDetailsResultResponse;
import com.dralanor.scratch.old.operation.OperationCallback;

public interface BranchDetailsOperationCallback extends OperationCallback<BranchDetailsResultResponse> {
}
