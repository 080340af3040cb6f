/*
 * Pairs a day of the week with a notification time. ScheduleWeekly keeps these pairs in its list.
 * clone() copies both references into a new instance, and equals and hashCode compare both fields
 * null-safe.
 */
package com.pelmera.mapharmacie.core.notifications.entity;

import com.pelmera.mapharmacie.core.DayOfWeeks;

import java.io.Serializable;

public class WeekOfDayTime implements Cloneable, Serializable {

    private DayOfWeeks dayOfWeek;
    private NotificationTime time;

    public WeekOfDayTime() {
    }

    public DayOfWeeks getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(DayOfWeeks dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public NotificationTime getTime() {
        return time;
    }

    public void setTime(NotificationTime time) {
        this.time = time;
    }

    //region CLONE

    public WeekOfDayTime(WeekOfDayTime obj) {
        // A null argument throws NullPointerException. Both references are copied rather than
        // cloned, so the copy and the source share the same day and time objects.
        this.dayOfWeek = obj.dayOfWeek;
        this.time = obj.time;
    }

    @Override
    public WeekOfDayTime clone() {
        return new WeekOfDayTime(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        WeekOfDayTime that = (WeekOfDayTime) o;

        // ScheduleWeekly's list equality calls this for each entry. Both null counts as equal, and
        // one null as unequal.
        if (getDayOfWeek() != null ? !getDayOfWeek().equals(that.getDayOfWeek()) : that.getDayOfWeek() != null)
            return false;
        return getTime() != null ? getTime().equals(that.getTime()) : that.getTime() == null;
    }

    @Override
    public int hashCode() {
        // Takes the day's hash first, then 31 * result + the time's hash, with null as 0. With
        // both fields null the hash is 0.
        int result = getDayOfWeek() != null ? getDayOfWeek().hashCode() : 0;
        result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
        return result;
    }

    //endregion
}
