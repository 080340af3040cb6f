/*
 * Validates the manual add-dependent form and, if it passes, runs the create-dependent operation.
 * Either outcome is reported through one observable field that every submitForm call returns. A
 * call first clears the last result. It then either emits a single validation error synchronously
 * or starts the operation, whose finish callback records an analytics event on success and emits
 * the patient or the operation's errors. Because the observable is shared, a subscriber that stays
 * attached also sees the outcomes of later submissions.
 */
package com.pelmera.core.association;

import com.pelmera.core.util.Localizable;
import com.pelmera.core.form.FMPFormValidationResult;
import com.pelmera.core.form.FormValidationResult;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.patient.entity.DependentPatient;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

import java.util.Date;

public class CreateDependentFormControllerImpl implements CreateDependentFormController {

    /**
     * One observable lasts the controller's lifetime and is returned by every submit, so the
     * results of all submissions flow through it.
     */
    private SCRATCHObservableImpl<SCRATCHOperationResult<DependentPatient>> submitObservable = new SCRATCHObservableImpl<>(true);
    private final AssociationOperationFactory operationFactory;

    public CreateDependentFormControllerImpl(AssociationOperationFactory operationFactory) {
        this.operationFactory = operationFactory;
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<DependentPatient>> submitForm(
            final String firstName,
            final String lastName,
            final Date dob
    ) {
        // Drops the result held from an earlier submission before this one produces a new one.
        submitObservable.invalidateLastResult();

        // Validation collects every failed rule rather than stopping at the first; an empty first
        // name together with a null dob yields two messages.
        FMPFormValidationResult validationResult = validateForm(firstName, lastName, dob);

        if (validationResult.isSuccess()) {
            startCreateDependentOperation(firstName, lastName, dob);
        } else {
            String errorsFormatted = validationResult.getErrorsFormatted();
            // getErrorsFormatted joins all messages into one SCRATCHError with the localized
            // form-error title and code -1, so the caller gets a single error, not one per field.
            SCRATCHError error = new SCRATCHError(Localizable.localize("form_validation_error_title"), -1, errorsFormatted, null);
            SCRATCHOperationResultResponse<DependentPatient> result = new SCRATCHOperationResultResponse<>(error);
            submitObservable.notifyEvent(result);
        }

        return submitObservable;
    }

    private FMPFormValidationResult validateForm(final String firstName, final String lastName, final Date dob) {
        // The concrete FormValidationResult is returned as an FMPFormValidationResult, whose
        // isSuccess decides whether the operation starts.
        FormValidationResult validationResult = new FormValidationResult();

        if (SCRATCHStringUtils.isNullOrEmpty(firstName)) {
            validationResult.addError(Localizable.localize("create_dependent_form_first_name_empty_field_error"));
        }

        if (SCRATCHStringUtils.isNullOrEmpty(lastName)) {
            validationResult.addError(Localizable.localize("create_dependent_form_last_name_empty_field_error"));
        }

        // Only a missing date is rejected; any non-null Date passes, future ones included.
        if (dob == null) {
            validationResult.addError(Localizable.localize("create_dependent_form_date_of_birth_empty_field_error"));
        }

        return validationResult;
    }

    private void startCreateDependentOperation(final String firstName, final String lastName, final Date dob) {
        SCRATCHOperation<DependentPatient> operation = operationFactory.createCreateDependentOperation(firstName, lastName, dob);

        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<DependentPatient>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<DependentPatient> result) {
                if (result.isSuccess()) {
                    // Analytics is recorded only on success, and always with the MANUAL type.
                    Analytics.get().recordAddDependent(Analytics.AddDependentType.MANUAL);
                    SCRATCHOperationResultResponse<DependentPatient> operationResultResult = new SCRATCHOperationResultResponse<>(result.getSuccessValue());
                    submitObservable.notifyEvent(operationResultResult);
                } else {
                    // Operation errors are passed on unchanged, without the form-error title used
                    // for validation failures.
                    SCRATCHOperationResultResponse<DependentPatient> operationResultResult = new SCRATCHOperationResultResponse<>(result.getErrors());
                    submitObservable.notifyEvent(operationResultResult);
                }
            }
        });

        operation.start();
    }
}
