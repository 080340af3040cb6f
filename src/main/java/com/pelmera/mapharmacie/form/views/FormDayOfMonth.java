/*
 * A form label for choosing a monthly recurrence, such as the second Monday. A tap on the value
 * opens a dialog with two spinners, filled from the day_occurrence and days_of_week arrays and
 * preset from the current choice. OK reads both spinner positions, shifts them to 1-based values
 * and passes them to setTime. setTime stores them and rebuilds the label text from the same two
 * arrays. The pair is saved in a Bundle only when both parts are set, and it is restored only when
 * the saved keys are present.
 */
package com.pelmera.mapharmacie.form.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.databinding.DialogDayOfMonthBinding;

/**
 * A label that opens a dialog to pick a day of the month as an occurrence of a weekday, such as
 * the second Monday. Both parts are null until chosen.
 */
@SuppressWarnings("unused")
public class FormDayOfMonth extends FormLabel implements View.OnClickListener {

    private static final String BUNDLE_SUPER_STATE = "superState";
    private static final String BUNDLE_MONTH_OCCURRENCE = "monthOccurrence";
    private static final String BUNDLE_DAY_OF_WEEK = "dayOfWeek";

    /**
     * monthOccurrence is 1-based (1 for the first); dayOfWeek uses Calendar numbering, 1 for
     * SUNDAY through 7. The spinners are zero-based, so both are offset by one.
     */
    private Integer monthOccurrence;
    private Integer dayOfWeek;

    public FormDayOfMonth(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormDayOfMonth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Taps on the value view inherited from FormLabel open the chooser dialog.
        value.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final DialogDayOfMonthBinding binding = DialogDayOfMonthBinding.inflate(LayoutInflater.from(getContext()));
        // An unset part leaves its spinner at position 0, so OK on an untouched dialog chooses the
        // first entry of each array.
        setupSpinner(binding.dayOfMonthOccurrenceSpinner, R.array.day_occurrence, monthOccurrence);
        setupSpinner(binding.dayOfMonthDaySpinner, R.array.days_of_week, dayOfWeek);

        new AlertDialog.Builder(getContext())
                .setTitle(getHint())
                .setView(binding.getRoot())
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Example: spinner positions 1 and 1 give setTime(2, 2), which in Calendar
                        // numbering means the second occurrence of MONDAY.
                        setTime(binding.dayOfMonthOccurrenceSpinner.getSelectedItemPosition() + 1,
                                binding.dayOfMonthDaySpinner.getSelectedItemPosition() + 1);
                    }
                })
                .show();
    }

    private void setupSpinner(Spinner spinner, int arrayResId, Integer selected) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), arrayResId,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        if (selected != null) {
            // Subtracting one turns the stored 1-based value into the spinner's zero-based
            // position.
            spinner.setSelection(selected - 1);
        }
    }

    /**
     * @param monthOccurrence Occurrence in the month, 1 for the first
     * @param dayOfWeek Day of the week, 1 for Sunday
     */
    public void setTime(int monthOccurrence, int dayOfWeek) {
        // Values must lie between 1 and the length of each array, since updateLabel indexes the
        // arrays with each value minus one.
        this.monthOccurrence = monthOccurrence;
        this.dayOfWeek = dayOfWeek;
        updateLabel();
    }

    private void updateLabel() {
        String[] occurrences = getResources().getStringArray(R.array.day_occurrence);
        String[] daysOfWeek = getResources().getStringArray(R.array.days_of_week);
        // Example: setTime(2, 2) shows entry 1 of day_occurrence, then a space, then entry 1 of
        // days_of_week.
        setValue(String.format("%s %s", occurrences[monthOccurrence - 1], daysOfWeek[dayOfWeek - 1]));
    }

    public boolean isSet() {
        // setTime and restore each assign both parts together, so after either of them this
        // returns true.
        return monthOccurrence != null && dayOfWeek != null;
    }

    public int getMonthOccurrence() {
        // The Integer field is unboxed here, so a call made before isSet() returns true throws a
        // NullPointerException.
        return monthOccurrence;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_SUPER_STATE, super.onSaveInstanceState());
        // Keys are written only for a full choice, so an unset field saves only the superclass
        // state.
        if (isSet()) {
            bundle.putInt(BUNDLE_MONTH_OCCURRENCE, monthOccurrence);
            bundle.putInt(BUNDLE_DAY_OF_WEEK, dayOfWeek);
        }
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable(BUNDLE_SUPER_STATE));
        // Only the occurrence key is checked, since onSaveInstanceState writes both keys or
        // neither.
        if (bundle.containsKey(BUNDLE_MONTH_OCCURRENCE)) {
            monthOccurrence = bundle.getInt(BUNDLE_MONTH_OCCURRENCE);
            dayOfWeek = bundle.getInt(BUNDLE_DAY_OF_WEEK);
        }
    }

    /**
     * Root of the dialog layout; the binding finds its two spinners.
     */
    public static class DayOfMonthView extends LinearLayout {

        /**
         * The two-argument constructor lets the layout inflater build this view from the dialog's
         * XML.
         */
        public DayOfMonthView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
