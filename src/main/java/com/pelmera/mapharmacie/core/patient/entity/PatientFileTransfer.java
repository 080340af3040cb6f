/*
 * Carries the data of a file transfer request: the patient's names, phone and extension, birthday
 * and gender, and the id of the pharmacy to move the file to. It is a plain bean; setters store
 * values as given with no checks, and every field is null until set.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import com.pelmera.core.Date.LocalDate;
import com.pelmera.mapharmacie.core.PPSEnums;

/**
 * Request to move a patient's file to another pharmacy. The gender is optional.
 */
public class PatientFileTransfer
{
    private String patientFirstName;
    private String patientLastName;
    private String patientPhone;
    /**
     * The extension is kept apart from the phone number, so the two are set and read separately.
     */
    private String patientPhoneExt;
    private LocalDate patientBirthday;
    /**
     * Left null when no gender is given.
     */
    private PPSEnums.Genders patientGender;
    /**
     * The id of the target pharmacy; the pharmacy the file leaves is not recorded in this request.
     */
    private String toPharmacyId;

    public String getPatientFirstName()
    {
        return patientFirstName;
    }

    public void setPatientFirstName(final String patientFirstName)
    {
        this.patientFirstName = patientFirstName;
    }

    public String getPatientLastName()
    {
        return patientLastName;
    }

    public void setPatientLastName(final String patientLastName)
    {
        this.patientLastName = patientLastName;
    }

    public String getPatientPhone()
    {
        return patientPhone;
    }

    public void setPatientPhone(final String patientPhone)
    {
        this.patientPhone = patientPhone;
    }

    public String getPatientPhoneExt()
    {
        return patientPhoneExt;
    }

    public void setPatientPhoneExt(final String patientPhoneExt)
    {
        this.patientPhoneExt = patientPhoneExt;
    }

    public LocalDate getPatientBirthday()
    {
        return patientBirthday;
    }

    public void setPatientBirthday(final LocalDate patientBirthday)
    {
        this.patientBirthday = patientBirthday;
    }

    public PPSEnums.Genders getPatientGender()
    {
        return patientGender;
    }

    public void setPatientGender(final PPSEnums.Genders patientGender)
    {
        this.patientGender = patientGender;
    }

    public String getToPharmacyId()
    {
        return toPharmacyId;
    }

    public void setToPharmacyId(final String toPharmacyId)
    {
        this.toPharmacyId = toPharmacyId;
    }
}
