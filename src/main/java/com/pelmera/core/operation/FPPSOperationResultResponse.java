/*
 * Success response that copies a non-empty error list found in an FPPSBaseResponse value onto the
 * result's errors.
 */
package com.pelmera.core.operation;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

import java.util.List;

public class FPPSOperationResultResponse<T> extends SCRATCHOperationResultResponse<T> {

	public FPPSOperationResultResponse(T sucessValue) {
		super(sucessValue);
        convertMessagesToErrorsIfNecessary();
    }

    private void convertMessagesToErrorsIfNecessary() {
        // Other value types, or an empty list, leave the response without errors; a list of two
        // errors becomes two result errors.
        if (this.successValue instanceof FPPSBaseResponse) {
            List errors = ((FPPSBaseResponse) this.successValue).getErrors();
            if (SCRATCHCollectionUtils.isNotEmpty(errors)) {
                this.setErrors(errors);
            }
        }
    }
}
