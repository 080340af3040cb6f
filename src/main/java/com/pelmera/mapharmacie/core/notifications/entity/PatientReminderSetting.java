/*
 * Holds one patient's reminder preferences: a communication-mode value for each of four reminder
 * kinds, plus on/off switches and day or renewal counts for the renewal and due reminders. Callers
 * fill it field by field through the setters. A fresh instance has null modes, false switches and
 * zero counts. The copy constructor backs clone(), and equals and hashCode read the same nine
 * fields, so equal instances always hash alike.
 */
package com.pelmera.mapharmacie.core.notifications.entity;

import com.pelmera.mapharmacie.core.CommunicationModes;

import java.io.Serializable;

public class PatientReminderSetting implements Cloneable, Serializable {

    /**
     * Mode fields may be null. Both equals and hashCode accept that: two nulls count as equal, and
     * a null hashes as 0.
     */
    private CommunicationModes commModesDosageReminder;
    private CommunicationModes commModesImportantAnnounce;
    private CommunicationModes commModesRenewalReminder;
    private CommunicationModes commModesDueReminder;
    /**
     * The switches and counts are primitives, so they start as false and 0 and can never be null.
     * No setter checks a count's range, so a negative value is stored as given.
     */
    private boolean renewalReminderEnabled;
    private int renewalRemainingDays;
    private boolean dueReminderEnabled;
    private int dueRemainingDays;
    private int dueRemainingRenewals;

    public PatientReminderSetting() {
    }

    public CommunicationModes getCommModesDosageReminder() {
        return commModesDosageReminder;
    }

    public void setCommModesDosageReminder(CommunicationModes commModesDosageReminder) {
        this.commModesDosageReminder = commModesDosageReminder;
    }

    public CommunicationModes getCommModesImportantAnnounce() {
        return commModesImportantAnnounce;
    }

    public void setCommModesImportantAnnounce(CommunicationModes commModesImportantAnnounce) {
        this.commModesImportantAnnounce = commModesImportantAnnounce;
    }

    public CommunicationModes getCommModesRenewalReminder() {
        return commModesRenewalReminder;
    }

    public void setCommModesRenewalReminder(CommunicationModes commModesRenewalReminder) {
        this.commModesRenewalReminder = commModesRenewalReminder;
    }

    public CommunicationModes getCommModesDueReminder() {
        return commModesDueReminder;
    }

    public void setCommModesDueReminder(CommunicationModes commModesDueReminder) {
        this.commModesDueReminder = commModesDueReminder;
    }

    public boolean getRenewalReminderEnabled() {
        return renewalReminderEnabled;
    }

    public void setRenewalReminderEnabled(boolean renewalReminderEnabled) {
        this.renewalReminderEnabled = renewalReminderEnabled;
    }

    public int getRenewalRemainingDays() {
        return renewalRemainingDays;
    }

    public void setRenewalRemainingDays(int renewalRemainingDays) {
        this.renewalRemainingDays = renewalRemainingDays;
    }

    public boolean getDueReminderEnabled() {
        return dueReminderEnabled;
    }

    public void setDueReminderEnabled(boolean dueReminderEnabled) {
        this.dueReminderEnabled = dueReminderEnabled;
    }

    public int getDueRemainingDays() {
        return dueRemainingDays;
    }

    public void setDueRemainingDays(int dueRemainingDays) {
        this.dueRemainingDays = dueRemainingDays;
    }

    public int getDueRemainingRenewals() {
        return dueRemainingRenewals;
    }

    public void setDueRemainingRenewals(int dueRemainingRenewals) {
        this.dueRemainingRenewals = dueRemainingRenewals;
    }

    //region CLONE & EQUALS

    public PatientReminderSetting(PatientReminderSetting obj) {
        // Copy constructor: a null argument throws NullPointerException here. The mode references
        // are copied as they are, so the copy and the source hold the same CommunicationModes
        // objects. Primitives are copied by value.
        this.commModesDosageReminder = obj.commModesDosageReminder;
        this.commModesImportantAnnounce = obj.commModesImportantAnnounce;
        this.commModesRenewalReminder = obj.commModesRenewalReminder;
        this.commModesDueReminder = obj.commModesDueReminder;
        this.renewalReminderEnabled = obj.renewalReminderEnabled;
        this.renewalRemainingDays = obj.renewalRemainingDays;
        this.dueReminderEnabled = obj.dueReminderEnabled;
        this.dueRemainingDays = obj.dueRemainingDays;
        this.dueRemainingRenewals = obj.dueRemainingRenewals;
    }

    @Override
    public PatientReminderSetting clone() {
        // Builds the copy through the copy constructor rather than super.clone(), so no
        // CloneNotSupportedException can arise, and the return type is narrowed to this class.
        return new PatientReminderSetting(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Because the check uses getClass(), an instance of a subclass is never equal to an
        // instance of this class, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        PatientReminderSetting that = (PatientReminderSetting) o;

        // The primitive fields are compared first. The first mismatch returns false before any
        // mode object is read.
        if (getRenewalReminderEnabled() != that.getRenewalReminderEnabled()) return false;
        if (getRenewalRemainingDays() != that.getRenewalRemainingDays()) return false;
        if (getDueReminderEnabled() != that.getDueReminderEnabled()) return false;
        if (getDueRemainingDays() != that.getDueRemainingDays()) return false;
        if (getDueRemainingRenewals() != that.getDueRemainingRenewals()) return false;
        // Null-safe comparison: if both are null they are equal, if only one is null they differ,
        // and otherwise the mode's own equals decides.
        if (getCommModesDosageReminder() != null ? !getCommModesDosageReminder().equals(that.getCommModesDosageReminder()) : that.getCommModesDosageReminder() != null)
            return false;
        if (getCommModesImportantAnnounce() != null ? !getCommModesImportantAnnounce().equals(that.getCommModesImportantAnnounce()) : that.getCommModesImportantAnnounce() != null)
            return false;
        if (getCommModesRenewalReminder() != null ? !getCommModesRenewalReminder().equals(that.getCommModesRenewalReminder()) : that.getCommModesRenewalReminder() != null)
            return false;
        return getCommModesDueReminder() != null ? getCommModesDueReminder().equals(that.getCommModesDueReminder()) : that.getCommModesDueReminder() == null;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, in declaration order, as result = 31 *
        // result + value. A null mode counts as 0 and a boolean as 1 or 0. The int arithmetic
        // wraps silently on overflow.
        int result = getCommModesDosageReminder() != null ? getCommModesDosageReminder().hashCode() : 0;
        result = 31 * result + (getCommModesImportantAnnounce() != null ? getCommModesImportantAnnounce().hashCode() : 0);
        result = 31 * result + (getCommModesRenewalReminder() != null ? getCommModesRenewalReminder().hashCode() : 0);
        result = 31 * result + (getCommModesDueReminder() != null ? getCommModesDueReminder().hashCode() : 0);
        // Example: all modes null, renewal enabled, 7 renewal days, and every other field 0 or
        // false. The modes leave 0, then 31*0+1 = 1, then 31*1+7 = 38, then three more steps of
        // times 31 give 38*29791 = 1132058.
        result = 31 * result + (getRenewalReminderEnabled() ? 1 : 0);
        result = 31 * result + getRenewalRemainingDays();
        result = 31 * result + (getDueReminderEnabled() ? 1 : 0);
        result = 31 * result + getDueRemainingDays();
        result = 31 * result + getDueRemainingRenewals();
        return result;
    }

    //endregion
}
