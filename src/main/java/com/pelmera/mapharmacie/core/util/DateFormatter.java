/*
 * Contract for turning a Date into time text, day-month text or short date text.
 */
package com.pelmera.mapharmacie.core.util;

import java.util.Date;

public interface DateFormatter {

    String formattedTime(Date date);
    String formattedDayMonthDate(Date date);
    String formattedShortDate(Date date);
}
