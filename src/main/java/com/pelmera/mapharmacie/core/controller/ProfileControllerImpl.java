/*
 * Controller for the profile screen. It keeps a single ProfileViewData for its whole lifetime,
 * hands it to PatientService on each load, and serves the getters from it. When a cached part is
 * missing, getPatient and getPatientPhoto fall back to the active patient in the
 * ApplicationContext. A successful photo save writes the new photo into both the active patient
 * and the cached view data.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.patient.entity.AddressBook;
import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCardBook;
import com.pelmera.mapharmacie.core.patient.entity.PartitionedAddressBook;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.PatientPhoto;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.event.SCRATCHStateData;

public class ProfileControllerImpl implements ProfileController {
    /**
     * Created once in the constructor; this same object is passed to fetchPatientProfile and read
     * by every getter.
     */
    private ProfileViewData profileViewData;
    private final ApplicationContext applicationContext;
    private final PatientService patientService;

    public ProfileControllerImpl(final ApplicationContext applicationContext, final PatientService patientService) {
        this.profileViewData = new ProfileViewData();
        this.applicationContext = applicationContext;
        this.patientService = patientService;
    }

    @Override
    public SCRATCHObservableStateImpl<ProfileViewData> loadProfile() {
        // Each call passes the existing ProfileViewData, not a new one, so parts kept from a
        // previous load, or cleared by an invalidate method, are visible to the service.
        return patientService.fetchPatientProfile(profileViewData);
    }

    @Override
    public SCRATCHObservableStateImpl<PatientPhoto> savePhoto(String photo) {
        final SCRATCHObservableStateImpl<PatientPhoto> setPhoto = patientService.setPhoto(photo);

        // The update callback is attached before the observable is returned, and only a successful
        // state changes any cached data.
        setPhoto.subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<PatientPhoto>>() {
            @Override
            public void onEvent(final SCRATCHObservable.Token token, final SCRATCHStateData<PatientPhoto> data) {
                if (data.isSuccess()) {
                    final PatientPhoto patientPhoto = data.getData();

                    // Mutates the context's active patient in place, so anything that reads that
                    // patient sees the new photo and timestamp.
                    getActivePatient().setPhoto(patientPhoto);
                    getActivePatient().setPhotoTimeStamp(patientPhoto.getTimeStamp());
                    // setPatientPhoto also copies the photo onto the cached profile patient if one
                    // is loaded, keeping both patient objects consistent.
                    profileViewData.setPatientPhoto(patientPhoto);
                }
            }
        });

        return setPhoto;
    }

    @Override
    public Patient getPatient() {
        // The loaded profile's patient wins; before a load, or when the profile has none, the
        // context's active patient is returned.
        return (profileViewData.getPatient() != null) ? profileViewData.getPatient() : getActivePatient();
    }

    @Override
    public AddressBook getAddressBook() {
        return profileViewData.getAddressBook();
    }

    @Override
    public PartitionedAddressBook getPartitionedAddressBook() {
        // Wraps the current cached address book in a new object on every call, so it reflects any
        // invalidation or reload in between.
        return new PartitionedAddressBook(profileViewData.getAddressBook());
    }

    @Override
    public void invalidateAddressBook() {
        // After this, getAddressBook returns null and ProfileViewData.isComplete is false until
        // something sets the book again.
        profileViewData.setAddressBook(null);
    }

    @Override
    public ContactBook getContactBook() {
        return profileViewData.getContactBook();
    }

    @Override
    public void invalidateContactBook() {
        profileViewData.setContactBook(null);
    }

    @Override
    public InsuranceCardBook getInsuranceCardBook() {
        return profileViewData.getInsuranceCardBook();
    }

    @Override
    public void invalidateInsuranceCardBook() {
        profileViewData.setInsuranceCardBook(null);
    }

    @Override
    public PatientPhoto getPatientPhoto() {
        // The cached photo comes first, then the active patient's own photo.
        return (profileViewData.getPatientPhoto() != null) ? profileViewData.getPatientPhoto() : getActivePatient().getPhoto();
    }

    @Override
    public boolean displayEmail() {
        return applicationContext.isAuthenticatedPatientIsActivePatient();
    }

    private Patient getActivePatient() {
        return applicationContext.getActivePatientObservable().getLastResult();
    }
}
