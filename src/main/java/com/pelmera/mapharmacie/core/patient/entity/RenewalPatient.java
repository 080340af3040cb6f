/*
 * Holds the patient part of a renewal request and supports copying and value comparison. The copy
 * constructor, which clone uses, shares the strings and birth date reference but gets its own
 * contact book, so editing a copy's contacts leaves the source unchanged. equals and hashCode
 * cover all five fields, and a null field matches only another null.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import com.pelmera.core.Date.LocalDate;

import java.io.Serializable;

/**
 * Patient block of a renewal request, with the contacts the pharmacy may use.
 */
public class RenewalPatient implements Cloneable, Serializable
{
    private String patientId;
    private String firstName;
    private String lastName;
    private LocalDate birthDate;
    private ContactBook contacts;

    /**
     * Leaves every field null, for callers that fill the object through the setters.
     */
    public RenewalPatient()
    {
    }

    /**
     * The contact book is cloned; the birth date is shared.
     */
    public RenewalPatient(final RenewalPatient source)
    {
        patientId = source.patientId;
        firstName = source.firstName;
        lastName = source.lastName;
        birthDate = source.birthDate;
        // A null contact book stays null rather than being cloned.
        contacts = source.contacts != null ? source.contacts.clone() : null;
    }

    @Override
    public RenewalPatient clone()
    {
        // Goes through the copy constructor instead of Object.clone, so no
        // CloneNotSupportedException has to be handled.
        return new RenewalPatient(this);
    }

    public String getPatientId()
    {
        return patientId;
    }

    public void setPatientId(final String patientId)
    {
        this.patientId = patientId;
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

    public ContactBook getContacts()
    {
        return contacts;
    }

    public void setContacts(final ContactBook contacts)
    {
        this.contacts = contacts;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Comparing classes rather than using instanceof means an instance of a subclass never
        // equals a plain RenewalPatient.
        if (o == null || getClass() != o.getClass()) return false;

        final RenewalPatient that = (RenewalPatient)o;

        if (patientId != null ? !patientId.equals(that.patientId) : that.patientId != null) return false;
        if (firstName != null ? !firstName.equals(that.firstName) : that.firstName != null) return false;
        if (lastName != null ? !lastName.equals(that.lastName) : that.lastName != null) return false;
        if (birthDate != null ? !birthDate.equals(that.birthDate) : that.birthDate != null) return false;
        return contacts != null ? contacts.equals(that.contacts) : that.contacts == null;
    }

    @Override
    public int hashCode()
    {
        // Uses the same five fields as equals, so equal patients hash alike; with every field null
        // the result is 0.
        int result = patientId != null ? patientId.hashCode() : 0;
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (birthDate != null ? birthDate.hashCode() : 0);
        result = 31 * result + (contacts != null ? contacts.hashCode() : 0);
        return result;
    }
}
