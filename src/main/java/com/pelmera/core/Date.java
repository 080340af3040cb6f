package com.pelmera.core;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

/**
 * A calendar day without time or time zone, and the conversions the services use for it.
 */
public class Date {

    public static class LocalDate implements Serializable {
        private final int year;
        /**
         * 1 to 12.
         */
        private final int month;
        private final int day;

        public LocalDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public LocalDate newCopy() {
            return new LocalDate(year, month, day);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            LocalDate that = (LocalDate) o;
            return year == that.year && month == that.month && day == that.day;
        }

        @Override
        public int hashCode() {
            // For example, 1980-05-17 gives (1980 * 12 + 5) * 31 + 17 = 736732. Equal dates always
            // give equal hashes.
            return (year * 12 + month) * 31 + day;
        }

        @Override
        public String toString() {
            return LocalDateFormatter.localDateToYYYYMMDDDashesString(this);
        }
    }

    /**
     * Conversions of a LocalDate. Dates and times are read in the device time zone; strings hold
     * the day only, so no time zone shift can move it.
     */
    public static class LocalDateFormatter {

        /**
         * "1980-05-17"; null gives null.
         */
        public static String localDateToYYYYMMDDDashesString(LocalDate localDate) {
            if (localDate == null) {
                return null;
            }
            // Locale.US keeps ASCII digits whatever the device locale. Zero padding makes year
            // 980, month 5 read "0980-05".
            return String.format(Locale.US, "%04d-%02d-%02d", localDate.year, localDate.month, localDate.day);
        }

        /**
         * Reads "1980-05-17" or "19800517"; null or text too short gives null.
         */
        public static LocalDate parseLocalDateFromYYYYMMDDString(String value) {
            if (value == null) {
                return null;
            }
            // Dashes anywhere are dropped, so "1980-05-17" becomes "19800517". Characters past the
            // eighth are ignored.
            String digits = value.replace("-", "");
            if (digits.length() < 8) {
                return null;
            }
            // Non-digit text here throws NumberFormatException rather than giving null. The values
            // are not range checked.
            return new LocalDate(Integer.parseInt(digits.substring(0, 4)),
                    Integer.parseInt(digits.substring(4, 6)),
                    Integer.parseInt(digits.substring(6, 8)));
        }

        /**
         * The server's date-time form at midnight, "1980-05-17T00:00:00"; null gives null.
         */
        public static String localDateToISO8601String(LocalDate localDate) {
            if (localDate == null) {
                return null;
            }
            return localDateToYYYYMMDDDashesString(localDate) + "T00:00:00";
        }

        /**
         * Keeps the day of a server date-time such as "1980-05-17T00:00:00" and drops the rest.
         */
        public static LocalDate parseLocalDateFromISO8601String(String value) {
            if (value == null || value.length() < 10) {
                return null;
            }
            // "1980-05-17T00:00:00" keeps "1980-05-17". A shorter value gives null.
            return parseLocalDateFromYYYYMMDDString(value.substring(0, 10));
        }

        /**
         * Midnight of that day in the device time zone, in milliseconds.
         */
        public static long timeFromLocalDate(LocalDate localDate) {
            Calendar calendar = Calendar.getInstance();
            // clear zeroes the hour, minutes, seconds and milliseconds, which would otherwise keep
            // the current time.
            calendar.clear();
            // Calendar months start at 0, so May (5) is set as 4. The lenient default rolls an
            // out-of-range day into the next month. A null date throws.
            calendar.set(localDate.year, localDate.month - 1, localDate.day);
            return calendar.getTimeInMillis();
        }

        public static java.util.Date dateFromLocalDate(LocalDate localDate) {
            return localDate != null ? new java.util.Date(timeFromLocalDate(localDate)) : null;
        }

        public static LocalDate localDateFromDate(java.util.Date date) {
            if (date == null) {
                return null;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.MONTH is 0-based, so 1 is added. The day is the one the date falls on in
            // the device time zone.
            return new LocalDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
        }
    }
}
