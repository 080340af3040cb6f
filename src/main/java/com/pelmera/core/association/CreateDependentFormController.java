/*
 * Declares the submit step of the manual add-dependent form: names and birth date go in, and an
 * observable of the created DependentPatient or of errors comes out.
 */
package com.pelmera.core.association;

import com.pelmera.mapharmacie.core.patient.entity.DependentPatient;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

import java.util.Date;

public interface CreateDependentFormController {
    SCRATCHObservable<SCRATCHOperationResult<DependentPatient>> submitForm(String firstName, String lastName, Date dob);
}
