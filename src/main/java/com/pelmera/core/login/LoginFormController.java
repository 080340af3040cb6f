/*
 * Submits a login form and returns an observable whose result carries the authentication session
 * on success.
 */
package com.pelmera.core.login;

import com.pelmera.core.oauth.formData.LoginFormData;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

public interface LoginFormController {
    SCRATCHObservable<SCRATCHOperationResult<AuthenticationSession>> submitForm(LoginFormData formData);
}
