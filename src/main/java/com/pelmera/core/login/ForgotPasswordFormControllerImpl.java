/*
 * Validates an email and requests a password reset, reporting the result through one shared
 * observable. submitForm clears the last result and checks the email locally. An invalid email is
 * reported at once as an error with code -1. A valid email starts a reset operation; when it
 * finishes, its result is forwarded unchanged, and a successful reset also resets the stored PIN.
 */
package com.pelmera.core.login;

import com.pelmera.core.util.Localizable;
import com.pelmera.core.form.FMPFormValidationResult;
import com.pelmera.core.form.FormValidationResult;
import com.pelmera.core.oauth.api.OAuthOperationFactory;
import com.pelmera.core.utils.EmailUtils;
import com.pelmera.mapharmacie.core.controller.AuthenticationController;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

public class ForgotPasswordFormControllerImpl implements ForgotPasswordFormController {
    private final SCRATCHObservableImpl<SCRATCHOperationResult<?>> submitObservable = new SCRATCHObservableImpl<>(true);
    private final OAuthOperationFactory oAuthOperationFactory;
    private final AuthenticationController authenticationController;

    public ForgotPasswordFormControllerImpl(OAuthOperationFactory oAuthOperationFactory, AuthenticationController authenticationController) {
        this.oAuthOperationFactory = oAuthOperationFactory;
        this.authenticationController = authenticationController;
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<?>> submitForm(String email) {
        submitObservable.invalidateLastResult();
        FMPFormValidationResult validationResult = validateForm(email);
        if (validationResult.isSuccess()) {
            startForgotPasswordOperation(email);
        } else {
            String errorMessages = validationResult.getErrorsFormatted();
            // Code -1 marks a local validation failure rather than a server error.
            SCRATCHError error = new SCRATCHError(Localizable.localize("form_validation_error_title"), -1, errorMessages, null);
            SCRATCHOperationResultResponse response = new SCRATCHOperationResultResponse<>(error);
            submitObservable.notifyEvent(response);
        }
        return submitObservable;
    }

    private FMPFormValidationResult validateForm(String email) {
        FormValidationResult validation = new FormValidationResult();

        // At most one error is recorded: empty takes precedence, and only a non-empty email is
        // checked for format.
        if (SCRATCHStringUtils.isNullOrEmpty(email)) {
            validation.addError(Localizable.localize("forgot_password_form_email_empty_field_error"));
        } else if (!EmailUtils.isEmailValid(email)) {
            validation.addError(Localizable.localize("forgot_password_form_email_invalid_field_error"));
        }
        return validation;
    }

    private void startForgotPasswordOperation(String email) {
        SCRATCHOperation<SCRATCHNoContent> resetPasswordOperation = oAuthOperationFactory.createResetPasswordOperation(email);
        // The callback is subscribed before start is called below, so a finish event raised during
        // start is still received.
        resetPasswordOperation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<SCRATCHNoContent> result) {
                if (result.isSuccess()) {
                    // The PIN is reset only after the server accepts the reset request.
                    authenticationController.resetPin();
                }
                // Success and failure results alike are published exactly as the operation
                // produced them.
                submitObservable.notifyEvent(result);
            }
        });
        resetPasswordOperation.start();
    }
}
