/*
 * Holds one patient's identity, birth date, photo and its time stamp, pharmacy lists, dependent
 * ids, insurance card ids and the authentication session. The copy constructor, used by clone,
 * gives the copy its own lists while sharing their elements, the photo, the birth date and the
 * session object. Equality covers the id, names, birth date, photo time stamp and the four lists,
 * while the hash uses only the id and names, so equal patients always hash alike.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import com.pelmera.core.Date.LocalDate;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Patient as read from the server, with the session it was fetched with. Lists start empty, never
 * null.
 */
public class Patient implements Cloneable, Serializable
{
    // No birth date is known until one is read; callers compare against this instance.
    private static final LocalDate DEFAULT_BIRTH_DATE = null;

    private String id;
    private String firstName;
    private String lastName;
    /**
     * Starts at the shared default, which is null, so a new patient has no birth date until
     * setBirthDate is called.
     */
    private LocalDate birthDate = DEFAULT_BIRTH_DATE;
    private Date photoTimeStamp;
    private PatientPhoto photo;
    /**
     * Each new patient gets its own empty lists; the setters store the list passed in, so a caller
     * still holding that list can change the patient's contents.
     */
    private List<FPPSPharmacy> associatedPharmacies = new ArrayList<>();
    private List<FPPSPharmacy> temporaryPharmacies = new ArrayList<>();
    private List<String> dependentPatientIds = new ArrayList<>();
    private List<Integer> insuranceCardIds = new ArrayList<>();
    private AuthenticationSession authenticationSession;

    public Patient()
    {
    }

    /**
     * Copies the lists, not the pharmacies nor the photo they hold.
     */
    public Patient(final Patient patient)
    {
        id = patient.id;
        firstName = patient.firstName;
        lastName = patient.lastName;
        birthDate = patient.birthDate;
        photoTimeStamp = patient.photoTimeStamp;
        photo = patient.photo;
        // new ArrayList copies the elements in order, so adding to or removing from the copy's
        // list leaves the source's list unchanged; a null list in the source makes this throw
        // NullPointerException.
        associatedPharmacies = new ArrayList<>(patient.associatedPharmacies);
        temporaryPharmacies = new ArrayList<>(patient.temporaryPharmacies);
        dependentPatientIds = new ArrayList<>(patient.dependentPatientIds);
        insuranceCardIds = new ArrayList<>(patient.insuranceCardIds);
        authenticationSession = patient.authenticationSession;
    }

    @Override
    public Patient clone()
    {
        // Delegates to the copy constructor, so it needs no super.clone call and throws no checked
        // exception.
        return new Patient(this);
    }

    /**
     * Returns the same null constant the birth date field starts with, so callers can test a birth
     * date against it.
     */
    public static LocalDate getDefaultBirthDate()
    {
        return DEFAULT_BIRTH_DATE;
    }

    public String getId()
    {
        return id;
    }

    public void setId(final String id)
    {
        this.id = id;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(final String firstName)
    {
        this.firstName = firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(final String lastName)
    {
        this.lastName = lastName;
    }

    public LocalDate getBirthDate()
    {
        return birthDate;
    }

    public void setBirthDate(final LocalDate birthDate)
    {
        this.birthDate = birthDate;
    }

    public void setPhotoTimeStamp(final Date photoTimeStamp)
    {
        this.photoTimeStamp = photoTimeStamp;
    }

    public PatientPhoto getPhoto()
    {
        return photo;
    }

    public void setPhoto(final PatientPhoto photo)
    {
        this.photo = photo;
    }

    public List<FPPSPharmacy> getAssociatedPharmacies()
    {
        return associatedPharmacies;
    }

    public void setAssociatedPharmacies(final List<FPPSPharmacy> associatedPharmacies)
    {
        this.associatedPharmacies = associatedPharmacies;
    }

    public List<FPPSPharmacy> getTemporaryPharmacies()
    {
        return temporaryPharmacies;
    }

    public void setTemporaryPharmacies(final List<FPPSPharmacy> temporaryPharmacies)
    {
        this.temporaryPharmacies = temporaryPharmacies;
    }

    public List<String> getDependentPatientIds()
    {
        return dependentPatientIds;
    }

    public void setDependentPatientIds(final List<String> dependentPatientIds)
    {
        this.dependentPatientIds = dependentPatientIds;
    }

    public void setInsuranceCardIds(final List<Integer> insuranceCardIds)
    {
        this.insuranceCardIds = insuranceCardIds;
    }

    public AuthenticationSession getAuthenticationSession()
    {
        return authenticationSession;
    }

    public void setAuthenticationSession(final AuthenticationSession authenticationSession)
    {
        this.authenticationSession = authenticationSession;
    }

    /**
     * Two patients are the same when every field the profile configuration gives is; the session
     * and the photo are left out.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        // The lists are compared element by element in order through List.equals, so the same
        // pharmacies in another order make two patients differ.
        final Patient that = (Patient)o;

        // A refreshed patient (a pharmacy joined, a birth date fixed) is a change for the observers
        // of the active patient.
        return Objects.equals(id, that.id)
                && Objects.equals(firstName, that.firstName)
                && Objects.equals(lastName, that.lastName)
                && Objects.equals(birthDate, that.birthDate)
                && Objects.equals(photoTimeStamp, that.photoTimeStamp)
                && Objects.equals(associatedPharmacies, that.associatedPharmacies)
                && Objects.equals(temporaryPharmacies, that.temporaryPharmacies)
                && Objects.equals(dependentPatientIds, that.dependentPatientIds)
                && Objects.equals(insuranceCardIds, that.insuranceCardIds);
    }

    @Override
    public int hashCode()
    {
        // Uses only the id and names, a subset of what equals compares, so equal patients share a
        // hash; for example a patient with all three null hashes to 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        return result;
    }
}
