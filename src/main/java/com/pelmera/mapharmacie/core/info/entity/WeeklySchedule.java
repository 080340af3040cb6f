/*
 * Groups seven DailySchedule references, one per weekday from Monday to Sunday, any of which may
 * be null. Copying, whether through the copy constructor or clone(), duplicates only these
 * references, so the original and the copy point at the same DailySchedule objects.
 */
package com.pelmera.mapharmacie.core.info.entity;

import java.io.Serializable;

public class WeeklySchedule implements Cloneable, Serializable {

    private DailySchedule monday;
    private DailySchedule tuesday;
    private DailySchedule wednesday;
    private DailySchedule thursday;
    private DailySchedule friday;
    private DailySchedule saturday;
    private DailySchedule sunday;

    public WeeklySchedule() {
    }

    /**
     * Assigns references without cloning each day. Replacing a day with a setter on the copy
     * leaves the source untouched, but editing the hours inside a shared DailySchedule shows in
     * both.
     */
    public WeeklySchedule(WeeklySchedule source) {
        monday = source.monday;
        tuesday = source.tuesday;
        wednesday = source.wednesday;
        thursday = source.thursday;
        friday = source.friday;
        saturday = source.saturday;
        sunday = source.sunday;
    }

    public DailySchedule getMonday() {
        return monday;
    }

    public void setMonday(DailySchedule monday) {
        this.monday = monday;
    }

    public DailySchedule getTuesday() {
        return tuesday;
    }

    public void setTuesday(DailySchedule tuesday) {
        this.tuesday = tuesday;
    }

    public DailySchedule getWednesday() {
        return wednesday;
    }

    public void setWednesday(DailySchedule wednesday) {
        this.wednesday = wednesday;
    }

    public DailySchedule getThursday() {
        return thursday;
    }

    public void setThursday(DailySchedule thursday) {
        this.thursday = thursday;
    }

    public DailySchedule getFriday() {
        return friday;
    }

    public void setFriday(DailySchedule friday) {
        this.friday = friday;
    }

    public DailySchedule getSaturday() {
        return saturday;
    }

    public void setSaturday(DailySchedule saturday) {
        this.saturday = saturday;
    }

    public DailySchedule getSunday() {
        return sunday;
    }

    public void setSunday(DailySchedule sunday) {
        this.sunday = sunday;
    }

    /**
     * A caller that needs days it can edit independently must clone each non-null day itself, for
     * example copy.setMonday(original.getMonday().clone()).
     */
    @Override
    public WeeklySchedule clone() {
        return new WeeklySchedule(this);
    }
}
