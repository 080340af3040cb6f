/*
 * Result of the branch image request, holding a BranchImageResponse and adding no fields of its
 * own.
 */
package com.pelmera.mapharmacie.core.info.impl;

import com.pelmera.mapharmacie.core.info.entity.BranchImageResponse;
import com.pelmera.mapharmacie.core.operation.OperationResultResponse;

public class BranchImageResultResponse extends OperationResultResponse<BranchImageResponse> {
}
