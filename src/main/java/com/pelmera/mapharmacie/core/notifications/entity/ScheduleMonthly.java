/*
 * Holds a monthly schedule made of a periodicity, one notification time and two rule-set objects
 * of different types. Nothing here requires either rule set to be present or stops both from being
 * set, and each may be null. clone() uses the copy constructor, and equals and hashCode cover all
 * four fields.
 */
package com.pelmera.mapharmacie.core.notifications.entity;

import java.io.Serializable;

public class ScheduleMonthly implements Cloneable, Serializable {

    private int periodicity;
    private NotificationTime time;
    private MonthlyByDailyRuleSet dailyRuleSet;
    private MonthlyByDaysRuleSet daysRuleSet;

    public ScheduleMonthly() {
    }

    public int getPeriodicity() {
        return periodicity;
    }

    public void setPeriodicity(int periodicity) {
        this.periodicity = periodicity;
    }

    public NotificationTime getTime() {
        return time;
    }

    public void setTime(NotificationTime time) {
        this.time = time;
    }

    public MonthlyByDailyRuleSet getDailyRuleSet() {
        return dailyRuleSet;
    }

    public void setDailyRuleSet(MonthlyByDailyRuleSet dailyRuleSet) {
        this.dailyRuleSet = dailyRuleSet;
    }

    public MonthlyByDaysRuleSet getDaysRuleSet() {
        return daysRuleSet;
    }

    public void setDaysRuleSet(MonthlyByDaysRuleSet daysRuleSet) {
        this.daysRuleSet = daysRuleSet;
    }

    //region CLONE

    public ScheduleMonthly(ScheduleMonthly rule) {
        // Every field is copied by reference, so the copy and the source share the same time and
        // rule-set objects, and only the ScheduleMonthly object itself is new. A null argument
        // throws NullPointerException.
        this.periodicity = rule.periodicity;
        this.time = rule.time;
        this.dailyRuleSet = rule.dailyRuleSet;
        this.daysRuleSet = rule.daysRuleSet;
    }

    @Override
    public ScheduleMonthly clone() {
        return new ScheduleMonthly(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        ScheduleMonthly that = (ScheduleMonthly) o;

        if (getPeriodicity() != that.getPeriodicity()) return false;
        // Each reference field is compared null-safe through its own equals, and both null counts
        // as equal.
        if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null)
            return false;
        if (getDailyRuleSet() != null ? !getDailyRuleSet().equals(that.getDailyRuleSet()) : that.getDailyRuleSet() != null)
            return false;
        return getDaysRuleSet() != null ? getDaysRuleSet().equals(that.getDaysRuleSet()) : that.getDaysRuleSet() == null;
    }

    @Override
    public int hashCode() {
        // Starts from the periodicity, then folds in the time and the two rule sets as 31 * result
        // + hash, with null as 0. For periodicity 2 with all three objects null, the result is
        // 2*31*31*31 = 59582.
        int result = getPeriodicity();
        result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
        result = 31 * result + (getDailyRuleSet() != null ? getDailyRuleSet().hashCode() : 0);
        result = 31 * result + (getDaysRuleSet() != null ? getDaysRuleSet().hashCode() : 0);
        return result;
    }

    //endregion
}
