/*
 * Creates date formatters, either for a given pattern and locale or for the RFC 1123 format.
 */
package com.dralanor.scratch.core.date;

import java.util.Locale;

public interface SCRATCHDateFormatterFactory {
    SCRATCHDateFormatter createDateFormatter(String format, Locale locale);

    SCRATCHDateFormatter createRFC1123DateFormatter(Locale locale);
}
