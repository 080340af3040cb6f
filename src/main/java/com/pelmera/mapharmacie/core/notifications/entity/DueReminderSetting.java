/*
 * Holds the due-reminder setting that NotificationServiceImpl.setDueReminder sends to the backend:
 * an on/off flag, a day count before the due date, and a remaining-renewals count. All three
 * fields are primitives, so the copy constructor and clone() produce a fully independent copy.
 */
package com.pelmera.mapharmacie.core.notifications.entity;

import java.io.Serializable;

public class DueReminderSetting implements Cloneable, Serializable
{
    private boolean enabled;
    private int daysBeforeDueDate;
    private int remainingRenewals;

    public DueReminderSetting() {
    }

    public DueReminderSetting(DueReminderSetting object) {
        this.enabled = object.enabled;
        this.daysBeforeDueDate = object.daysBeforeDueDate;
        this.remainingRenewals = object.remainingRenewals;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getDaysBeforeDueDate() {
        return this.daysBeforeDueDate;
    }

    public void setDaysBeforeDueDate(int daysBeforeDueDate) {
        // The value is stored as given, with no range check, so zero and negative values are kept.
        this.daysBeforeDueDate = daysBeforeDueDate;
    }

    public int getRemainingRenewals() {
        return this.remainingRenewals;
    }

    public void setRemainingRenewals(int remainingRenewals) {
        this.remainingRenewals = remainingRenewals;
    }

    @Override
    public DueReminderSetting clone() {
        return new DueReminderSetting(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DueReminderSetting that = (DueReminderSetting) o;
        // Two settings are equal only when all three fields match.
        return getEnabled() == that.getEnabled() &&
                getDaysBeforeDueDate() == that.getDaysBeforeDueDate() &&
                getRemainingRenewals() == that.getRemainingRenewals();
    }

    @Override
    public int hashCode() {
        // enabled counts as 1 or 0. For example, enabled with 3 days and 2 renewals gives 1, then
        // 31*1+3=34, then 31*34+2=1056.
        int result = (getEnabled() ? 1 : 0);
        result = 31 * result + getDaysBeforeDueDate();
        result = 31 * result + getRemainingRenewals();
        return result;
    }
}
