package com.dralanor.scratch.core.date;

/**
 * Holds the calendar factory set by the configuration.
 */
public abstract class SCRATCHCalendar {
    /**
     * Public, static and mutable, so the last configuration to set it wins for the whole process.
     */
    public static Factory calendarFactory;

    public interface Factory {
    }
}
