/*
 * Builds date formatters on top of java.text.SimpleDateFormat. Both public methods go through
 * createFormatter, which wraps one SimpleDateFormat for the given pattern and locale in an
 * anonymous SCRATCHDateFormatter. Each formatter keeps its own DateFormat, so setTimezone changes
 * only that formatter's later format and parse calls.
 */
package com.dralanor.scratch.java.date.impl;

import com.dralanor.scratch.core.date.SCRATCHDateFormatter;
import com.dralanor.scratch.core.date.SCRATCHDateFormatterFactory;
import com.dralanor.scratch.core.logging.SCRATCHLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SCRATCHDateFormatterFactoryImpl implements SCRATCHDateFormatterFactory {
    private static final String TAG = SCRATCHDateFormatterFactoryImpl.class.getSimpleName();

    @Override
    public SCRATCHDateFormatter createDateFormatter(String format, Locale locale) {
        return createFormatter(format, locale);
    }

    @Override
    public SCRATCHDateFormatter createRFC1123DateFormatter(Locale locale) {
        // The fixed pattern yields a short day name, the day of month, a short month name, a
        // four-digit year, 24-hour time and a numeric zone offset such as +0100.
        return createFormatter("EEE, d MMM yyyy HH:mm:ss Z", locale);
    }

    private SCRATCHDateFormatter createFormatter(String format, Locale locale) {
        return new SCRATCHDateFormatter() {
            private DateFormat df = new SimpleDateFormat(format, locale);

            @Override
            public String format(Date date) {
                return df.format(date);
            }

            @Override
            public Date parse(String text) {
                try {
                    return df.parse(text);
                } catch (ParseException e) {
                    SCRATCHLogger.e(TAG, e.getMessage());
                }

                return null;
            }

            @Override
            public void setTimezone(TimeZone timeZone) {
                df.setTimeZone(timeZone);
            }
        };
    }
}
