/*
 * A form field for choosing a weekday and a time of day. Tapping the read-only value inflates a
 * WeekdayTimeView inside a dialog and pre-fills it from the three nullable fields. On OK, the
 * dialog's values are copied back and formatted into the shown value by updateTime; setTime takes
 * the same path without a dialog. The fields are saved in a Bundle that wraps the parent's state.
 */
package com.pelmera.mapharmacie.form.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;

import java.util.Calendar;

@SuppressWarnings("unused")
public class FormWeekDayTime extends FormLabel implements View.OnClickListener {

    private static final String BUNDLE_SUPER_STATE = "superState";
    private static final String BUNDLE_DAY_OF_WEEK = "dayOfWeek";
    private static final String BUNDLE_HOUR_OF_DAY = "hourOfDay";
    private static final String BUNDLE_MINUTE = "minute";

    /**
     * 1-based day number passed straight to Calendar.DAY_OF_WEEK, where 1 is Calendar.SUNDAY. Null
     * means nothing has been chosen yet.
     */
    private Integer dayOfWeek;
    private Integer hourOfDay;
    private Integer minute;

    public FormWeekDayTime(Context context) {
        this(context, null);
    }

    public FormWeekDayTime(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormWeekDayTime(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        value.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        showDialog();
    }

    private void showDialog() {
        // The root of the layout must be a WeekdayTimeView or this cast fails. Its onFinishInflate
        // binds the child views before the setters below use them.
        final WeekdayTimeView weekdayTimeView = (WeekdayTimeView) inflate(getContext(),
                R.layout.dialog_weekday_time, null);
        weekdayTimeView.setDayOfWeek(dayOfWeek);
        weekdayTimeView.setHourOfDay(hourOfDay);
        weekdayTimeView.setMinute(minute);

        // Cancel has no listener, so dismissing the dialog that way leaves the fields unchanged.
        new AlertDialog.Builder(getContext())
                .setTitle(getHint())
                .setView(weekdayTimeView)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // All three fields are replaced together, and only when OK is pressed.
                        dayOfWeek = weekdayTimeView.getDayOfWeek();
                        hourOfDay = weekdayTimeView.getHourOfDay();
                        minute = weekdayTimeView.getMinute();

                        updateTime();
                    }
                })
                .show();
    }

    private void updateTime() {
        Calendar c = Calendar.getInstance();
        // Setting DAY_OF_WEEK moves the calendar to that weekday within the current week. Only the
        // weekday and time are formatted, so the actual date never shows. For example, 2, 14, 30
        // gives Monday at 14:30, written in the locale's style. All three fields must be non-null
        // here because they are unboxed.
        c.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
        c.set(Calendar.MINUTE, minute);

        long timeMilli = c.getTimeInMillis();
        String timeLabel = DateUtils.formatDateTime(getContext(), timeMilli,
                DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME);
        setValue(timeLabel);
    }

    public Integer getMinute() {
        return minute;
    }

    public Integer getHourOfDay() {
        return hourOfDay;
    }

    public Integer getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * Uses the same 1-based day numbering and updates the shown value at once.
     */
    public void setTime(int dayOfWeek, int hourOfDay, int minute) {
        this.dayOfWeek = dayOfWeek;
        this.hourOfDay = hourOfDay;
        this.minute = minute;

        updateTime();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The parent's state is nested under its own key, so the parent's restore receives exactly
        // what it saved.
        bundle.putParcelable(BUNDLE_SUPER_STATE, super.onSaveInstanceState());

        // Save hourOfDay
        if (hourOfDay != null) {
            bundle.putInt(BUNDLE_HOUR_OF_DAY, hourOfDay);
        }

        // Save minute
        if (minute != null) {
            bundle.putInt(BUNDLE_MINUTE, minute);
        }

        // A null field gets no key, and the restore below assigns only keys that are present, so
        // null survives the round trip.
        if (dayOfWeek != null) {
            bundle.putInt(BUNDLE_DAY_OF_WEEK, dayOfWeek);
        }

        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state is the Bundle built by onSaveInstanceState above.
        Bundle bundle = (Bundle) state;

        // Restore hourOfDay
        if (bundle.containsKey(BUNDLE_HOUR_OF_DAY)) {
            hourOfDay = bundle.getInt(BUNDLE_HOUR_OF_DAY);
        }

        // Restore minute
        if (bundle.containsKey(BUNDLE_MINUTE)) {
            minute = bundle.getInt(BUNDLE_MINUTE);
        }

        // Restore dayOfWeek
        if (bundle.containsKey(BUNDLE_DAY_OF_WEEK)) {
            dayOfWeek = bundle.getInt(BUNDLE_DAY_OF_WEEK);
        }

        super.onRestoreInstanceState(((Bundle) state).getParcelable(BUNDLE_SUPER_STATE));
    }

    /**
     * Call this before the getters' results are unboxed, because each getter can return null.
     */
    public boolean isSet() {
        return dayOfWeek != null && hourOfDay != null && minute != null;
    }

    /**
     * Dialog content holding a day spinner and a time picker. Its fields are filled by ButterKnife
     * when the view is inflated.
     */
    public static class WeekdayTimeView extends LinearLayout {

        @BindView(R.id.weekday_time_day_spinner)
        Spinner daySpinner;
        @BindView(R.id.weekday_time_picker)
        TimePicker timePicker;

        public WeekdayTimeView(Context context) {
            super(context);
        }

        public WeekdayTimeView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public WeekdayTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onFinishInflate() {
            super.onFinishInflate();

            // Must run after the children are inflated; before this, daySpinner and timePicker are
            // null.
            ButterKnife.bind(this);

            timePicker.setIs24HourView(DateFormat.is24HourFormat(getContext()));
        }

        public void setDayOfWeek(Integer dayOfWeek) {
            // Converts the 1-based day to a 0-based spinner position, so 3 becomes 2. Null maps to
            // -1.
            daySpinner.setSelection(dayOfWeek == null ? -1 : dayOfWeek - 1);
        }

        public void setHourOfDay(Integer hourOfDay) {
            // A null value leaves the picker at its default time.
            if (hourOfDay != null) {
                timePicker.setCurrentHour(hourOfDay);
            }
        }

        public void setMinute(Integer minute) {
            if (minute != null) {
                timePicker.setCurrentMinute(minute);
            }
        }

        public Integer getDayOfWeek() {
            // Inverse of setDayOfWeek: position 2 gives 3, and -1 gives null.
            return daySpinner.getSelectedItemPosition() == -1 ? null :
                    daySpinner.getSelectedItemPosition() + 1;
        }

        public Integer getHourOfDay() {
            // The hour is 0–23 whether or not the picker shows 24-hour mode.
            return timePicker.getCurrentHour();
        }

        public Integer getMinute() {
            return timePicker.getCurrentMinute();
        }
    }
}
