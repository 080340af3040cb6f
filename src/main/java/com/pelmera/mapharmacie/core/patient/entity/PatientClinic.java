/*
 * Holds the patient's file at one pharmacy: identity, birthday, names, home and delivery
 * addresses, the time of the last prescription change, contacts and prescriptions. Setters store
 * the objects given without copying them.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import com.pelmera.mapharmacie.core.info.entity.Address;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The patient's file at one pharmacy, with the prescriptions held there. The prescription list
 * starts empty, for a pharmacy whose file is not fetched.
 */
public class PatientClinic implements Serializable
{
    private String pharmacyId;
    private String patientId;
    private Date birthday;
    private String firstName;
    private String lastName;
    private Address address;
    /**
     * A separate field from the home address; setting one leaves the other as it was.
     */
    private Address deliveryAddress;
    private Date lastRxChange;
    private ContactBook contacts;
    /**
     * Starts as an empty list for each instance; setPrescriptions stores the list given and
     * getPrescriptions returns the live list, so changes made through either reach this file.
     */
    private List<Prescription> prescriptions = new ArrayList<>();

    public String getPharmacyId()
    {
        return pharmacyId;
    }

    public void setPharmacyId(final String pharmacyId)
    {
        this.pharmacyId = pharmacyId;
    }

    public void setPatientId(final String patientId)
    {
        this.patientId = patientId;
    }

    public void setBirthday(final Date birthday)
    {
        this.birthday = birthday;
    }

    public void setFirstName(final String firstName)
    {
        this.firstName = firstName;
    }

    public void setLastName(final String lastName)
    {
        this.lastName = lastName;
    }

    public void setAddress(final Address address)
    {
        this.address = address;
    }

    public void setDeliveryAddress(final Address deliveryAddress)
    {
        this.deliveryAddress = deliveryAddress;
    }

    public void setLastRxChange(final Date lastRxChange)
    {
        this.lastRxChange = lastRxChange;
    }

    public void setContacts(final ContactBook contacts)
    {
        this.contacts = contacts;
    }

    public List<Prescription> getPrescriptions()
    {
        return prescriptions;
    }

    public void setPrescriptions(final List<Prescription> prescriptions)
    {
        this.prescriptions = prescriptions;
    }
}
