/*
 * Validates a submitted birth date through the patient service and, when validation returns zero,
 * asks the service to configure it, publishing either outcome on one shared observable. submitForm
 * resets that observable and runs the validation. It then either starts the asynchronous
 * configuration or emits an error straight away. The configuration callback later emits a response
 * wrapping the current authentication session, or an error. Both paths turn numeric codes into
 * localized messages through the same lookup.
 */
package com.pelmera.core.birthdate;

import com.pelmera.core.util.Localizable;
import com.pelmera.core.birthdate.viewData.ConfigureBirthDateFormData;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

public class ConfigureBirthDateFormControllerImpl implements ConfigureBirthDateFormController {
    public ConfigureBirthDateFormControllerImpl(AuthenticationService authenticationService, PatientService patientService) {
        this.authenticationService = authenticationService;
        this.patientService = patientService;
    }

    private final AuthenticationService authenticationService;
    private final PatientService patientService;

    /**
     * One observable is kept for the lifetime of the controller and returned from every submitForm
     * call, so repeated submissions report on the same stream.
     */
    private SCRATCHObservableImpl<SCRATCHOperationResult<?>> submitObservable = new SCRATCHObservableImpl<>(true);

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<?>> submitForm(ConfigureBirthDateFormData data) {
        // Invalidated at the start of each submission, before the validation-error path can emit
        // synchronously within this same call.
        submitObservable.invalidateLastResult();
        int errorCode = patientService.validateBirthDate(data.getBirthDate());
        // Zero from validateBirthDate means valid; any other value is passed on as an error code.
        if (isSuccessCode(errorCode)) {
            startChangeBirthDateOperation(data);
        } else {
            String errorMessage = getErrorMessage(errorCode);
            notifyError(Localizable.localize("form_validation_error_title"), errorMessage, errorCode);
        }

        // Returned at once; on the valid path the result arrives later through the configuration
        // callback.
        return submitObservable;
    }

    private void startChangeBirthDateOperation(ConfigureBirthDateFormData data) {
        // subscribeOnce handles the Integer code the configuration reports; zero leads to a
        // success response carrying the session read from authenticationService at the moment the
        // callback runs.
        patientService.configureBirthDate(data.getBirthDate()).subscribeOnce(new SCRATCHObservable.Callback<Integer>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, Integer errorCode) {
                if (isSuccessCode(errorCode)) {
                    SCRATCHOperationResultResponse<AuthenticationSession> successResponse = new SCRATCHOperationResultResponse<>(authenticationService.getAuthenticationSession());
                    submitObservable.notifyEvent(successResponse);
                } else {
                    String errorMessage = getErrorMessage(errorCode);
                    // Failures reported by configuration carry an empty title, unlike validation
                    // failures, which use the localized validation title.
                    notifyError("", errorMessage, errorCode);
                }
            }
        });
    }

    private void notifyError(String title, String message, int code) {
        // The error keeps both the numeric code and the localized message; the last argument is
        // passed as null.
        SCRATCHError error = new SCRATCHError(title, code, message, null);
        SCRATCHOperationResultResponse<AuthenticationSession> errorResponse = new SCRATCHOperationResultResponse<>(error);
        submitObservable.notifyEvent(errorResponse);
    }

    private String getErrorMessage(int code) {
        // Two specific codes have their own message keys; any other code, including unexpected
        // ones, falls back to the generic unhandled-error text.
        switch (code) {
            case 2095:
                return Localizable.localize("configure_birth_date_form_mismatch_birth_date_error");
            case 10904:
                return Localizable.localize("configure_birth_date_form_invalid_birth_date_error");
            default:
                return Localizable.localize("change_password_form_unhandled_error");
        }
    }

    private boolean isSuccessCode(int errorCode) {
        return errorCode == 0;
    }
}
