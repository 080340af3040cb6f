/*
 * Parses and formats expiration dates in the fixed year-month-day hyphenated form. A new formatter
 * is created on each call from the SCRATCHConfiguration factory, using the localized
 * date_format_locale locale. Null or empty input returns null without creating a formatter.
 */
package com.pelmera.core.utils;

import com.pelmera.core.util.Localizable;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.date.SCRATCHDateFormatter;

import java.util.Date;
import java.util.Locale;

public class ExpirationDateUtils {

    private static final String EXPIRATION_DATE_FORMAT = "yyyy-MM-dd";

    public static Date convertExpirationStringToDate(final String expiration) {
        if (SCRATCHStringUtils.isNullOrEmpty(expiration)) {
            return null;
        }

        SCRATCHDateFormatter formatter = createDateFormatter();
        return formatter.parse(expiration);
    }

    public static String convertExpirationDateToString(final Date date) {
        if (date == null) {
            return null;
        }

        SCRATCHDateFormatter formatter = createDateFormatter();
        return formatter.format(date);
    }

    /**
     * Unlike DateOfBirthUtils, this uses the SCRATCHConfiguration formatter factory rather than
     * CommonDateFormatterFactory.
     */
    private static SCRATCHDateFormatter createDateFormatter() {
        return SCRATCHConfiguration.createDateFormatterFactory().createDateFormatter(EXPIRATION_DATE_FORMAT, new Locale(Localizable.localize("date_format_locale")));
    }
}
