/*
 * Thin controller for the patient file transfer screen. It passes contact fetching and transfer
 * submission straight to the injected PatientService, and asks the ApplicationContext whether the
 * email field should show. It keeps no state beyond these two collaborators, so its methods may be
 * called in any order.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.patient.entity.PatientContact;
import com.pelmera.mapharmacie.core.patient.entity.PatientFileTransfer;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;

public class PatientFileTransferControllerImpl implements PatientFileTransferController {
    private final PatientService patientService;
    private ApplicationContext applicationContext;

    public PatientFileTransferControllerImpl(final PatientService patientService, final ApplicationContext applicationContext) {
        this.patientService = patientService;
        this.applicationContext = applicationContext;
    }

    @Override
    public SCRATCHObservableStateImpl<PatientContact> fetchPatientContact() {
        // Returns the service's observable state object itself, so callers subscribe to the fetch
        // directly.
        return patientService.fetchPatientContact(true);
    }

    @Override
    public SCRATCHObservable<Integer> submitPatientFileTransfer(final PatientFileTransfer patientFileTransfer) {
        return patientService.orderPatientFileTransfer(patientFileTransfer);
    }

    @Override
    public boolean displayEmail() {
        // The email is shown only when the authenticated patient is also the active patient.
        return applicationContext.isAuthenticatedPatientIsActivePatient();
    }
}
