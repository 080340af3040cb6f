/*
 * Converts date-of-birth strings to Date and back, and checks a slash-separated year/month/day
 * shape. Each conversion builds a fresh formatter through CommonDateFormatterFactory, using a
 * locale built from the localized date_format_locale string. The one-argument overloads use the
 * yyyy/MM/dd default. Null or empty input returns null before any formatter is created.
 */
package com.pelmera.core.utils;

import com.pelmera.core.util.Localizable;
import com.pelmera.core.factory.CommonDateFormatterFactory;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.date.SCRATCHDateFormatter;

import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateOfBirthUtils {

    public static final String BIRTH_DATE_DEFAULT_FORMAT = "yyyy/MM/dd";
    /**
     * Pattern with a literal midnight time part, so a date formats as the date followed by
     * T00:00:00; it can be passed to the two-argument overloads.
     */
    public static final String BIRTH_DATE_ISO8601_FORMAT = "yyyy-MM-dd'T00:00:00'";

    /**
     * Checks digit shape only, not calendar validity: 2020/13/45 matches, while a hyphenated date
     * does not.
     */
    private static final String REGEX = "^\\d{4}\\/\\d{2}\\/\\d{2}";

    public static boolean isDateOfBirthValid(final String dateOfBirth) {
        if (SCRATCHStringUtils.isNullOrEmpty(dateOfBirth)) {
            return false;
        }

        Pattern pattern = Pattern.compile(REGEX);
        Matcher matcher = pattern.matcher(dateOfBirth);
        return matcher.matches();
    }

    public static Date convertDateOfBirthToDate(final String dateOfBirth) {
        return convertDateOfBirthToDate(dateOfBirth, BIRTH_DATE_DEFAULT_FORMAT);
    }

    public static Date convertDateOfBirthToDate(final String dateOfBirth, final String dateFormat) {
        if (SCRATCHStringUtils.isNullOrEmpty(dateOfBirth)) {
            return null;
        }

        SCRATCHDateFormatter formatter = createDateFormatter(dateFormat);
        return formatter.parse(dateOfBirth);
    }

    public static String convertDateToDateOfBirth(final Date date) {
        return convertDateToDateOfBirth(date, BIRTH_DATE_DEFAULT_FORMAT);
    }

    public static String convertDateToDateOfBirth(final Date date, final String dateFormat) {
        if (date == null) {
            return null;
        }

        SCRATCHDateFormatter formatter = createDateFormatter(dateFormat);
        return formatter.format(date);
    }

    private static SCRATCHDateFormatter createDateFormatter(final String format) {
        // The locale comes from a localized resource string, so the parse and format locale
        // changes with the active localization.
        return CommonDateFormatterFactory.createBirthDateFormatter(format, new Locale(Localizable.localize("date_format_locale")));
    }
}
