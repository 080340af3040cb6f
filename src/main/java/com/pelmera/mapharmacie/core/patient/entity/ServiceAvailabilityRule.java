/*
 * One window of service availability: a DayOfWeeks value, a start and end time kept as strings,
 * and an integer time slice. It is the element type of the delivery and pick-up rule lists in
 * RenewalServicePolicy. It is copied deeply through clone and compared by all four fields.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import com.pelmera.mapharmacie.core.DayOfWeeks;

import java.io.Serializable;

public class ServiceAvailabilityRule implements Cloneable, Serializable
{
    private DayOfWeeks days;
    /**
     * Kept as text with no parsing or checks here, so equals compares them as exact strings and
     * two spellings of the same time count as different.
     */
    private String serviceFromTime;
    private String serviceToTime;
    private int timeSlice;

    public ServiceAvailabilityRule() {}

    /**
     * days gets its own clone, or stays null; the two time strings and the slice are copied as
     * they are.
     */
    public ServiceAvailabilityRule(ServiceAvailabilityRule source)
    {
        days = (source.days != null)
            ? source.days.clone()
            : null;

        serviceFromTime = source.serviceFromTime;
        serviceToTime = source.serviceToTime;
        timeSlice = source.timeSlice;
    }

    @Override
    public ServiceAvailabilityRule clone() {
        return new ServiceAvailabilityRule(this);
    }

    public int getTimeSlice() {
        return timeSlice;
    }

    public void setTimeSlice(int timeSlice) {
        this.timeSlice = timeSlice;
    }

    public String getServiceToTime() {
        return serviceToTime;
    }

    public void setServiceToTime(String serviceToTime) {
        this.serviceToTime = serviceToTime;
    }

    public String getServiceFromTime() {
        return serviceFromTime;
    }

    public void setServiceFromTime(String serviceFromTime) {
        this.serviceFromTime = serviceFromTime;
    }

    public DayOfWeeks getDays() {
        return days;
    }

    public void setDays(DayOfWeeks days) {
        this.days = days;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ServiceAvailabilityRule that = (ServiceAvailabilityRule) o;

        // Cheapest test first: the int slice, then days, then the two time strings, with two nulls
        // counting as a match.
        if (getTimeSlice() != that.getTimeSlice())
            return false;
        if (getDays() != null ? !getDays().equals(that.getDays()) : that.getDays() != null)
            return false;
        if (getServiceFromTime() != null ? !getServiceFromTime().equals(that.getServiceFromTime()) : that.getServiceFromTime() != null)
            return false;
        return getServiceToTime() != null ? getServiceToTime().equals(that.getServiceToTime()) : that.getServiceToTime() == null;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, with 0 for nulls, so equal rules get equal hashes.
        int result = getDays() != null ? getDays().hashCode() : 0;
        result = 31 * result + (getServiceFromTime() != null ? getServiceFromTime().hashCode() : 0);
        result = 31 * result + (getServiceToTime() != null ? getServiceToTime().hashCode() : 0);
        result = 31 * result + getTimeSlice();
        return result;
    }
}
