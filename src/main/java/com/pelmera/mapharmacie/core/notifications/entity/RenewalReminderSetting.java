/*
 * Holds one renewal reminder's settings: an on/off flag, a day count before the renewal date, and
 * a specific date and time that may be null. clone() goes through the copy constructor, and equals
 * and hashCode compare all three fields.
 */
package com.pelmera.mapharmacie.core.notifications.entity;

import java.io.Serializable;
import java.util.Date;

public class RenewalReminderSetting implements Cloneable, Serializable {

    private boolean enabled;
    private int daysBeforeRenewalDate;
    private Date specificDateTime;

    public RenewalReminderSetting() {
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getDaysBeforeRenewalDate() {
        return daysBeforeRenewalDate;
    }

    public void setDaysBeforeRenewalDate(int daysBeforeRenewalDate) {
        this.daysBeforeRenewalDate = daysBeforeRenewalDate;
    }

    public Date getSpecificDateTime() {
        return specificDateTime;
    }

    public void setSpecificDateTime(Date specificDateTime) {
        this.specificDateTime = specificDateTime;
    }

    //region CLONE & EQUALS

    public RenewalReminderSetting(RenewalReminderSetting obj) {
        // A null argument throws NullPointerException. The Date reference is copied rather than
        // duplicated, so the copy and the source hold the same Date object.
        this.enabled = obj.enabled;
        this.daysBeforeRenewalDate = obj.daysBeforeRenewalDate;
        this.specificDateTime = obj.specificDateTime;
    }

    @Override
    public RenewalReminderSetting clone() {
        return new RenewalReminderSetting(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        RenewalReminderSetting that = (RenewalReminderSetting) o;

        if (getEnabled() != that.getEnabled()) return false;
        if (getDaysBeforeRenewalDate() != that.getDaysBeforeRenewalDate()) return false;
        // The date is compared with Date.equals, which compares the millisecond value. Two null
        // dates count as equal.
        return getSpecificDateTime() != null ? getSpecificDateTime().equals(that.getSpecificDateTime()) : that.getSpecificDateTime() == null;
    }

    @Override
    public int hashCode() {
        // Example: enabled, 3 days, no date. The steps give 1, then 31*1+3 = 34, then 31*34+0 =
        // 1054.
        int result = (getEnabled() ? 1 : 0);
        result = 31 * result + getDaysBeforeRenewalDate();
        result = 31 * result + (getSpecificDateTime() != null ? getSpecificDateTime().hashCode() : 0);
        return result;
    }

    //endregion
}
