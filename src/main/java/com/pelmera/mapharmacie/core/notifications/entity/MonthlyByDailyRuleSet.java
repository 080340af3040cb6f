/*
 * Pairs an int sequence with a DayOfWeeks value as a small value object that can be copied and
 * compared. clone() copies both fields through the copy constructor. equals and hashCode use the
 * same two fields, and a null day equals only another null day.
 */
package com.pelmera.mapharmacie.core.notifications.entity;

import com.pelmera.mapharmacie.core.DayOfWeeks;

import java.io.Serializable;

public class MonthlyByDailyRuleSet implements Cloneable, Serializable
{
    private int sequence;
    private DayOfWeeks dayOfWeek;

    public MonthlyByDailyRuleSet() {
    }

    /**
     * The copy shares the source's dayOfWeek reference and copies sequence by value.
     */
    public MonthlyByDailyRuleSet(MonthlyByDailyRuleSet object) {
        this.sequence = object.sequence;
        this.dayOfWeek = object.dayOfWeek;
    }

    public int getSequence() {
        return this.sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public DayOfWeeks getDayOfWeek() {
        return this.dayOfWeek;
    }

    public void setDayOfWeek(DayOfWeeks dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public MonthlyByDailyRuleSet clone() {
        return new MonthlyByDailyRuleSet(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MonthlyByDailyRuleSet that = (MonthlyByDailyRuleSet) o;
        return getSequence() == that.getSequence() &&
                (getDayOfWeek() != null ? getDayOfWeek().equals(that.getDayOfWeek()) : that.getDayOfWeek() == null);
    }

    @Override
    public int hashCode() {
        // A null day counts as 0, so sequence 2 with no day hashes to 31*2+0=62.
        int result = getSequence();
        result = 31 * result + (getDayOfWeek() != null ? getDayOfWeek().hashCode() : 0);
        return result;
    }
}
