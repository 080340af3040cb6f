/*
 * Contract for the profile screen. Loading the profile and saving a photo return observable
 * states, and the getters expose the cached parts of the profile. Each invalidate method clears
 * one cached book.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.mapharmacie.core.patient.entity.AddressBook;
import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCardBook;
import com.pelmera.mapharmacie.core.patient.entity.PartitionedAddressBook;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.PatientPhoto;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;

public interface ProfileController {
    SCRATCHObservableStateImpl<ProfileViewData> loadProfile();

    SCRATCHObservableStateImpl<PatientPhoto> savePhoto(String photo);

    Patient getPatient();

    AddressBook getAddressBook();

    PartitionedAddressBook getPartitionedAddressBook();

    ContactBook getContactBook();

    InsuranceCardBook getInsuranceCardBook();

    PatientPhoto getPatientPhoto();

    boolean displayEmail();

    void invalidateAddressBook();

    void invalidateContactBook();

    void invalidateInsuranceCardBook();
}
