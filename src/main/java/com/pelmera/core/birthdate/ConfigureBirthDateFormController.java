/*
 * Declares the contract for submitting a birth-date form and returns an observable that reports
 * the outcome of the submission.
 */
package com.pelmera.core.birthdate;

import com.pelmera.core.birthdate.viewData.ConfigureBirthDateFormData;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

public interface ConfigureBirthDateFormController {
    SCRATCHObservable<SCRATCHOperationResult<?>> submitForm(ConfigureBirthDateFormData data);
}
