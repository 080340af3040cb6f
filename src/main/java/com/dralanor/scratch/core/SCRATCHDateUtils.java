package com.dralanor.scratch.core;

import java.util.Calendar;
import java.util.Date;

public final class SCRATCHDateUtils {

    private SCRATCHDateUtils() {}

    /**
     * True when both dates fall on the same day of the same year in the default time zone.
     */
    public static boolean isSameDay(Date first, Date second) {
        // Both dates must be non-null, since Calendar.setTime does not accept null.
        Calendar firstCalendar = Calendar.getInstance();
        firstCalendar.setTime(first);
        Calendar secondCalendar = Calendar.getInstance();
        secondCalendar.setTime(second);
        // ERA is compared too, so the same year number before and after the era change differs.
        return firstCalendar.get(Calendar.ERA) == secondCalendar.get(Calendar.ERA)
                && firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR)
                && firstCalendar.get(Calendar.DAY_OF_YEAR) == secondCalendar.get(Calendar.DAY_OF_YEAR);
    }
}
