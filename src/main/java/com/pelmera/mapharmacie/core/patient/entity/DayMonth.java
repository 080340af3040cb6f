/*
 * Value type for a day and month pair, with equality, hashing and copying over both fields.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import java.io.Serializable;

/**
 * A day of a month, such as a date with no service; both values are kept as sent.
 */
public class DayMonth implements Cloneable, Serializable
{
    private int day;
    private int month;

    public DayMonth()
    {
    }

    public DayMonth(final DayMonth dayMonth)
    {
        day = dayMonth.day;
        month = dayMonth.month;
    }

    /**
     * Goes through the copy constructor instead of super.clone, so it throws no checked exception.
     */
    @Override
    public DayMonth clone()
    {
        return new DayMonth(this);
    }

    public void setDay(final int day)
    {
        this.day = day;
    }

    public void setMonth(final int month)
    {
        this.month = month;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final DayMonth that = (DayMonth)o;
        return day == that.day && month == that.month;
    }

    @Override
    public int hashCode()
    {
        // For example day 25 and month 12 give 31 * 25 + 12 = 787.
        return 31 * day + month;
    }
}
