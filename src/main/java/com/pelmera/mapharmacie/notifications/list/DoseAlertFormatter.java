/*
 * Turns a DosageReminder into the short texts a notification list shows: a title describing its
 * schedule and a line giving its active date range. The title path checks the daily, weekly and
 * monthly schedules in that order and formats the first one present. It uses localized string
 * arrays, loaded once in the constructor, for occurrence words and day names. Times are rendered
 * by the platform's DateUtils, so their format follows the device's locale and its 12 or 24 hour
 * setting.
 */
package com.pelmera.mapharmacie.notifications.list;

import android.content.Context;
import android.text.format.DateUtils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.notifications.entity.MonthlyByDailyRuleSet;
import com.pelmera.mapharmacie.core.notifications.entity.MonthlyByDaysRuleSet;
import com.pelmera.mapharmacie.core.notifications.entity.NotificationTime;
import com.pelmera.mapharmacie.core.notifications.entity.ScheduleMonthly;
import com.pelmera.mapharmacie.core.notifications.entity.WeekOfDayTime;
import com.pelmera.mapharmacie.core.notifications.entity.notification.DosageReminder;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.FluentIterable;

import java.util.Calendar;
import java.util.List;

public class DoseAlertFormatter
{
    private final Context context;

    /**
     * Indexed by a monthly rule's sequence minus one.
     */
    private String[] occurrences;
    /**
     * Indexed by a day-of-week value's getFirstDay().
     */
    private String[] daysOfWeek;

    public DoseAlertFormatter(Context context)
    {
        this.context = context;
        this.occurrences = context.getResources().getStringArray(R.array.day_occurrence);
        this.daysOfWeek = context.getResources().getStringArray(R.array.days_of_week);
    }

    public String formatTitle(DosageReminder doseAlert)
    {
        // Null input yields null rather than a text.
        if (doseAlert == null)
        {
            return null;
        }

        // Only the first present schedule is described; if a reminder held several, the later ones
        // do not appear in the title.
        if (doseAlert.getScheduleDaily() != null)
        {
            return context.getString(R.string.notification_each_day,
                    joinAnd(formatTimes(doseAlert.getScheduleDaily().getTimes())));
        }

        if (doseAlert.getScheduleWeekly() != null)
        {
            return context.getString(R.string.notification_each_week,
                    joinAnd(formatWeekTimes(doseAlert.getScheduleWeekly().getDayTimes())));
        }

        if (doseAlert.getScheduleMonthly() != null)
        {
            ScheduleMonthly monthly = doseAlert.getScheduleMonthly();
            int periodicity = monthly.getPeriodicity();
            // Stays empty when the monthly schedule has neither rule set, leaving that slot of the
            // title blank.
            String rule = "";

            // The day-range rule takes precedence over the weekday rule when both are set.
            if (monthly.getDaysRuleSet() != null)
            {
                MonthlyByDaysRuleSet ruleSet = monthly.getDaysRuleSet();
                rule = context.getString(R.string.notification_monthly_date_range, ruleSet.getBeginDay(), ruleSet.getEndDay());
            }
            else if (monthly.getDailyRuleSet() != null)
            {
                MonthlyByDailyRuleSet ruleSet = monthly.getDailyRuleSet();
                // Sequence is one-based, so a sequence of 2 reads occurrences[1], which is
                // followed by the day name picked by getFirstDay().
                rule = String.format("%s %s", occurrences[ruleSet.getSequence() - 1],
                        daysOfWeek[ruleSet.getDayOfWeek().getFirstDay()]);
            }

            // The plural form is chosen by periodicity, which is also passed as the format
            // argument, so 3 selects the form for three months; the rule is lowercased in the
            // default locale.
            return context.getString(R.string.notification_each_month,
                    context.getResources().getQuantityString(R.plurals.each_month, periodicity, periodicity),
                    rule.toLowerCase(),
                    formatTime(monthly.getTime()));
        }

        // Reached only when none of the three schedules is set.
        return "Not supported";
    }

    public String formatDateRange(DosageReminder doseAlert)
    {
        // Inactive reminders show the expired text instead of dates; the reminder must not be null
        // here, or isActive throws.
        if (!doseAlert.isActive())
        {
            return context.getString(R.string.notification_expired);
        }

        // Dates show the day, the abbreviated month and the year.
        String start = DateUtils.formatDateTime(context,
                doseAlert.getStartDateTime().getTime(), DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);

        if (doseAlert.getEndDateTime() != null)
        {
            String end = DateUtils.formatDateTime(context,
                    doseAlert.getEndDateTime().getTime(), DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
            return context.getString(R.string.notification_date_range, start, end);
        }

        // Without an end date an open-ended range text is used.
        return context.getString(R.string.notification_date_range_no_end, start);
    }

    private static String joinAnd(Iterable<?> parts)
    {
        // Separates items with a comma and a space, e.g. two times give "8:00 AM, 6:30 PM"; an
        // empty list gives an empty string.
        return Joiner.on(", ").join(parts);
    }

    private String formatTime(NotificationTime time)
    {
        // Only the hour and minute of the current date and time are replaced; seconds stay as they
        // are but FORMAT_SHOW_TIME prints hours and minutes only, e.g. 8 and 30 print as 8:30 AM
        // or 08:30 depending on the device setting.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, time.getHour());
        calendar.set(Calendar.MINUTE, time.getMinute());

        return DateUtils.formatDateTime(context, calendar.getTimeInMillis(), DateUtils.FORMAT_SHOW_TIME);
    }

    private String formatWeekTime(WeekOfDayTime time)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, time.getTime().getHour());
        calendar.set(Calendar.MINUTE, time.getTime().getMinute());

        // The day name is lowercased and followed by the time, e.g. "monday 8:30 AM" if the array
        // holds "Monday".
        return String.format("%s %s", daysOfWeek[time.getDayOfWeek().getFirstDay()].toLowerCase(),
                DateUtils.formatDateTime(context, calendar.getTimeInMillis(), DateUtils.FORMAT_SHOW_TIME));
    }

    private Iterable<String> formatTimes(List<NotificationTime> timeList)
    {
        // The transformed view is lazy, so each time is formatted only as the joiner iterates over
        // it.
        return FluentIterable.from(timeList).transform(new Function<NotificationTime, String>()
        {
            @Override
            public String apply(NotificationTime input)
            {
                return formatTime(input);
            }
        });
    }

    private Iterable<String> formatWeekTimes(List<WeekOfDayTime> timeList)
    {
        return FluentIterable.from(timeList).transform(new Function<WeekOfDayTime, String>()
        {
            @Override
            public String apply(WeekOfDayTime input)
            {
                return formatWeekTime(input);
            }
        });
    }
}
