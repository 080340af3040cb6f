package com.pelmera.mapharmacie.form.views;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Widget for selecting a time of day.
 */
@SuppressWarnings("unused")
public class FormTime extends FormLabel
        implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {

    // Save instance state keys
    private static final String BUNDLE_SUPER_STATE = "superState";
    private static final String BUNDLE_HOUR_OF_DAY = "hourOfDay";
    private static final String BUNDLE_MINUTE = "minute";

    /**
     * Null means unset. Both getters unbox, so they throw NullPointerException until a time is
     * set; check isSet first.
     */
    private Integer hourOfDay;
    private Integer minute;

    public FormTime(Context context) {
        this(context, null);
    }

    public FormTime(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormTime(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        value.setOnClickListener(this);
    }

    /**
     * Set the selected time of day.
     * @param hour Hour of the day
     * @param minute Minute of the hour
     */
    public void setTime(int hour, int minute) {
        hourOfDay = hour;
        this.minute = minute;
        updateTime();
    }

    /**
     * Return true if a time of day is set, both hour and minute.
     * @return if a time is set.
     */
    public boolean isSet() {
        return hourOfDay != null && minute != null;
    }

    /**
     * @return The selected hour of the day
     */
    public int getHourOfDay() {
        return hourOfDay;
    }

    /**
     * @return The selected minute of the hour
     */
    public int getMinute() {
        return minute;
    }

    @Override
    public void onClick(View v) {
        // With no time set, the picker opens at 00:00.
        int curHour = (hourOfDay == null) ? 0 : hourOfDay;
        int curMinute = (minute == null) ? 0 : minute;

        TimePickerDialog dialog = new TimePickerDialog(getContext(), this,
                curHour, curMinute, DateFormat.is24HourFormat(getContext()));
        dialog.show();
    }

    private void updateTime() {
        Calendar c = Calendar.getInstance();
        // Only hour and minute are changed; the date stays today, which affects only the formatted
        // text.
        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
        c.set(Calendar.MINUTE, minute);

        long timeMilli = c.getTimeInMillis();
        String timeLabel = DateUtils.formatDateTime(getContext(), timeMilli,
                DateUtils.FORMAT_SHOW_TIME);
        setValue(timeLabel);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_SUPER_STATE, super.onSaveInstanceState());

        // Save hourOfDay
        if (hourOfDay != null) {
            bundle.putInt(BUNDLE_HOUR_OF_DAY, hourOfDay);
        }

        // Save minute
        if (minute != null) {
            bundle.putInt(BUNDLE_MINUTE, minute);
        }

        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Fields are restored before super, but the label is not rebuilt from them here.
        Bundle bundle = (Bundle) state;

        // Restore hourOfDay
        if (bundle.containsKey(BUNDLE_HOUR_OF_DAY)) {
            hourOfDay = bundle.getInt(BUNDLE_HOUR_OF_DAY);
        }

        // Restore minute
        if (bundle.containsKey(BUNDLE_MINUTE)) {
            minute = bundle.getInt(BUNDLE_MINUTE);
        }

        super.onRestoreInstanceState(((Bundle) state).getParcelable(BUNDLE_SUPER_STATE));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        this.hourOfDay = hourOfDay;
        this.minute = minute;
        updateTime();
    }
}
