/*
 * Bundles a patient with its contact book and address book in one holder whose references cannot
 * be reassigned.
 */
package com.pelmera.mapharmacie.core.patient.entity;

/**
 * The patient with its contact book and address book, fetched together.
 */
public class PatientContact
{
    private final Patient patient;
    private final ContactBook patientContactBook;
    private final AddressBook patientAddressBook;

    /**
     * Fields are final and assigned once here; the objects passed are stored, not copied, and no
     * null check is made.
     */
    public PatientContact(final Patient patient, final ContactBook patientContactBook, final AddressBook patientAddressBook)
    {
        this.patient = patient;
        this.patientContactBook = patientContactBook;
        this.patientAddressBook = patientAddressBook;
    }

    public Patient getPatient()
    {
        return patient;
    }

    public ContactBook getPatientContactBook()
    {
        return patientContactBook;
    }
}
