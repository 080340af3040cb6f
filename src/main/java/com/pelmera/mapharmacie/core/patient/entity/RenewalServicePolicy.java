/*
 * Describes when renewals can be delivered or picked up. For each of the two service modes it
 * holds a list of availability rules, a list of day-month dates excluded from service, and a
 * minimum and maximum preparation time. The class only stores these values for callers to set and
 * read. clone gives a copy whose lists and list elements are independent of the source, and equals
 * and hashCode cover all eight fields.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RenewalServicePolicy implements Cloneable, Serializable
{
    /**
     * Lists default to null, not empty, so readers must check for null; the copy constructor and
     * equals keep a null list distinct from an empty one.
     */
    private List<ServiceAvailabilityRule> deliveryRules;
    private List<DayMonth> noDeliveryDates;

    private List<ServiceAvailabilityRule> pickUpRules;
    private List<DayMonth> noPickUpDates;

    /**
     * Plain ints that default to 0 with no range check, so nothing here keeps min at or below max.
     */
    private int minDeliveryPrepTime;
    private int maxDeliveryPrepTime;

    private int minPickUpPrepTime;
    private int maxPickUpPrepTime;

    public RenewalServicePolicy() {}

    /**
     * Deep copy: each non-null list is rebuilt with a clone of every element, so editing a rule or
     * date in the copy leaves the source unchanged, and a null list stays null. The four
     * preparation times are copied by value.
     */
    public RenewalServicePolicy(RenewalServicePolicy source)
    {
        //Clone NoDeliveryDates
        if (source.noDeliveryDates != null)
        {
            // A fresh list is needed because a shared list would let an add or remove on one
            // policy show up in the other.
            noDeliveryDates = new ArrayList<>();
            for (DayMonth dayMonth : source.noDeliveryDates)
                    noDeliveryDates.add(dayMonth.clone());
        }

        //Clone NoPickUpDates
        if (source.noPickUpDates != null)
        {
            noPickUpDates = new ArrayList<>();
            for (DayMonth dayMonth : source.noPickUpDates)
                    noPickUpDates.add(dayMonth.clone());
        }

        //Clone DeliveryRules
        if (source.deliveryRules != null)
        {
            deliveryRules = new ArrayList<>();
            for (ServiceAvailabilityRule rule : source.deliveryRules)
                deliveryRules.add(rule.clone());
        }

        //Clone PickUpRules
        if (source.pickUpRules != null)
        {
            pickUpRules = new ArrayList<>();
            for (ServiceAvailabilityRule rule : source.pickUpRules)
                pickUpRules.add(rule.clone());
        }

        minDeliveryPrepTime = source.minDeliveryPrepTime;
        maxDeliveryPrepTime = source.maxDeliveryPrepTime;
        minPickUpPrepTime = source.minPickUpPrepTime;
        maxPickUpPrepTime = source.maxPickUpPrepTime;
    }

    @Override
    public RenewalServicePolicy clone() {
        return new RenewalServicePolicy(this);
    }

    //region Properties
    public List<ServiceAvailabilityRule> getDeliveryRules() {
        return deliveryRules;
    }
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through this
     * policy.
     */
    public void setDeliveryRules(List<ServiceAvailabilityRule> deliveryRules) {
        this.deliveryRules = deliveryRules;
    }

    public List<DayMonth> getNoDeliveryDates() {
            return noDeliveryDates;
    }
    public void setNoDeliveryDates(List<DayMonth> noDeliveryDates) {
        this.noDeliveryDates = noDeliveryDates;
    }

    public List<ServiceAvailabilityRule> getPickUpRules() {
        return pickUpRules;
    }
    public void setPickUpRules(List<ServiceAvailabilityRule> pickUpRules) {
        this.pickUpRules = pickUpRules;
    }

    public List<DayMonth> getNoPickUpDates() {
        return noPickUpDates;
    }
    public void setNoPickUpDates(List<DayMonth> noPickUpDates) {
        this.noPickUpDates = noPickUpDates;
    }

    //région PrepTime
    public int getMinDeliveryPrepTime() {
        return minDeliveryPrepTime;
    }
    public void setMinDeliveryPrepTime(int minDeliveryPrepTime)
    { this.minDeliveryPrepTime = minDeliveryPrepTime; }

    public int getMaxDeliveryPrepTime()
    {
        return maxDeliveryPrepTime;
    }
    public void setMaxDeliveryPrepTime(int maxDeliveryPrepTime)
    { this.maxDeliveryPrepTime = maxDeliveryPrepTime; }

    public int getMinPickUpPrepTime()
    {
        return minPickUpPrepTime;
    }
    public void setMinPickUpPrepTime(int minPickUpPrepTime)
    { this.minPickUpPrepTime = minPickUpPrepTime; }

    public int getMaxPickUpPrepTime()
    {
        return maxPickUpPrepTime;
    }
    public void setMaxPickUpPrepTime(int maxPickUpPrepTime)
    { this.maxPickUpPrepTime = maxPickUpPrepTime; }
    //endregion

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RenewalServicePolicy that = (RenewalServicePolicy) o;

        // The int fields are checked first as the cheap test. The lists then use List.equals,
        // which depends on order, so the same rules in a different order make the policies
        // unequal.
        if (getMinDeliveryPrepTime() != that.getMinDeliveryPrepTime())
            return false;
        if (getMaxDeliveryPrepTime() != that.getMaxDeliveryPrepTime())
            return false;
        if (getMinPickUpPrepTime() != that.getMinPickUpPrepTime())
            return false;
        if (getMaxPickUpPrepTime() != that.getMaxPickUpPrepTime())
            return false;
        if (getDeliveryRules() != null ? !getDeliveryRules().equals(that.getDeliveryRules()) : that.getDeliveryRules() != null)
            return false;
        if (getNoDeliveryDates() != null ? !getNoDeliveryDates().equals(that.getNoDeliveryDates()) : that.getNoDeliveryDates() != null)
            return false;
        if (getPickUpRules() != null ? !getPickUpRules().equals(that.getPickUpRules()) : that.getPickUpRules() != null)
            return false;
        return getNoPickUpDates() != null ? getNoPickUpDates().equals(that.getNoPickUpDates()) : that.getNoPickUpDates() == null;
    }

    @Override
    public int hashCode() {
        // Combines the same eight fields as equals in the usual multiply-by-31 chain, with 0
        // standing for a null list, so equal policies always hash alike.
        int result = getDeliveryRules() != null ? getDeliveryRules().hashCode() : 0;
        result = 31 * result + (getNoDeliveryDates() != null ? getNoDeliveryDates().hashCode() : 0);
        result = 31 * result + (getPickUpRules() != null ? getPickUpRules().hashCode() : 0);
        result = 31 * result + (getNoPickUpDates() != null ? getNoPickUpDates().hashCode() : 0);
        result = 31 * result + getMinDeliveryPrepTime();
        result = 31 * result + getMaxDeliveryPrepTime();
        result = 31 * result + getMinPickUpPrepTime();
        result = 31 * result + getMaxPickUpPrepTime();
        return result;
    }
}
