package com.pelmera.mapharmacie.core.notifications.entity;

import java.io.Serializable;

/**
 * Hour and minute of a day at which a reminder fires. Both fields define equality and the hash.
 */
public class NotificationTime implements Serializable
{
    private int hour;
    private int minute;

    public int getHour() {
        return this.hour;
    }

    /**
     * Any int is accepted; the hour and minute are not range-checked here.
     */
    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return this.minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotificationTime that = (NotificationTime) o;
        return getHour() == that.getHour() && getMinute() == that.getMinute();
    }

    @Override
    public int hashCode() {
        // For example, 8:30 gives 31 * 8 + 30 = 278. Distinct times can collide: 0:31 and 1:00
        // both give 31.
        return 31 * getHour() + getMinute();
    }
}
