/*
 * Formats dates for display using the Android DateUtils helpers and a weekday-plus-day pattern.
 * Each public method first shifts the instant by the default time zone's offset before formatting
 * it.
 */
package com.pelmera.mapharmacie.internal.service;

import android.content.Context;
import android.text.format.DateUtils;

import com.pelmera.mapharmacie.core.util.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class AndroidDateFormatter implements DateFormatter {

    private final Context context;
    private static final SimpleDateFormat DAY_MONTH_FORMAT = new SimpleDateFormat("EEE dd");

    public AndroidDateFormatter(Context context) {
        this.context = context;
    }

    @Override
    public String formattedShortDate(Date date) {
        return DateUtils.formatDateTime(context, offsetToZulu(date).getTime(), DateUtils.FORMAT_SHOW_DATE);
    }

    @Override
    public String formattedDayMonthDate(Date date) {
        return DAY_MONTH_FORMAT.format(offsetToZulu(date));
    }

    @Override
    public String formattedTime(Date date) {
        return DateUtils.formatDateTime(context, offsetToZulu(date).getTime(), DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * Subtracts the zone offset so that local formatting shows UTC clock values. At +1 h, 12:00
     * UTC becomes 11:00 UTC, which displays locally as 12:00. A null date is returned as null.
     */
    private Date offsetToZulu(Date date) {
        if (date == null)
            return null;

        return new Date(date.getTime() -
                TimeZone.getDefault().getOffset(date.getTime()));
    }
}
