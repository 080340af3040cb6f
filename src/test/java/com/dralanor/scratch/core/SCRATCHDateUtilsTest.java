/*
 * Checks that SCRATCHDateUtils.isSameDay compares calendar days, not elapsed time: midnight and
 * 23:00 of one day match, while 23:00 and the next midnight, an hour apart, do not, nor does the
 * same date in different years.
 */
package com.dralanor.scratch.core;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SCRATCHDateUtilsTest {

    /**
     * clear resets every field, including seconds and milliseconds, so only the given fields are
     * set; month is zero-based, and the default time zone applies.
     */
    private static Date date(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, 0);
        return calendar.getTime();
    }

    @Test
    public void isSameDay_comparesTheCalendarDay() {
        assertTrue(SCRATCHDateUtils.isSameDay(date(2024, Calendar.MARCH, 5, 0), date(2024, Calendar.MARCH, 5, 23)));
        assertFalse(SCRATCHDateUtils.isSameDay(date(2024, Calendar.MARCH, 5, 23), date(2024, Calendar.MARCH, 6, 0)));
        assertFalse(SCRATCHDateUtils.isSameDay(date(2023, Calendar.MARCH, 5, 12), date(2024, Calendar.MARCH, 4, 12)));
    }
}
