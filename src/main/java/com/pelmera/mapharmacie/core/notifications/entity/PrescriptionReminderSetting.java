/*
 * Groups, under one prescription id, three integer limits, two allowed reminder-type values, and
 * the current due and renewal reminder settings. The default constructor sets both allowed types
 * to None, and every other field stays at its zero or null default until a setter runs. The copy
 * constructor backs clone(): it replaces each nested setting with that setting's own clone()
 * result and copies everything else as it is. equals and hashCode cover all eight fields, nested
 * settings included.
 */
package com.pelmera.mapharmacie.core.notifications.entity;

import com.pelmera.mapharmacie.core.PPSEnums;

import java.io.Serializable;

public class PrescriptionReminderSetting implements Cloneable, Serializable {

    /**
     * May be null. equals and hashCode handle a null id, and the id takes part in equality like
     * every other field.
     */
    private String prescriptionId;
    private int renewalReminderMaxNumberOfDays;
    private int dueReminderMaxNumberOfDays;
    private int dueReminderMaxNumberOfRenewal;
    private PPSEnums.DueReminderTypes allowedDueReminderType;
    private PPSEnums.RenewalReminderTypes allowedRenewalReminderType;
    /**
     * Both nested settings are null until set. The copy constructor, equals and hashCode all allow
     * null here.
     */
    private DueReminderSetting currentDueReminderSetting;
    private RenewalReminderSetting currentRenewalReminderSetting;

