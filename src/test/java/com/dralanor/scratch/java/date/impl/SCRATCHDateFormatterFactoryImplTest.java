/*
 * Tests the formatters made by the date formatter factory. A pattern formatter set to UTC formats
 * and parses a date both ways, and returns null for text of another shape. An RFC 1123 formatter
 * writes the epoch in HTTP date form.
 */
package com.dralanor.scratch.java.date.impl;

import com.dralanor.scratch.core.date.SCRATCHDateFormatter;

import org.junit.Test;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SCRATCHDateFormatterFactoryImplTest {

    @Test
    public void formatsAndParsesInTheFormatterTimezone_andUnparsableTextGivesNull() {
        SCRATCHDateFormatter formatter = new SCRATCHDateFormatterFactoryImpl().createDateFormatter("yyyy-MM-dd HH:mm", Locale.CANADA_FRENCH);
        formatter.setTimezone(TimeZone.getTimeZone("UTC"));
        // 365 days of 86,400,000 ms plus one hour of 3,600,000 ms. 1970 has no leap day, so in UTC
        // this is 1971-01-01 01:00.
        Date date = new Date(86_400_000L * 365 + 3_600_000L);

        assertEquals("1971-01-01 01:00", formatter.format(date));
        assertEquals(date, formatter.parse("1971-01-01 01:00"));
        assertNull(formatter.parse("01/01/1971"));
    }

    @Test
    public void rfc1123Formatter_writesHttpDates() {
        SCRATCHDateFormatter formatter = new SCRATCHDateFormatterFactoryImpl().createRFC1123DateFormatter(Locale.US);
        formatter.setTimezone(TimeZone.getTimeZone("GMT"));

        // The day of month is not zero-padded and the offset is written as numbers, +0000; the
        // epoch fell on a Thursday.
        assertEquals("Thu, 1 Jan 1970 00:00:00 +0000", formatter.format(new Date(0)));
    }
}
