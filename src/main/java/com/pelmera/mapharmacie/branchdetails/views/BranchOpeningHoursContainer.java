/*
 * Renders a weekly schedule as a vertical stack of seven rows, Monday through Sunday, each pairing
 * a localized day name with a time string. setOpeningHours removes existing rows before
 * rebuilding, so it can be called again with a new schedule. formatDailySchedule turns each day's
 * four time strings into a closed label, a split range with a break, or a single range.
 */
package com.pelmera.mapharmacie.branchdetails.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.info.entity.DailySchedule;
import com.pelmera.mapharmacie.core.info.entity.WeeklySchedule;
import com.dralanor.scratch.core.SCRATCHStringUtils;

import java.util.ArrayList;
import java.util.List;

public class BranchOpeningHoursContainer extends LinearLayout {
    /**
     * This order must match the order in which setOpeningHours adds the days, since both are read
     * by the same index.
     */
    private static final int[] WEEK_DAYS = new int[] {
        R.string.weekday_monday, R.string.weekday_tuesday, R.string.weekday_wednesday,
        R.string.weekday_thursday, R.string.weekday_friday, R.string.weekday_saturday,
        R.string.weekday_sunday};

    public BranchOpeningHoursContainer(Context context) {
        this(context, null);
    }

    public BranchOpeningHoursContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BranchOpeningHoursContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
    }

    public void setOpeningHours(WeeklySchedule schedule) {
        removeAllViews();

        // schedule itself must not be null, but any day getter may return null, which is then
        // shown as closed.
        List<DailySchedule> dailySchedules = new ArrayList<>(7);
        dailySchedules.add(schedule.getMonday());
        dailySchedules.add(schedule.getTuesday());
        dailySchedules.add(schedule.getWednesday());
        dailySchedules.add(schedule.getThursday());
        dailySchedules.add(schedule.getFriday());
        dailySchedules.add(schedule.getSaturday());
        dailySchedules.add(schedule.getSunday());

        // Runs over the seven names, matching the seven days added above; adding a day in only one
        // of the two places would misalign names and hours.
        for (int i = 0; i < WEEK_DAYS.length; i++) {
            DailySchedule dailySchedule = dailySchedules.get(i);

            BranchOpeningHoursRow branchOpeningHoursRow = new BranchOpeningHoursRow(getContext());
            branchOpeningHoursRow.setLayoutParams(new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            branchOpeningHoursRow.setDay(getContext().getString(WEEK_DAYS[i]));
            branchOpeningHoursRow.setValue(formatDailySchedule(dailySchedule));
            addView(branchOpeningHoursRow);
        }
    }

    private String formatDailySchedule(DailySchedule dailySchedule) {
        // A day counts as closed when it is null or when all four of its time strings are null or
        // empty.
        boolean isClosed = dailySchedule == null || (SCRATCHStringUtils.isNullOrEmpty(dailySchedule.getOpening())
                && SCRATCHStringUtils.isNullOrEmpty(dailySchedule.getStartingDinner())
                && SCRATCHStringUtils.isNullOrEmpty(dailySchedule.getEndingDinner())
                && SCRATCHStringUtils.isNullOrEmpty(dailySchedule.getClosing()));

        // A break is shown only when both its start and its end are present; if either is missing,
        // the day uses the single-range format.
        boolean hasDinnerBreak = dailySchedule != null && !(SCRATCHStringUtils.isNullOrEmpty(dailySchedule.getStartingDinner())
                || SCRATCHStringUtils.isNullOrEmpty(dailySchedule.getEndingDinner()));

        if (isClosed) {
            return getContext().getString(R.string.pharmacy_details_closed);
        } else if (hasDinnerBreak) {
            // For example, opening 08:00, break 12:00 to 13:30 and closing 19:00 give
            // "08:00-12:00,13:30-19:00".
            return String.format("%s-%s,%s-%s", dailySchedule.getOpening(),
                    dailySchedule.getStartingDinner(), dailySchedule.getEndingDinner(),
                    dailySchedule.getClosing());
        }

        // Reached for an open day without a complete break; for example, opening 09:00 and closing
        // 18:00 give "09:00-18:00".
        return String.format("%s-%s", dailySchedule.getOpening(), dailySchedule.getClosing());
    }
}
