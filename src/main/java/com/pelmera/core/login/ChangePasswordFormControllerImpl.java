/*
 * Validates and submits a change-password form, then reports the outcome through one shared
 * observable. submitForm clears the last result and asks the authentication service to check the
 * new password against its confirmation. A non-zero code is turned into a localized error right
 * away. A zero code starts the change request, and its response code is reported later, either as
 * the authentication session or as a localized error. Every call returns the same observable
 * instance, so subscribers receive results from each submission.
 */
package com.pelmera.core.login;

import com.pelmera.core.util.Localizable;
import com.pelmera.core.oauth.formData.ChangePasswordFormData;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

public class ChangePasswordFormControllerImpl implements ChangePasswordFormController {
    /**
     * Shared by every submission. Both the validation path and the asynchronous change-password
     * callback publish to it.
     */
    private SCRATCHObservableImpl<SCRATCHOperationResult<?>> submitObservable = new SCRATCHObservableImpl<>(true);
    private AuthenticationService authenticationService;

    public ChangePasswordFormControllerImpl(AuthenticationService authenticationService) {
        this.authenticationService = authenticationService;
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<?>> submitForm(ChangePasswordFormData formData) {
        // Clears the previous submission's result before a new one is produced for this form.
        submitObservable.invalidateLastResult();

        // Returns an integer code. Zero means the two new passwords are acceptable, and any other
        // value is an error code mapped by getErrorMessage.
        int validationPasswordError = this.authenticationService.validatePassword(formData.getNewPassword(), formData.getConfirmationNewPassword());

        if (isSuccessCode(validationPasswordError)) {
            startChangePasswordOperation(formData);
        } else {
            String errorMessage = getErrorMessage(validationPasswordError);
            // Validation errors carry a localized title, while server-side errors from the change
            // operation use an empty title.
            notifyError(Localizable.localize("form_validation_error_title"), errorMessage, validationPasswordError);
        }
        return submitObservable;
    }

    private void startChangePasswordOperation(ChangePasswordFormData formData) {
        // subscribeOnce takes only the single response code of this change request.
        authenticationService.changePassword(formData.getCurrentPassword(), formData.getNewPassword()).subscribeOnce(new SCRATCHObservable.Callback<Integer>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, Integer responseCode) {
                if (isSuccessCode(responseCode)) {
                    // On success the current authentication session from the service becomes the
                    // result payload.
                    SCRATCHOperationResultResponse response = new SCRATCHOperationResultResponse<>(authenticationService.getAuthenticationSession());
                    submitObservable.notifyEvent(response);
                } else {
                    String errorMessage = getErrorMessage(responseCode);
                    notifyError("", errorMessage, responseCode);
                }
            }
        });
    }

    private void notifyError(String title, String errorMessage, int code) {
        // The numeric code is passed through unchanged, so subscribers can tell a validation code
        // such as -11002 from a server code such as 1071.
        SCRATCHError error = new SCRATCHError(title, code, errorMessage, null);
        SCRATCHOperationResultResponse response = new SCRATCHOperationResultResponse<>(error);
        submitObservable.notifyEvent(response);
    }

    /**
     * Maps a result code to a localized message key. For example, 11004 gives the invalid-password
     * message and 1070 the message saying the new password must differ. Codes not listed, such as
     * 500, fall to the unhandled-error message.
     */
    private String getErrorMessage(int responseCode) {
        String errorContent;

        switch (responseCode) {
            case 400:
                errorContent = "change_password_bad_password";
                break;
            case 2101:
            case 2102:
            case 11003:
            case 11004:
            case 11005:
            case 11006:
                errorContent = "change_password_form_invalid_password_error";
                break;
            case 1070:
                errorContent = "change_password_form_new_password_must_be_different_error";
                break;
            case -11002:
                errorContent = "change_password_form_passwords_not_matching_error";
                break;
            case 0:
                errorContent = "change_password_form_confirmation_message";
                break;
            case 11002:
                errorContent = "change_password_form_empty_password_error";
                break;
            case 1071:
                errorContent = "change_password_form_current_password_not_matching_error";
                break;
            default:
                errorContent = "change_password_form_unhandled_error";
                break;
        }

        return Localizable.localize(errorContent);
    }

    private boolean isSuccessCode(int code) {
        // Only exactly zero counts as success, both for local validation and for the server
        // response.
        return code == 0;
    }
}
