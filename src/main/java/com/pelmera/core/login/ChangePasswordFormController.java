/*
 * Submits a change-password form and returns an observable that reports the outcome.
 */
package com.pelmera.core.login;

import com.pelmera.core.oauth.formData.ChangePasswordFormData;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

public interface ChangePasswordFormController {
    SCRATCHObservable<SCRATCHOperationResult<?>> submitForm(ChangePasswordFormData formData);
}
