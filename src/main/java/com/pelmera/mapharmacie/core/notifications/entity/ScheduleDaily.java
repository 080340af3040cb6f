/*
 * Holds a daily schedule: a list of notification times and an integer periodicity. The no-argument
 * constructor starts with an empty list, the copy constructor behind clone() gives the copy a list
 * of its own, and equals and hashCode compare both the list and the periodicity.
 */
package com.pelmera.mapharmacie.core.notifications.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScheduleDaily implements Cloneable, Serializable {

    private List<NotificationTime> times;
    private int periodicity;

    public ScheduleDaily() {
        times = new ArrayList<>();
    }

    public List<NotificationTime> getTimes() {
        return times;
    }

    public void setTimes(List<NotificationTime> times) {
        this.times = times;
    }

    public int getPeriodicity() {
        return periodicity;
    }

    public void setPeriodicity(int periodicity) {
        this.periodicity = periodicity;
    }

    //region CLONE & EQUALS

    public ScheduleDaily(ScheduleDaily obj) {
        // The copy gets a fresh ArrayList, so adding or removing times on the copy leaves the
        // source list unchanged, though both lists hold the same NotificationTime objects. A null
        // source list throws NullPointerException in addAll.
        this.times = new ArrayList<>();

        this.times.addAll(obj.times);
        this.periodicity = obj.periodicity;
    }

    @Override
    public ScheduleDaily clone() {
        return new ScheduleDaily(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        ScheduleDaily that = (ScheduleDaily) o;

        if (getPeriodicity() != that.getPeriodicity()) return false;
        // List.equals compares element by element in order, so the same times in a different order
        // make two schedules unequal.
        return getTimes() != null ? getTimes().equals(that.getTimes()) : that.getTimes() == null;
    }

    @Override
    public int hashCode() {
        int result = getTimes() != null ? getTimes().hashCode() : 0;
        result = 31 * result + getPeriodicity();
        return result;
    }

    //endregion
}
