/*
 * A mutable bean with the implicit no-argument constructor, filled in through its setters; any
 * field never set stays null. The identifiers are held as strings and are not checked.
 */
package com.pelmera.core.association.entity;

import java.util.Date;

/**
 * A patient associated through a pharmacy, as the association calls return it.
 */
public class AssociationPatientInfo {

    private String associationId;
    private String patientId;
    private String pharmacyId;
    private String firstName;
    private String lastName;
    /**
     * This is java.util.Date rather than the core LocalDate, so it holds an instant in time and
     * not only a calendar day.
     */
    private Date dateOfBirth;

    public String getAssociationId() {
        return associationId;
    }

    public void setAssociationId(String associationId) {
        this.associationId = associationId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPharmacyId() {
        return pharmacyId;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Keeps the reference it is given rather than a copy, so later changes to that Date object
     * show through here.
     */
    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
}
