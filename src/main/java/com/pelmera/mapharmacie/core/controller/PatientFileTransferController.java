/*
 * Declares patient file transfer operations: fetching the patient contact, submitting a transfer
 * whose observable emits an Integer, and deciding whether to display the email.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.mapharmacie.core.patient.entity.PatientContact;
import com.pelmera.mapharmacie.core.patient.entity.PatientFileTransfer;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;

public interface PatientFileTransferController {
    SCRATCHObservableStateImpl<PatientContact> fetchPatientContact();
    SCRATCHObservable<Integer> submitPatientFileTransfer(PatientFileTransfer patientFileTransfer);
    boolean displayEmail();
}
