/*
 * Wraps the reminder list that NotificationServiceImpl receives from the backend, counts for
 * analytics and passes on to subscribers. Copying and equality work on the list as a whole, and
 * equals and hashCode defer to the list's own element-wise comparison.
 */
package com.pelmera.mapharmacie.core.notifications.entity;

import com.pelmera.mapharmacie.core.notifications.entity.notification.DosageReminder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DosageReminders implements Cloneable, Serializable
{
    private List<DosageReminder> dosageReminderList;

    public DosageReminders() {
    }

    /**
     * Copying creates a new list that shares the same reminder elements. A null list stays null
     * rather than becoming empty, so the copy still equals the source.
     */
    public DosageReminders(DosageReminders object) {
        if (object.dosageReminderList != null) {
            this.dosageReminderList = new ArrayList<>(object.dosageReminderList);
        }
    }

    public List<DosageReminder> getDosageReminders() {
        return this.dosageReminderList;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through
     * getDosageReminders().
     */
    public void setDosageReminders(List<DosageReminder> dosageReminders) {
        this.dosageReminderList = dosageReminders;
    }

    @Override
    public DosageReminders clone() {
        return new DosageReminders(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DosageReminders that = (DosageReminders) o;

        return this.dosageReminderList != null ? this.dosageReminderList.equals(that.dosageReminderList) : that.dosageReminderList == null;
    }

    @Override
    public int hashCode() {
        return this.dosageReminderList != null ? this.dosageReminderList.hashCode() : 0;
    }
}
