/*
 * Operation interface whose result is an OperationResultResponse wrapping T.
 */
package com.pelmera.mapharmacie.core.operation;

import com.dralanor.scratch.old.operation.Operation;

public interface BaseOperation<T> extends Operation<OperationResultResponse<T>>
{
}
