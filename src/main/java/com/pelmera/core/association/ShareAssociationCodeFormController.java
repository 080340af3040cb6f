/*
 * Contract for a form that checks an email address and then shares an association code. Callers
 * watch the returned observable for the outcome.
 */
package com.pelmera.core.association;

import com.pelmera.core.CommonEnums;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

public interface ShareAssociationCodeFormController {

    SCRATCHObservable<SCRATCHOperationResult<?>> submitForm(String email, String code, String expirationDate, CommonEnums.Language language);

}
