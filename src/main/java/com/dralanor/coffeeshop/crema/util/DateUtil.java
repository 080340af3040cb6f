package com.dralanor.coffeeshop.crema.util;

import java.text.DateFormat;
import java.util.Date;

public final class DateUtil {
    private DateUtil() {
    }

    /**
     * The date alone, in the medium style of the device language; an empty text for no date.
     */
    public static String formatForDisplay(Date date) {
        // A formatter is made on each call, so a changed default locale applies at once.
        return date == null ? "" : DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }
}
