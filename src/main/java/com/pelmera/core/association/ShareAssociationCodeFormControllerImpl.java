/*
 * Sends an association code to an email address for the signed-in patient. submitForm first checks
 * the email. If the check fails, it sends a form error at once. Otherwise it starts the share
 * operation, whose finish callback later sends the outcome. Every call returns the same
 * submitObservable, so one subscriber sees each submission in turn.
 */
package com.pelmera.core.association;

import com.pelmera.core.CommonEnums;
import com.pelmera.core.util.Localizable;
import com.pelmera.core.form.FMPFormValidationResult;
import com.pelmera.core.form.FormValidationResult;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.utils.AssociationCodeUtils;
import com.pelmera.core.utils.EmailUtils;
import com.pelmera.core.utils.ExpirationDateUtils;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

import java.util.Date;

public class ShareAssociationCodeFormControllerImpl implements ShareAssociationCodeFormController {

    /**
     * One observable for the life of this controller. Every submitForm call returns this same
     * instance and reports its result here.
     */
    private SCRATCHObservableImpl<SCRATCHOperationResult<?>> submitObservable = new SCRATCHObservableImpl<>(true);
    private final ApplicationContext applicationContext;
    private final AssociationOperationFactory operationFactory;

    public ShareAssociationCodeFormControllerImpl(ApplicationContext applicationContext, AssociationOperationFactory operationFactory) {
        this.applicationContext = applicationContext;
        this.operationFactory = operationFactory;
    }

    public SCRATCHObservable<SCRATCHOperationResult<?>> submitForm(String email, String code, String expirationDate, CommonEnums.Language language) {
        // Clears the last result first, so what the observable holds next comes from this
        // submission and not an earlier one.
        submitObservable.invalidateLastResult();

        FMPFormValidationResult validationResult = validateForm(email);

        if (validationResult.isSuccess()) {
            startShareCodeOperation(email, code, expirationDate, language);
        } else {
            String errorMessage = validationResult.getErrorsFormatted();
            // All validation messages are joined into a single error, with -1 as its code and the
            // localized title.
            SCRATCHError error = new SCRATCHError(Localizable.localize("form_validation_error_title"), -1, errorMessage, null);
            submitObservable.notifyEvent(new SCRATCHOperationResultResponse<>(error));
        }

        return submitObservable;
    }

    /**
     * Gives at most one error. A null or empty email gets the empty-field message, and a non-empty
     * email that fails EmailUtils gets the invalid-format message instead.
     */
    private FMPFormValidationResult validateForm(String email) {
        FormValidationResult validationResult = new FormValidationResult();

        if (SCRATCHStringUtils.isNullOrEmpty(email)) {
            validationResult.addError(Localizable.localize("share_key_form_email_empty_field_error"));
        } else {
            if (!EmailUtils.isEmailValid(email)) {
                validationResult.addError(Localizable.localize("share_key_form_email_invalid_field_error"));
            }
        }

        return validationResult;
    }

    private void startShareCodeOperation(String email, String code, String expirationDate, CommonEnums.Language language) {
        // The code the user sees is reduced to its raw form before it is sent, just as the
        // dependent-creation flow does.
        code = AssociationCodeUtils.getRawCode(code);
        Date expirationDateDate = ExpirationDateUtils.convertExpirationStringToDate(expirationDate);
        // Requires that an authenticated patient has already been published. The session is read
        // from that patient's last known value.
        AuthenticationSession authenticationSession = getAuthenticatedPatient().getAuthenticationSession();
        SCRATCHOperation<BooleanResponse> operation = operationFactory.createShareAssociationCodeOperation(authenticationSession, email, code, expirationDateDate, language);
        // The listener is added before start() so the finish event cannot be missed.
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<BooleanResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<BooleanResponse> operationResult) {
                if (operationResult.isSuccess()) {
                    Analytics.get().recordShareRecordKey();
                    // On success the BooleanResponse value is thrown away, and callers get only
                    // SCRATCHNoContent.
                    submitObservable.notifyEvent(new SCRATCHOperationResultResponse<>(new SCRATCHNoContent()));
                } else {
                    submitObservable.notifyEvent(new SCRATCHOperationResultResponse(operationResult.getErrors()));
                }
            }
        });
        operation.start();
    }

    /**
     * Gives the most recent value of the context's authenticated-patient observable. It does not
     * wait for one.
     */
    private Patient getAuthenticatedPatient() {
        return applicationContext.getAuthenticatedPatientObservable().getLastResult();
    }
}
