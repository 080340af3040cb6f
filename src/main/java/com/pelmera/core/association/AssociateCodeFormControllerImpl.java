/*
 * Validates an association code form and, when both fields pass, runs the patient-association
 * operation. Either the validation failure or the operation's outcome is published on one shared
 * observable. submitForm clears that observable's last result and runs validateForm. It then
 * either emits a localized error response at once or calls startAssociateCodeOperation, whose
 * finish callback emits later. Every call returns the same observable instance, so a subscriber
 * kept across submits receives each submit's result.
 */
package com.pelmera.core.association;

import com.pelmera.core.util.Localizable;
import com.pelmera.core.association.entity.AssociationPatientInfo;
import com.pelmera.core.form.FMPFormValidationResult;
import com.pelmera.core.form.FormValidationResult;
import com.pelmera.core.utils.AssociationCodeUtils;
import com.pelmera.core.utils.DateOfBirthUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

import java.util.Date;

public class AssociateCodeFormControllerImpl implements AssociateCodeFormController {
    /**
     * Shared by every submit; each submit clears its last result through invalidateLastResult
     * before publishing.
     */
    protected SCRATCHObservableImpl<SCRATCHOperationResult<AssociationPatientInfo>> submitObservable = new SCRATCHObservableImpl<>(true);

    protected final AssociationOperationFactory operationFactory;

    public AssociateCodeFormControllerImpl(AssociationOperationFactory associationOperationFactory) {
        this.operationFactory = associationOperationFactory;
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<AssociationPatientInfo>> submitForm(String code, String dateOfBirth) {
        // Clears the outcome of a previous submit before anything new is published, so the
        // returned observable does not still carry a stale result.
        submitObservable.invalidateLastResult();

        FMPFormValidationResult validationResult = validateForm(code, dateOfBirth);

        if (validationResult.isSuccess()) {
            startAssociateCodeOperation(code, dateOfBirth);
        } else {
            String errorsFormatted = validationResult.getErrorsFormatted();
            // Packs every collected field message into one error with code -1 under a localized
            // title; no operation is started on this path.
            SCRATCHError error = new SCRATCHError(Localizable.localize("form_validation_error_title"), -1, errorsFormatted, null);
            SCRATCHOperationResultResponse<AssociationPatientInfo> errorResultResponse = new SCRATCHOperationResultResponse<>(error);
            submitObservable.notifyEvent(errorResultResponse);
        }

        return submitObservable;
    }

    /**
     * Checks each field independently, so a form with both fields bad yields two messages. The
     * empty check comes first, so a null or empty value gets only the empty-field message, never
     * the invalid one.
     */
    private FMPFormValidationResult validateForm(String code, String dateOfBirth) {
        FormValidationResult formValidationResult = new FormValidationResult();

        if (SCRATCHStringUtils.isNullOrEmpty(code)) {
            formValidationResult.addError(Localizable.localize("associate_code_form_code_empty_field_error"));
        } else if (!AssociationCodeUtils.isCodeValid(code)){
            formValidationResult.addError(Localizable.localize("associate_code_form_code_invalid_field_error"));
        }

        if (SCRATCHStringUtils.isNullOrEmpty(dateOfBirth)) {
            formValidationResult.addError(Localizable.localize("associate_code_form_date_of_birth_empty_field_error"));
        } else if (!DateOfBirthUtils.isDateOfBirthValid(dateOfBirth)) {
            formValidationResult.addError(Localizable.localize("associate_code_form_date_of_birth_invalid_field_error"));
        }

        return formValidationResult;
    }

    protected void startAssociateCodeOperation(String code, String dateOfBirth) {
        // Reached only after validation passed, so the date string has already satisfied
        // isDateOfBirthValid before conversion.
        Date dateOfBirthDate = DateOfBirthUtils.convertDateOfBirthToDate(dateOfBirth);
        // The code goes through AssociationCodeUtils.getRawCode before reaching the factory, so
        // the operation does not receive the submitted string as is.
        SCRATCHOperation<AssociationPatientInfo> operation = operationFactory.createAssociatePatientWithCodeOperation(AssociationCodeUtils.getRawCode(code), dateOfBirthDate);
        // The callback is registered before start() so a result produced while starting is not
        // missed. It rewraps the success value or the errors into a new response for
        // submitObservable.
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<AssociationPatientInfo>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<AssociationPatientInfo> result) {
                if (result.isSuccess()) {
                    SCRATCHOperationResultResponse<AssociationPatientInfo> successResultResponse = new SCRATCHOperationResultResponse<>(result.getSuccessValue());
                    submitObservable.notifyEvent(successResultResponse);
                } else {
                    SCRATCHOperationResultResponse<AssociationPatientInfo> errorResultResponse = new SCRATCHOperationResultResponse<>(result.getErrors());
                    submitObservable.notifyEvent(errorResultResponse);
                }
            }
        });
        operation.start();
    }
}
