/*
 * Passes patient contact reads and updates to PatientService and decides email visibility from
 * ApplicationContext; it keeps no state beyond those two references.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.core.Date.LocalDate;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.pelmera.mapharmacie.core.patient.entity.PatientContact;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

public class PatientContactControllerImpl implements PatientContactController {

    private final PatientService patientService;
    private final ApplicationContext applicationContext;

    public PatientContactControllerImpl(PatientService patientService, ApplicationContext applicationContext) {
        this.patientService = patientService;
        this.applicationContext = applicationContext;
    }

    public SCRATCHObservableStateImpl<PatientContact> fetchPatientContact() {
        // Always passes false as the service's boolean argument.
        return patientService.fetchPatientContact(false);
    }

    public SCRATCHObservableStateImpl<SCRATCHNoContent> submitPatientContactUpdate(ContactBook contactBook, String firstName, String lastName,
                                                                                   LocalDate birthDate, boolean updateContactBook, boolean updateProfile) {
        // The service takes arguments in a different order: the contact-book flag and book first,
        // then the profile flag, names and birth date.
        return patientService.submitUpdatePatientContact(updateContactBook, contactBook, updateProfile, firstName, lastName, birthDate);
    }

    public boolean displayEmail() {
        // Email is shown only when the application context reports the authenticated patient is
        // also the active patient.
        return applicationContext.isAuthenticatedPatientIsActivePatient();
    }
}
