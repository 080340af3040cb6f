/*
 * Holds a weekly schedule as a list of day-and-time entries. The list starts empty, the copy
 * constructor behind clone() copies it into a new list, and equals and hashCode compare by that
 * list.
 */
package com.pelmera.mapharmacie.core.notifications.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScheduleWeekly implements Cloneable, Serializable {

    private List<WeekOfDayTime> dayTimes;

    public ScheduleWeekly() {
        dayTimes = new ArrayList<>();
    }

    public List<WeekOfDayTime> getDayTimes() {
        return dayTimes;
    }

    public void setDayTimes(List<WeekOfDayTime> dayTimes) {
        this.dayTimes = dayTimes;
    }

    //region CLONE

    public ScheduleWeekly(ScheduleWeekly obj) {
        // The copy gets its own list, so adding or removing entries does not touch the source,
        // though the entries themselves are shared. A null source list throws
        // NullPointerException.
        this.dayTimes = new ArrayList<>();

        this.dayTimes.addAll(obj.dayTimes);
    }

    @Override
    public ScheduleWeekly clone() {
        return new ScheduleWeekly(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        ScheduleWeekly that = (ScheduleWeekly) o;

        return getDayTimes() != null ? getDayTimes().equals(that.getDayTimes()) : that.getDayTimes() == null;
    }

    @Override
    public int hashCode() {
        // Uses List.hashCode, so an empty list gives 1, a null list gives 0, and the order of the
        // entries changes the hash.
        return getDayTimes() != null ? getDayTimes().hashCode() : 0;
    }

    //endregion
}
