/*
 * Submits a forgot-password request for an email address and reports the outcome.
 */
package com.pelmera.core.login;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

public interface ForgotPasswordFormController {
    SCRATCHObservable<SCRATCHOperationResult<?>> submitForm(String email);
}
