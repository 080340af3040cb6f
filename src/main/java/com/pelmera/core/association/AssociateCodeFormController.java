/*
 * Declares the one entry point for submitting an association code with a date of birth; the
 * outcome arrives through the returned observable.
 */
package com.pelmera.core.association;

import com.pelmera.core.association.entity.AssociationPatientInfo;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

public interface AssociateCodeFormController {
    SCRATCHObservable<SCRATCHOperationResult<AssociationPatientInfo>> submitForm(String code, String dateOfBirth);
}
