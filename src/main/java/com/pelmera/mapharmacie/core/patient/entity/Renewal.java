/*
 * Carries one prescription-renewal request: pharmacy id, patient details, prescriptions, a
 * comment, the service mode, a service date range and a shipping address. Values go in through
 * setters and come back through getters. clone goes through the copy constructor, which copies the
 * patient and the address deeply and the other references shallowly. equals and hashCode read
 * every field through the getters, so the fallback in getServicePeriodTo also affects equality.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.info.entity.Address;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Renewal implements Cloneable, Serializable
{
    //Identifiant pharmacie
    private String pharmacyId;

    //Informations de lié au patient pour le renouvellement
    private RenewalPatient patient;

    //Les prescriptions
    private List<PrescriptionInfo> prescriptions = new ArrayList<>();

    //Commentaire
    private String comment;

    //Mode de service
    private PPSEnums.ShippingKinds shippingKind;

    //plage de la période de service
    private Date servicePeriodFrom;
    /**
     * When this is left null, getServicePeriodTo reports servicePeriodFrom instead, so a period
     * set with only a start date reads as starting and ending on that date.
     */
    private Date servicePeriodTo;

    //Adresse pour la livraison
    private Address shippingAddress;

    public Renewal() {}

    /**
     * Copy used by clone: patient and shippingAddress get their own clones, and prescriptions gets
     * a new list holding the same elements; strings, the shipping kind and both Date objects are
     * shared with the source.
     */
    public Renewal(Renewal obj)
    {
        pharmacyId = obj.pharmacyId;

        patient = (obj.patient != null)
                ? obj.patient.clone()
                : null;

        // When the source list is null the field keeps its initializer, so the copy holds an empty
        // list rather than null.
        if (obj.prescriptions != null)
            prescriptions = new ArrayList<>(obj.prescriptions);

        comment = obj.comment;
        shippingKind = obj.shippingKind;

        servicePeriodFrom = obj.servicePeriodFrom;
        servicePeriodTo = obj.servicePeriodTo;

        shippingAddress = (obj.shippingAddress != null)
                ? obj.shippingAddress.clone()
                : null;
    }

    //region Properties
    public String getPharmacyId() { return pharmacyId; }
    public void setPharmacyId(String pharmacyId) { this.pharmacyId = pharmacyId; }

    public RenewalPatient getPatient() { return patient; }
    public void setPatient(RenewalPatient patient) {
        this.patient = patient;
    }

    public List<PrescriptionInfo> getPrescriptions() { return prescriptions; }
    public void setPrescriptions(List<PrescriptionInfo> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public String getComment() { return comment; }
    public void setComment(String message) { this.comment = message; }

    public PPSEnums.ShippingKinds getShippingKind() { return shippingKind; }
    public void setShippingKind(PPSEnums.ShippingKinds shippingKind) { this.shippingKind = shippingKind; }

    public Date getServicePeriodFrom() { return servicePeriodFrom; }
    public void setServicePeriodFrom(Date servicePeriodFrom) {
        this.servicePeriodFrom = servicePeriodFrom;
    }

    /**
     * Example: with from set to a date D and to left null, this returns D; once to is set, it is
     * returned whatever from holds. Callers cannot tell an unset end from one equal to the start.
     */
    public Date getServicePeriodTo() {
        return (servicePeriodTo == null)
                ? servicePeriodFrom
                : servicePeriodTo;
    }
    public void setServicePeriodTo(Date servicePeriodTo) {
        this.servicePeriodTo = servicePeriodTo;
    }

    public Address getShippingAddress() { return shippingAddress; }
    public void setShippingAddress(Address shippingAddress) {
        this.shippingAddress = shippingAddress;
    }
    //endregion

    @Override
    public Renewal clone() {
        return new Renewal(this);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Renewal that = (Renewal) o;

        if (getPharmacyId() != null ? !getPharmacyId().equals(that.getPharmacyId()) : that.getPharmacyId() != null)
            return false;
        if (getPatient() != null ? !getPatient().equals(that.getPatient()) : that.getPatient() != null)
            return false;
        if (getPrescriptions() != null ? !getPrescriptions().equals(that.getPrescriptions()) : that.getPrescriptions() != null)
            return false;
        if (getComment() != null ? !getComment().equals(that.getComment()) : that.getComment() != null)
            return false;
        // Compared by reference rather than with equals; null on both sides counts as a match.
        if (getShippingKind() != that.getShippingKind())
            return false;
        if (getServicePeriodFrom() != null ? !getServicePeriodFrom().equals(that.getServicePeriodFrom()) : that.getServicePeriodFrom() != null)
            return false;
        // Goes through the getter, so a renewal with to null and from D equals one with both set
        // to D; hashCode below does the same, which keeps the two consistent.
        if (getServicePeriodTo() != null ? !getServicePeriodTo().equals(that.getServicePeriodTo()) : that.getServicePeriodTo() != null)
            return false;
        return getShippingAddress() != null ? getShippingAddress().equals(that.getShippingAddress()) : that.getShippingAddress() == null;
    }

    @Override
    public int hashCode() {
        int result = getPharmacyId() != null ? getPharmacyId().hashCode() : 0;
        result = 31 * result + (getPatient() != null ? getPatient().hashCode() : 0);
        result = 31 * result + (getPrescriptions() != null ? getPrescriptions().hashCode() : 0);
        result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
        result = 31 * result + (getShippingKind() != null ? getShippingKind().hashCode() : 0);
        result = 31 * result + (getServicePeriodFrom() != null ? getServicePeriodFrom().hashCode() : 0);
        result = 31 * result + (getServicePeriodTo() != null ? getServicePeriodTo().hashCode() : 0);
        result = 31 * result + (getShippingAddress() != null ? getShippingAddress().hashCode() : 0);
        return result;
    }
}
