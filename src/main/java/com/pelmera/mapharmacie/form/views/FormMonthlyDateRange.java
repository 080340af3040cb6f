package com.pelmera.mapharmacie.form.views;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;
import java.util.Date;

/**
 * A date range selector over days of the month. Month is fixed to January, year is ignored.
 */
@SuppressWarnings("unused")
public class FormMonthlyDateRange extends FormDateRange {

    public FormMonthlyDateRange(Context context) {
        this(context, null);
    }

    public FormMonthlyDateRange(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormMonthlyDateRange(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Only month and day are set, so the current year and time of day carry into both bounds.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DAY_OF_MONTH, 1);

        Date startDate = cal.getTime();

        // January has 31 days, so day 32 rolls over to February 1 under the default lenient
        // Calendar; the max date lies one day past the month's end.
        cal.set(Calendar.DAY_OF_MONTH, 32);

        Date endDate = cal.getTime();

        setMinDate(startDate);
        setMaxDate(endDate);
    }

    /**
     * Returns 0 when no start date is set, which cannot be a real day of month.
     */
    public int getStartDayOfMonth() {
        Date startDate = getStartDate();

        if (startDate != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);
            return cal.get(Calendar.DAY_OF_MONTH);
        }

        return 0;
    }

    /**
     * Returns 0 when no end date is set, in the same way as the start day.
     */
    public int getEndDayOfMonth() {
        Date endDate = getEndDate();

        if (endDate != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(endDate);
            return cal.get(Calendar.DAY_OF_MONTH);
        }

        return 0;
    }

    /**
     * Date range is set if the start and end date are set.
     * @return if the date range is set.
     */
    public boolean isDateRangeSet() {
        return getStartDate() != null && getEndDate() != null;
    }

    /**
     * Set the date range in days of month as integers.
     * @param dayOfMonthStart Start day of month.
     * @param dayOfMonthEnd End day of month.
     */
    public void setDateRange(int dayOfMonthStart, int dayOfMonthEnd) {
        // The current year and time of day are kept. Out-of-range days roll over leniently, for
        // example 0 becomes December 31 of the prior year.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonthStart);

        Date startDate = cal.getTime();

        cal.set(Calendar.DAY_OF_MONTH, dayOfMonthEnd);

        Date endDate = cal.getTime();

        setDateRange(startDate, endDate);
    }

}
