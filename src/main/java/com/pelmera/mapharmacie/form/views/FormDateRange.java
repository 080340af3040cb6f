/*
 * A form label for choosing a span of days in a calendar dialog. onClick builds a
 * CalendarPickerView in range mode, bounded by minDate and maxDate, and preselects the current
 * range when both ends are set. The OK button passes the first and last selected days to
 * setDateRange, which stores them and refreshes the text through updateDateRange. The bounds are
 * read only when the dialog opens, so they must be set before the value is tapped. Start and end
 * are saved beside the superclass state in a Bundle.
 */
package com.pelmera.mapharmacie.form.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.databinding.DialogCalendarRangeBinding;
import com.squareup.timessquare.CalendarPickerView;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * A label that opens a calendar to pick a range of days between a min date and a max date (the
 * max date itself excluded). Both ends are null until a range is picked or set.
 */
@SuppressWarnings("unused")
public class FormDateRange extends FormLabel implements View.OnClickListener {

    private static final String BUNDLE_SUPER_STATE = "superState";
    private static final String BUNDLE_START_DATE = "startDate";
    private static final String BUNDLE_END_DATE = "endDate";

    /**
     * These bounds go to the calendar's init on each tap, so a change affects only the next
     * dialog.
     */
    private Date minDate;
    private Date maxDate;
    private Date startDate;
    private Date endDate;

    public FormDateRange(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormDateRange(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        value.setOnClickListener(this);
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * Either end may be null, and then the text is cleared. Nothing checks that start comes before
     * end.
     */
    public void setDateRange(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        updateDateRange();
    }

    @Override
    public void onClick(View v) {
        final CalendarPickerView calendar = DialogCalendarRangeBinding.inflate(LayoutInflater.from(getContext())).getRoot();
        CalendarPickerView.FluentInitializer initializer = calendar.init(minDate, maxDate)
                .inMode(CalendarPickerView.SelectionMode.RANGE);
        // Both ends are needed to preselect anything; a half-set range opens the calendar with no
        // selection.
        if (startDate != null && endDate != null) {
            initializer.withSelectedDates(Arrays.asList(startDate, endDate));
        }

        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(getHint())
                .setView(calendar)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A single picked day is a range of one day; no pick keeps the old range.
                        List<Date> selectedDates = calendar.getSelectedDates();
                        if (!selectedDates.isEmpty()) {
                            // The first and last entries become start and end. For a pick of the
                            // 3rd through the 5th, the list holds three days and the middle one is
                            // not kept.
                            setDateRange(selectedDates.get(0), selectedDates.get(selectedDates.size() - 1));
                        }
                    }
                })
                .create();
        // The calendar is a list, which a dialog would otherwise size to nothing.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The dialog window must exist before the calendar can be sized, which is why this
                // runs in onShow and not before show().
                calendar.fixDialogDimens();
            }
        });
        dialog.show();
    }

    private void updateDateRange() {
        // Example: for a one-day range, start and end are the same midnight, and the end plus one
        // millisecond makes formatDateRange show that single day without a year.
        if (startDate == null || endDate == null) {
            setValue("");
        } else {
            // formatDateRange takes an exclusive end, hence the end day is moved past its start.
            setValue(DateUtils.formatDateRange(getContext(), startDate.getTime(), endDate.getTime() + 1,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR));
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_SUPER_STATE, super.onSaveInstanceState());
        // Both ends are stored as Serializable, and null ends come back as null.
        bundle.putSerializable(BUNDLE_START_DATE, startDate);
        bundle.putSerializable(BUNDLE_END_DATE, endDate);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable(BUNDLE_SUPER_STATE));
        startDate = (Date) bundle.getSerializable(BUNDLE_START_DATE);
        endDate = (Date) bundle.getSerializable(BUNDLE_END_DATE);
    }
}
