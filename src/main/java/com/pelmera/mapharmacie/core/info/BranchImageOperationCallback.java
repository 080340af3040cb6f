/*
 * Callback typed to the BranchImageResultResponse, matching what BranchImageOperation.setCallback
 * accepts.
 */
package com.pelmera.mapharmacie.core.info;

import com.pelmera.mapharmacie.core.info.impl.BranchImageResultResponse;
import com.dralanor.scratch.old.operation.OperationCallback;

public interface BranchImageOperationCallback extends OperationCallback<BranchImageResultResponse> {

}
