/*
 * Base for form controllers that report a submission outcome through one observable. Callers
 * subscribe to what submit() returns, and subclasses push a result by calling notifySuccess,
 * notifyError or notifyErrors. The success payload is read from getResponseFormData at notify
 * time, so a subclass must have its response data ready before it calls notifySuccess.
 */
package com.pelmera.core.form;

import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

import java.util.List;

public abstract class FMPFormController<TResponse> {

    public static final int DEFAULT_ERROR_CODE = -1;
    public static final int VALIDATION_ERROR_CODE = 20001;

    /**
     * Shared by all three notify methods; submit() hands out this same instance rather than a new
     * one per call.
     */
    protected SCRATCHObservableImpl<SCRATCHOperationResult<TResponse>> submitObservable = new SCRATCHObservableImpl<>(false);

    public SCRATCHObservableImpl<SCRATCHOperationResult<TResponse>> submit() {
        return submitObservable;
    }

    protected abstract SCRATCHOperationError createErrorWithValidationResult(FMPFormValidationResult result);
    protected abstract void onSuccessOperationCallback();
    protected abstract TResponse getResponseFormData();

    protected void notifySuccess() {
        submitObservable.notifyEvent(new SCRATCHOperationResultResponse<>(getResponseFormData()));
    }

    protected void notifyError(SCRATCHOperationError error) {
        submitObservable.notifyEvent(new SCRATCHOperationResultResponse<>(error));
    }

    protected void notifyErrors(List<SCRATCHOperationError> errors) {
        submitObservable.notifyEvent(new SCRATCHOperationResultResponse<>(errors));
    }
}
