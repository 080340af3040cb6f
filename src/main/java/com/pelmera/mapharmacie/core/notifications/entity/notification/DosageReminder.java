/*
 * Holds one dose reminder: an id, a message, a start and an end date, and three schedule slots of
 * which one is meant to be filled. Setters store the Date objects passed in, so later changes to
 * those objects show here. isActive compares only the end date with the current clock.
 */
package com.pelmera.mapharmacie.core.notifications.entity.notification;

import com.pelmera.mapharmacie.core.notifications.entity.ScheduleDaily;
import com.pelmera.mapharmacie.core.notifications.entity.ScheduleMonthly;
import com.pelmera.mapharmacie.core.notifications.entity.ScheduleWeekly;

import java.io.Serializable;
import java.util.Date;

/**
 * A dose reminder with its message, its period and one schedule (daily, weekly or monthly). A
 * reminder without an end date never expires.
 */
public class DosageReminder implements Serializable
{
    private long id;
    private String message;
    private Date startDateTime;
    private Date endDateTime;
    /**
     * The three slots are independent fields; this class does not check which of them are set.
     */
    private ScheduleDaily scheduleDaily;
    private ScheduleWeekly scheduleWeekly;
    private ScheduleMonthly scheduleMonthly;

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Date getStartDateTime() {
        return this.startDateTime;
    }

    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
    }

    public Date getEndDateTime() {
        return this.endDateTime;
    }

    public void setEndDateTime(Date endDateTime) {
        this.endDateTime = endDateTime;
    }

    public ScheduleDaily getScheduleDaily() {
        return this.scheduleDaily;
    }

    public void setScheduleDaily(ScheduleDaily scheduleDaily) {
        this.scheduleDaily = scheduleDaily;
    }

    public ScheduleWeekly getScheduleWeekly() {
        return this.scheduleWeekly;
    }

    public void setScheduleWeekly(ScheduleWeekly scheduleWeekly) {
        this.scheduleWeekly = scheduleWeekly;
    }

    public ScheduleMonthly getScheduleMonthly() {
        return this.scheduleMonthly;
    }

    public void setScheduleMonthly(ScheduleMonthly scheduleMonthly) {
        this.scheduleMonthly = scheduleMonthly;
    }

    /**
     * Active until its end date has passed.
     */
    public boolean isActive() {
        // The start date is not consulted. A null end date counts as no end; an end date equal to
        // the current instant is not before it, so the reminder still counts as active then, while
        // an end date one second in the past makes it inactive.
        return this.endDateTime == null || !this.endDateTime.before(new Date());
    }
}
