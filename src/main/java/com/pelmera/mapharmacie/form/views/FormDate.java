/*
 * A form label whose value view opens a date picker and shows the chosen day as formatted text. A
 * tap runs onClick, which seeds the dialog from the current date. The dialog calls back onDateSet,
 * which builds a Date and stores and displays it through setDate. The date is saved in a Bundle
 * beside the superclass state, so it survives recreation of the view.
 */
package com.pelmera.mapharmacie.form.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

import com.pelmera.mapharmacie.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Widget for selecting a date; null until one is picked or set.
 */
@SuppressWarnings("unused")
public class FormDate extends FormLabel
        implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    private static final String BUNDLE_SUPER_STATE = "superState";
    private static final String BUNDLE_DATE = "date";

    private Date date;

    public FormDate(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormDate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Taps on the value view inherited from FormLabel open the picker.
        value.setOnClickListener(this);
    }

    public Date getDate() {
        return date;
    }

    /**
     * A null date clears the shown text.
     */
    public void setDate(Date date) {
        this.date = date;
        // Formats the date with its day, month and year, and shows no time of day.
        setValue(date == null ? "" : DateUtils.formatDateTime(getContext(), date.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR));
    }

    @Override
    public boolean validatePresence() {
        // Presence means a date was picked or set; an empty text never counts.
        return date != null;
    }

    @Override
    public void onClick(View v) {
        // With no date set, the picker opens on today.
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
        }

        new DatePickerDialog(getContext(), R.style.date_picker, this,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Midnight of the picked day.
        Calendar c = Calendar.getInstance();
        // clear() wipes the current hour, minute, second and millisecond, so picking the same day
        // twice gives equal Dates.
        c.clear();
        c.set(year, month, dayOfMonth);
        setDate(c.getTime());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_SUPER_STATE, super.onSaveInstanceState());
        // Date is Serializable, and a null date is written as null and read back as null.
        bundle.putSerializable(BUNDLE_DATE, date);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the Bundle built by onSaveInstanceState, which holds the superclass
        // state under its own key.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable(BUNDLE_SUPER_STATE));
        date = (Date) bundle.getSerializable(BUNDLE_DATE);
    }
}
