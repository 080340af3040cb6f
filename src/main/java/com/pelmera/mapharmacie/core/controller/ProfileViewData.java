/*
 * Mutable holder for the parts of a patient profile view, with a completeness check over all six
 * parts. The patient and the photo are kept consistent: setting either one, in any order, copies
 * the photo and its timestamp onto the patient once both are present. The remaining fields are
 * plain get/set pairs.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.mapharmacie.core.patient.entity.AddressBook;
import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCardBook;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.PatientPhoto;
import com.pelmera.mapharmacie.core.patient.entity.RenewalBehavior;

public class ProfileViewData {
    private Patient patient;
    private ContactBook contactBook;
    private InsuranceCardBook insuranceCardBook;
    private AddressBook addressBook;
    private PatientPhoto patientPhoto;
    private RenewalBehavior renewalBehavior;

    /**
     * True only when all six parts are non-null, so clearing any one of them, as the controller's
     * invalidate methods do, makes this false again.
     */
    public boolean isComplete() {
        return getPatient() != null && getContactBook() != null && getInsuranceCardBook() != null
                && getAddressBook() != null && getPatientPhoto() != null && getRenewalBehavior() != null;
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;

        // Covers the case where the photo was set first, so a newly set patient picks it up at
        // once.
        updatePatientPhotoIfNeeded();
    }

    public ContactBook getContactBook() {
        return contactBook;
    }

    public void setContactBook(ContactBook contactBook) {
        this.contactBook = contactBook;
    }

    public InsuranceCardBook getInsuranceCardBook() {
        return insuranceCardBook;
    }

    public void setInsuranceCardBook(InsuranceCardBook insuranceCardBook) {
        this.insuranceCardBook = insuranceCardBook;
    }

    public AddressBook getAddressBook() {
        return addressBook;
    }

    public void setAddressBook(AddressBook addressBook) {
        this.addressBook = addressBook;
    }

    public PatientPhoto getPatientPhoto() {
        return patientPhoto;
    }

    public void setPatientPhoto(PatientPhoto patientPhoto) {
        this.patientPhoto = patientPhoto;

        // Covers the reverse order; setting a null photo leaves the patient's existing photo
        // untouched.
        updatePatientPhotoIfNeeded();
    }

    public RenewalBehavior getRenewalBehavior() {
        return renewalBehavior;
    }

    public void setRenewalBehavior(RenewalBehavior renewalBehavior) {
        this.renewalBehavior = renewalBehavior;
    }

    private void updatePatientPhotoIfNeeded() {
        // Both parts must be present: for example, setPatientPhoto(p) with no patient set does
        // nothing to any patient until setPatient is called.
        if (patient != null && patientPhoto != null) {
            patient.setPhoto(patientPhoto);
            patient.setPhotoTimeStamp(patientPhoto.getTimeStamp());
        }
    }
}