    public PrescriptionReminderSetting() {
        // Starting both types at None means a new instance carries no null type, although a setter
        // can still store null later.
        allowedDueReminderType = PPSEnums.DueReminderTypes.None;
        allowedRenewalReminderType = PPSEnums.RenewalReminderTypes.None;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public int getRenewalReminderMaxNumberOfDays() {
        return renewalReminderMaxNumberOfDays;
    }

    public void setRenewalReminderMaxNumberOfDays(int renewalReminderMaxNumberOfDays) {
        this.renewalReminderMaxNumberOfDays = renewalReminderMaxNumberOfDays;
    }

    public int getDueReminderMaxNumberOfDays() {
        return dueReminderMaxNumberOfDays;
    }

    public void setDueReminderMaxNumberOfDays(int dueReminderMaxNumberOfDays) {
        this.dueReminderMaxNumberOfDays = dueReminderMaxNumberOfDays;
    }

    public int getDueReminderMaxNumberOfRenewal() {
        return dueReminderMaxNumberOfRenewal;
    }

    public void setDueReminderMaxNumberOfRenewal(int dueReminderMaxNumberOfRenewal) {
        this.dueReminderMaxNumberOfRenewal = dueReminderMaxNumberOfRenewal;
    }

    public PPSEnums.DueReminderTypes getAllowedDueReminderType() {
        return allowedDueReminderType;
    }

    public void setAllowedDueReminderType(PPSEnums.DueReminderTypes allowedDueReminderType) {
        this.allowedDueReminderType = allowedDueReminderType;
    }

    public PPSEnums.RenewalReminderTypes getAllowedRenewalReminderType() {
        return allowedRenewalReminderType;
    }

    public void setAllowedRenewalReminderType(PPSEnums.RenewalReminderTypes allowedRenewalReminderType) {
        this.allowedRenewalReminderType = allowedRenewalReminderType;
    }

    public DueReminderSetting getCurrentDueReminderSetting() {
        return currentDueReminderSetting;
    }

    public void setCurrentDueReminderSetting(DueReminderSetting currentDueReminderSetting) {
        this.currentDueReminderSetting = currentDueReminderSetting;
    }

    public RenewalReminderSetting getCurrentRenewalReminderSetting() {
        return currentRenewalReminderSetting;
    }

    public void setCurrentRenewalReminderSetting(RenewalReminderSetting currentRenewalReminderSetting) {
        this.currentRenewalReminderSetting = currentRenewalReminderSetting;
    }

    //region CLONE & EQUALS

    public PrescriptionReminderSetting(PrescriptionReminderSetting obj) {
        // A null argument throws NullPointerException. The id and the two type values are copied
        // by reference.
        this.prescriptionId = obj.prescriptionId;
        this.renewalReminderMaxNumberOfDays = obj.renewalReminderMaxNumberOfDays;
        this.dueReminderMaxNumberOfDays = obj.dueReminderMaxNumberOfDays;
        this.dueReminderMaxNumberOfRenewal = obj.dueReminderMaxNumberOfRenewal;
        this.allowedDueReminderType = obj.allowedDueReminderType;
        this.allowedRenewalReminderType = obj.allowedRenewalReminderType;
        // Each nested setting is replaced by the result of its own clone() instead of sharing the
        // source's reference. A null stays null, so clone() is never called on null.
        this.currentDueReminderSetting = (obj.currentDueReminderSetting != null) ? obj.currentDueReminderSetting.clone() : null;
        this.currentRenewalReminderSetting = (obj.currentRenewalReminderSetting != null) ? obj.currentRenewalReminderSetting.clone() : null;
    }

    @Override
    public PrescriptionReminderSetting clone() {
        // Goes through the copy constructor, so a clone gets the same per-field handling: nested
        // settings are cloned and the other fields are copied as they are.
        return new PrescriptionReminderSetting(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        PrescriptionReminderSetting that = (PrescriptionReminderSetting) o;

        // The integer limits are checked first. Any mismatch returns false before the id or the
        // nested settings are read.
        if (getRenewalReminderMaxNumberOfDays() != that.getRenewalReminderMaxNumberOfDays())
            return false;
        if (getDueReminderMaxNumberOfDays() != that.getDueReminderMaxNumberOfDays()) return false;
        if (getDueReminderMaxNumberOfRenewal() != that.getDueReminderMaxNumberOfRenewal())
            return false;
        if (getPrescriptionId() != null ? !getPrescriptionId().equals(that.getPrescriptionId()) : that.getPrescriptionId() != null)
            return false;
        // The allowed types are compared with !=, that is by reference rather than with equals.
        // Two nulls pass.
        if (getAllowedDueReminderType() != that.getAllowedDueReminderType()) return false;
        if (getAllowedRenewalReminderType() != that.getAllowedRenewalReminderType()) return false;
        // Nested settings delegate to their own equals and are null-safe: both null counts as
        // equal, one null as unequal.
        if (getCurrentDueReminderSetting() != null ? !getCurrentDueReminderSetting().equals(that.getCurrentDueReminderSetting()) : that.getCurrentDueReminderSetting() != null)
            return false;
        return getCurrentRenewalReminderSetting() != null ? getCurrentRenewalReminderSetting().equals(that.getCurrentRenewalReminderSetting()) : that.getCurrentRenewalReminderSetting() == null;
    }

    @Override
    public int hashCode() {
        // Folds the id, the three limits, the two types and the two nested settings in that order,
        // as 31 * result + value, with null as 0. Example: a null id, limits 5, 0 and 0, and both
        // types set to null give 5, 155, 4805, 148955, 4617605, 143145755. The final step,
        // 4437518405, overflows int and wraps to 142551109.
        int result = getPrescriptionId() != null ? getPrescriptionId().hashCode() : 0;
        result = 31 * result + getRenewalReminderMaxNumberOfDays();
        result = 31 * result + getDueReminderMaxNumberOfDays();
        result = 31 * result + getDueReminderMaxNumberOfRenewal();
        result = 31 * result + (getAllowedDueReminderType() != null ? getAllowedDueReminderType().hashCode() : 0);
        result = 31 * result + (getAllowedRenewalReminderType() != null ? getAllowedRenewalReminderType().hashCode() : 0);
        result = 31 * result + (getCurrentDueReminderSetting() != null ? getCurrentDueReminderSetting().hashCode() : 0);
        result = 31 * result + (getCurrentRenewalReminderSetting() != null ? getCurrentRenewalReminderSetting().hashCode() : 0);
        return result;
    }

    //endregion
}
