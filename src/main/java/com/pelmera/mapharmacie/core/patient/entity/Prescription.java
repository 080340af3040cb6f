/*
 * Holds one prescription as a mutable bean, filled through its setters and read back by getters,
 * plus a few derived views: a sortable integer from the Rx number, a display name built from the
 * product or else the complement, and a formatted quantity. The service history is a list owned by
 * the instance. addCurrentServiceToHistory reads lastServiceDate and quantityServed, so both
 * should be set before it is called. It only ever appends, so each extra call records the last
 * service again.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.notifications.entity.PrescriptionReminderSetting;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A prescription held at one pharmacy. Only an active prescription can be renewed.
 */
public class Prescription implements Serializable
{
    private String id;
    private String number;
    /**
     * Fallback text returned by getPrescriptionDisplayName when no product is set.
     */
    private String complement;
    private boolean active;
    private boolean ceased;
    private boolean waiting;
    private boolean renewable;
    private boolean renewableTooSoon;
    private boolean seePharmacist;
    private boolean specialDin;
    private PPSEnums.PrescriptionType type;
    private String posology;
    private String professional;
    private double quantityRemaining;
    /**
     * Quantity of the last service; only read when addCurrentServiceToHistory copies it into a
     * history entry.
     */
    private double quantityServed;
    private int remainingDays;
    private int renewalRemaining;
    private Date lastServiceDate;
    private Date serviceEndDate;
    private Date renewalServiceDate;
    private Product product;
    /**
     * Starts as an empty list so addCurrentServiceToHistory can append without a prior
     * setServicesHistory; the setter can replace it, even with null, after which appending throws
     * a NullPointerException.
     */
    private List<PrescriptionHistory> servicesHistory = new ArrayList<>();
    private PrescriptionReminderSetting prescriptionReminderSetting;

    public String getId()
    {
        return id;
    }

    public void setId(final String id)
    {
        this.id = id;
    }

    public String getNumber()
    {
        return number;
    }

    public void setNumber(final String number)
    {
        this.number = number;
    }

    /**
     * The Rx number read as an integer, for sorting; the digits alone are kept and a number
     * without digits gives 0.
     */
    public Integer getIntegerNumber()
    {
        // Keeps ASCII digits 0-9 only, e.g. "Rx-1234" becomes "1234" and "007" reads as 7; a null
        // number becomes the empty string so it lands in the catch below.
        String digits = number != null ? number.replaceAll("\\D", "") : "";
        try
        {
            return Integer.valueOf(digits);
        }
        catch (NumberFormatException e)
        {
            // Reached for an empty digit string (no digits, or a null number) and for digit runs
            // above Integer.MAX_VALUE such as "99999999999", so all of these sort as 0.
            return 0;
        }
    }

    public void setComplement(final String complement)
    {
        this.complement = complement;
    }

    /**
     * Product name, strength and form joined with commas, skipping the empty ones; the complement
     * when there is no product.
     */
    public String getPrescriptionDisplayName()
    {
        if (product == null)
        {
            // Null when no complement was set.
            return complement;
        }

        StringBuilder builder = new StringBuilder();
        // Null or blank parts are skipped and the rest trimmed, e.g. " Amoxil ", null, "tablet"
        // gives "Amoxil, tablet"; a product whose three parts are all blank gives an empty string,
        // not the complement.
        for (String part : new String[] { product.getName(), product.getStrength(), product.getForm() })
        {
            if (part != null && !part.trim().isEmpty())
            {
                // The separator goes only between kept parts, so the result never starts or ends
                // with a comma.
                if (builder.length() > 0)
                {
                    builder.append(", ");
                }
                builder.append(part.trim());
            }
        }
        return builder.toString();
    }

    public boolean isActive()
    {
        return active;
    }

    public void setActive(final boolean active)
    {
        this.active = active;
    }

    public boolean isCeased()
    {
        return ceased;
    }

    public void setCeased(final boolean ceased)
    {
        this.ceased = ceased;
    }

    public boolean isWaiting()
    {
        return waiting;
    }

    public void setWaiting(final boolean waiting)
    {
        this.waiting = waiting;
    }

    public boolean isRenewable()
    {
        return renewable;
    }

    public void setRenewable(final boolean renewable)
    {
        this.renewable = renewable;
    }

