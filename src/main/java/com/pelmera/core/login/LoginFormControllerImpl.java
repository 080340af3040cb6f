/*
 * Validates a login form and authenticates with the authentication controller, publishing results
 * on one shared observable. submitForm clears the last result and validates the username and
 * password. Any validation errors are reported together at once with code -1. Valid input starts
 * authentication, and its single state update becomes either the session or the reported errors.
 */
package com.pelmera.core.login;

import com.pelmera.core.util.Localizable;
import com.pelmera.core.form.FMPFormValidationResult;
import com.pelmera.core.form.FormValidationResult;
import com.pelmera.core.oauth.formData.LoginFormData;
import com.pelmera.core.utils.EmailUtils;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.controller.AuthenticationController;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

public class LoginFormControllerImpl implements LoginFormController {
    private final SCRATCHObservableImpl<SCRATCHOperationResult<AuthenticationSession>> submitObservable = new SCRATCHObservableImpl<>(true);
    private final AuthenticationController authenticationController;

    public LoginFormControllerImpl(AuthenticationController authenticationController) {
        this.authenticationController = authenticationController;
    }

    @Override
    public SCRATCHObservableImpl<SCRATCHOperationResult<AuthenticationSession>> submitForm(LoginFormData formData) {
        submitObservable.invalidateLastResult();
        FMPFormValidationResult formValidationResult = validateForm(formData);

        if(formValidationResult.isSuccess()) {
            startAuthenticationOperation(formData.getUsername(), formData.getPassword());
        } else {
            String errorMessages = formValidationResult.getErrorsFormatted();
            SCRATCHError error = new SCRATCHError(Localizable.localize("form_validation_error_title"), -1, errorMessages, null);
            SCRATCHOperationResultResponse<AuthenticationSession> response = new SCRATCHOperationResultResponse<>(error);
            submitObservable.notifyEvent(response);
        }

        return submitObservable;
    }

    /**
     * Collects up to two errors. For example, an empty username and an empty password give both
     * the empty-username and empty-password messages, and a malformed email with a password gives
     * only the invalid-username message.
     */
    private FMPFormValidationResult validateForm(LoginFormData formData) {
        FormValidationResult validation = new FormValidationResult();

        String email = formData.getUsername();
        if (SCRATCHStringUtils.isNullOrEmpty(email)) {
            validation.addError(Localizable.localize("login_form_username_empty_field_error"));
        } else if (!EmailUtils.isEmailValid(email)) {
            validation.addError(Localizable.localize("login_form_username_invalid_field_error"));
        }
        if (SCRATCHStringUtils.isNullOrEmpty(formData.getPassword())) {
            validation.addError(Localizable.localize("login_form_password_empty_field_error"));
        }

        return validation;
    }

    private void startAuthenticationOperation(String username, String password) {
        // Only the first state update is taken; later updates from the same authentication are not
        // forwarded.
        authenticationController.authenticate(username, password).subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<AuthenticationSession>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token t, SCRATCHStateData<AuthenticationSession> data) {

                if(data.isSuccess()){
                    SCRATCHOperationResultResponse response = new SCRATCHOperationResultResponse<>(data.getData());
                    submitObservable.notifyEvent(response);
                } else {
                    // On failure the errors from the state data become the error result.
                    SCRATCHOperationResultResponse response = new SCRATCHOperationResultResponse<>(data.getErrors());
                    submitObservable.notifyEvent(response);
                }
            }
        });
    }
}
