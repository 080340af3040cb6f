package com.dralanor.scratch.core.date;

import java.util.Date;
import java.util.TimeZone;

/**
 * Formats dates to text and parses them back with one pattern; parse returns null on bad input.
 */
public interface SCRATCHDateFormatter {
    String format(Date date);

    /**
     * Callers must check for null, because bad text does not throw.
     */
    Date parse(String text);

    void setTimezone(TimeZone timeZone);
}
