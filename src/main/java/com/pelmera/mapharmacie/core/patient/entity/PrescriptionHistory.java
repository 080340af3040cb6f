/*
 * Records one dispensing of a prescription: the quantity served, the service date and the
 * treatment duration.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * One service of a prescription: when it was served and how much.
 */
public class PrescriptionHistory implements Serializable
{
    /**
     * A double, so fractional quantities such as 0.5 can be stored.
     */
    private double quantity;
    private Date serviceDate;
    /**
     * An int that stays 0 until setTreatmentDuration is called.
     */
    private int treatmentDuration;

    public double getQuantity()
    {
        return quantity;
    }

    public void setQuantity(final double quantity)
    {
        this.quantity = quantity;
    }

    public Date getServiceDate()
    {
        return serviceDate;
    }

    public void setServiceDate(final Date serviceDate)
    {
        this.serviceDate = serviceDate;
    }

    public void setTreatmentDuration(final int treatmentDuration)
    {
        this.treatmentDuration = treatmentDuration;
    }
}
