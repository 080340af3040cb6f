/*
 * Converts between ISO 8601 strings and Dates and shifts values by the device time zone's offset.
 * Parsing returns null for null or empty text. The two offset methods are not inverses: the
 * reading side always adds the absolute offset, while the writing side adds the signed offset.
 */
package com.pelmera.mapharmacie.core;

import com.dralanor.scratch.old.Iso8601;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateHelper {

    public static Date dateFromString(String date) {
        // The string is parsed as GMT, whereas serverDateToLocalDate parses it in the device's
        // default zone. Both then apply offsetServerDateToLocalDate.
        return date == null || date.length() <= 0 ?
                null : offsetServerDateToLocalDate(Iso8601.toCalendar(date, TimeZone.getTimeZone("GMT")).getTime());
    }

    public static Date serverDateToLocalDate(String date) {
        return date == null || date.length() <= 0 ?
                null : offsetServerDateToLocalDate(Iso8601.toCalendar(date, TimeZone.getDefault()).getTime());
    }

    public static String localDateToServerDate(Date date) {
        if (date == null) {
            return null;
        }
        String localDateFormat = Iso8601.toString(date);
        // Keeps only the text before the first '.', dropping the fractional seconds and anything
        // after them.
        return localDateFormat.substring(0, localDateFormat.indexOf("."));
    }

    public static Date offsetServerDateToLocalDate(Date date) {
        if (date == null) {
            return null;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        TimeZone timeZone = calendar.getTimeZone();
        // The absolute offset is added, so a zone at UTC-5 and a zone at UTC+5 both move the date
        // five hours later.
        calendar.add(Calendar.MILLISECOND, Math.abs(timeZone.getOffset(calendar.getTimeInMillis())));
        return calendar.getTime();
    }

    public static String offsetLocalDateToServerDate(Date date) {
        if (date == null) {
            return null;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        TimeZone timeZone = calendar.getTimeZone();
        // The signed offset is added, so at UTC-5 the date moves five hours earlier before it is
        // formatted.
        calendar.add(Calendar.MILLISECOND, timeZone.getOffset(calendar.getTimeInMillis()));
        return localDateToServerDate(calendar.getTime());
    }
}
