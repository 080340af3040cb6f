/*
 * Builds date formatters through the SCRATCH-configured factory. The birth-date variant then pins
 * the formatter's time zone to UTC, so a stored birth date formats to the same calendar day
 * whatever the device's zone.
 */
package com.pelmera.core.factory;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.date.SCRATCHDateFormatter;

import java.util.Locale;
import java.util.TimeZone;

public class CommonDateFormatterFactory {

    public static SCRATCHDateFormatter createDateFormatter(String format, Locale locale) {
        return SCRATCHConfiguration.createDateFormatterFactory().createDateFormatter(format, locale);
    }

    public static SCRATCHDateFormatter createBirthDateFormatter(String format, Locale locale) {
        SCRATCHDateFormatter dateFormatter = createDateFormatter(format, locale);
        dateFormatter.setTimezone(TimeZone.getTimeZone("UTC"));
        return dateFormatter;
    }
}
