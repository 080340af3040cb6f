/*
 * Declares patient contact operations: fetching the contact, submitting name, birth date and
 * contact book changes with flags choosing which parts to update, and deciding whether to show the
 * email.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.core.Date.LocalDate;
import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.pelmera.mapharmacie.core.patient.entity.PatientContact;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

public interface PatientContactController {
    SCRATCHObservableStateImpl<PatientContact> fetchPatientContact();
    SCRATCHObservableStateImpl<SCRATCHNoContent> submitPatientContactUpdate(ContactBook contactBook, String firstName, String lastName, LocalDate birthDate, boolean updateContactBook, boolean updateProfile);
    boolean displayEmail();
}
