/*
 * Collects form errors and reports success as the absence of any; subclasses only supply how the
 * list is rendered as text.
 */
package com.pelmera.core.form;

import java.util.ArrayList;
import java.util.List;

public abstract class FMPFormValidationResult {

    protected List<FMPFormError> errors;

    public FMPFormValidationResult() {
        errors = new ArrayList<>();
    }

    /**
     * Wraps a bare message into an error with an empty identifier; after one call, hasErrors is
     * true and isSuccess is false.
     */
    public void addError(String error) {
        FMPFormError formError = new FMPFormError.Builder()
                .identifier("")
                .message(error)
                .build();

        errors.add(formError);
    }

    public boolean isSuccess() {
        return !hasErrors();
    }

    public boolean hasErrors() {
        return errors.size() > 0;
    }

    public List<FMPFormError> getErrors() {
        return errors;
    }

    public String getErrorsFormatted() {
        return formatErrorList();
    }

    protected abstract String formatErrorList();
}
