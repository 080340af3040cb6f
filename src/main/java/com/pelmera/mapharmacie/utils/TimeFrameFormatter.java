/*
 * Turns TimeFrame begin and end dates into display strings using Android's DateUtils under the
 * context's locale. It produces either a single range string per frame for lists or a two-line
 * summary with the day followed by the hours.
 */
package com.pelmera.mapharmacie.utils;

import android.content.Context;
import android.text.format.DateUtils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrame;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

public class TimeFrameFormatter
{
    public static List<String> getDisplayableTimeFrames(final Context context, List<TimeFrame> timeFrames)
    {
        // Lists.transform returns a lazy view: each element is formatted when it is read, not once
        // up front, and later changes to timeFrames show through.
        return Lists.transform(
                timeFrames,
                new Function<TimeFrame, String>()
                {
                    @Override
                    public String apply(TimeFrame timeFrame)
                    {
                        return getDisplayableTimeFrame(context, timeFrame);
                    }
                }
        );
    }

    public static String getDisplayableTimeFrame(Context context, TimeFrame timeFrame)
    {
        Date beginDate = timeFrame.getBegin();
        Date endDate = timeFrame.getEnd();
        // formatDateRange merges the parts the two instants share, so a same-day frame shows the
        // date once followed by a start-to-end time range, with abbreviated month and weekday
        // names and the year.
        return DateUtils.formatDateRange(context, beginDate.getTime(), endDate.getTime(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_YEAR);
    }

    public static String getDisplayableTimeFrameForSummary(Context context, TimeFrame timeFrame)
    {
        Date date = timeFrame.getBegin();
        // The day line comes from the begin date only; the end contributes just its time, so a
        // frame crossing midnight still shows the begin day.
        String beginSummaryAppointementJour = DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
        String beginSummaryAppointementDate = DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_TIME);
        String endSummaryAppointementDate = DateUtils.formatDateTime(context, timeFrame.getEnd().getTime(), DateUtils.FORMAT_SHOW_TIME);

        // Builds the day, a newline, then the localized "between" and "and" words around the two
        // times; the separating spaces are added here, not taken from the resources.
        return beginSummaryAppointementJour + "\n" + context.getString(R.string.renewal_summary_date_between)
                + " " + beginSummaryAppointementDate + " " + context.getString(R.string.renewal_summary_date_and)
                + " " + endSummaryAppointementDate;


    }
}