    public boolean isRenewableTooSoon()
    {
        return renewableTooSoon;
    }

    public void setRenewableTooSoon(final boolean renewableTooSoon)
    {
        this.renewableTooSoon = renewableTooSoon;
    }

    public boolean isSeePharmacist()
    {
        return seePharmacist;
    }

    public void setSeePharmacist(final boolean seePharmacist)
    {
        this.seePharmacist = seePharmacist;
    }

    public void setSpecialDin(final boolean specialDin)
    {
        this.specialDin = specialDin;
    }

    public void setType(final PPSEnums.PrescriptionType type)
    {
        this.type = type;
    }

    public String getPosology()
    {
        return posology;
    }

    public void setPosology(final String posology)
    {
        this.posology = posology;
    }

    public String getProfessional()
    {
        return professional;
    }

    public void setProfessional(final String professional)
    {
        this.professional = professional;
    }

    public double getQuantityRemaining()
    {
        return quantityRemaining;
    }

    public void setQuantityRemaining(final double quantityRemaining)
    {
        this.quantityRemaining = quantityRemaining;
    }

    public void setQuantityServed(final double quantityServed)
    {
        this.quantityServed = quantityServed;
    }

    /**
     * Formats a quantity of this prescription: whole amounts without decimals, others with at
     * most two, e.g. 30 gives "30" and 2.5 gives "2.5".
     */
    public String getFormattedQuantity(final double quantity)
    {
        // Rounds with DecimalFormat's default HALF_EVEN mode, e.g. 0.125 gives "0.12", and uses
        // the default locale's decimal separator, so 2.5 prints as "2,5" under a French locale; a
        // new formatter is built on each call, so no instance is shared between threads.
        return new DecimalFormat("0.##").format(quantity);
    }

    /**
     * Days left before the renewal date; negative once it is past.
     */
    public int getRemainingDays()
    {
        return remainingDays;
    }

    public void setRemainingDays(final int remainingDays)
    {
        this.remainingDays = remainingDays;
    }

    public int getRenewalRemaining()
    {
        return renewalRemaining;
    }

    public void setRenewalRemaining(final int renewalRemaining)
    {
        this.renewalRemaining = renewalRemaining;
    }

    public Date getLastServiceDate()
    {
        return lastServiceDate;
    }

    public void setLastServiceDate(final Date lastServiceDate)
    {
        this.lastServiceDate = lastServiceDate;
    }

    public Date getServiceEndDate()
    {
        return serviceEndDate;
    }

    public void setServiceEndDate(final Date serviceEndDate)
    {
        this.serviceEndDate = serviceEndDate;
    }

    public Date getRenewalServiceDate()
    {
        return renewalServiceDate;
    }

    public void setRenewalServiceDate(final Date renewalServiceDate)
    {
        this.renewalServiceDate = renewalServiceDate;
    }

    public Product getProduct()
    {
        return product;
    }

    public void setProduct(final Product product)
    {
        this.product = product;
    }

    public List<PrescriptionHistory> getServicesHistory()
    {
        // Returns the list itself, not a copy, so changes made by the caller show in this
        // prescription.
        return servicesHistory;
    }

    public void setServicesHistory(final List<PrescriptionHistory> servicesHistory)
    {
        this.servicesHistory = servicesHistory;
    }

    /**
     * Appends the last service (its date and the quantity served) to the history, which lists the
     * earlier services only. Does nothing for a prescription never served.
     */
    public void addCurrentServiceToHistory()
    {
        // Only the date is checked; a set date with a zero quantity served still adds an entry.
        if (lastServiceDate == null)
        {
            return;
        }

        PrescriptionHistory currentService = new PrescriptionHistory();
        currentService.setServiceDate(lastServiceDate);
        currentService.setQuantity(quantityServed);
        // Each call adds another entry, so a second call for the same service records it twice.
        servicesHistory.add(currentService);
    }

    public PrescriptionReminderSetting getPrescriptionReminderSetting()
    {
        return prescriptionReminderSetting;
    }

    public void setPrescriptionReminderSetting(final PrescriptionReminderSetting prescriptionReminderSetting)
    {
        this.prescriptionReminderSetting = prescriptionReminderSetting;
    }
}
