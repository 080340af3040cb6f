/*
 * Stores a monthly rule as a begin day and an end day, with value equality over the pair.
 */
package com.pelmera.mapharmacie.core.notifications.entity;

import java.io.Serializable;

/**
 * Monthly rule given as a range of days of the month. Both fields define equality and the hash.
 */
public class MonthlyByDaysRuleSet implements Serializable
{
    private int beginDay;
    private int endDay;

    public int getBeginDay() {
        return this.beginDay;
    }

    public void setBeginDay(int beginDay) {
        this.beginDay = beginDay;
    }

    public int getEndDay() {
        return this.endDay;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // rule.
        if (o == null || getClass() != o.getClass()) return false;
        MonthlyByDaysRuleSet that = (MonthlyByDaysRuleSet) o;
        return getBeginDay() == that.getBeginDay() && getEndDay() == that.getEndDay();
    }

    @Override
    public int hashCode() {
        // For example begin 1 and end 15 give 31 * 1 + 15 = 46; equal rules always give the same
        // hash.
        return 31 * getBeginDay() + getEndDay();
    }
}
