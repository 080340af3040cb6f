/*
 * Shows a date as a tappable form row that opens a DatePickerDialog and stores the chosen day in a
 * DateFieldViewData. The click listener, the picker callback, setViewData and state restore all
 * read or replace the same viewData object, while setValue only updates the displayed text. XML
 * attributes add a placeholder hint and a dialog title. The view data is saved as one Serializable
 * inside this view's own saved state, and its child views keep no separate state.
 */
package com.pelmera.form;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.form.viewdata.DateFieldViewData;
import com.pelmera.mapharmacie.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateField extends BaseField {

    @BindView(R.id.field_value)
    protected TextView valueField;

    /**
     * Assigned after the BaseField constructor returns, so parseAttributes must not rely on it;
     * setViewData may later replace it with null, which getValue tolerates.
     */
    protected DateFieldViewData viewData = new DateFieldViewData();

    protected String dialogTitle;

    public DateField(Context context) {
        this(context, null, 0);
    }

    public DateField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void commonInit(Context context, AttributeSet attrs) {
        View rootView = inflate(context, R.layout.form_date_field, this);
        ButterKnife.bind(this, rootView);

        this.setClickable(true);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                final Calendar entry = new GregorianCalendar();
                // The picker opens on the stored date when there is one, otherwise on today.
                boolean hasAlreadySelectedDate = viewData.getDate() != null;

                if (hasAlreadySelectedDate) {
                    entry.setTime(viewData.getDate());
                }

                DatePickerDialog picker = new DatePickerDialog(getContext(), R.style.date_picker, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                        calendar.set(year, month, dayOfMonth);

                        // set(year, month, day) leaves the time-of-day fields as they were, so the
                        // stored value keeps the previous date's time, or the time the dialog was
                        // opened when none was stored; month is zero-based in both the picker and
                        // Calendar.
                        entry.set(year, month, dayOfMonth);

                        viewData.setDate(entry.getTime());

                        setValue(viewData.getDate());
                        invalidate();

                    }
                }, hasAlreadySelectedDate ? entry.get(Calendar.YEAR) : c.get(Calendar.YEAR),
                        hasAlreadySelectedDate ? entry.get(Calendar.MONTH) : c.get(Calendar.MONTH),
                        hasAlreadySelectedDate ? entry.get(Calendar.DAY_OF_MONTH) : c.get(Calendar.DAY_OF_MONTH));

                if (viewData.getMaxDate() != null) {
                    picker.getDatePicker().setMaxDate(viewData.getMaxDate().getTime());
                }

                // Because this runs after the explicit maximum, isMaxDateNow wins over getMaxDate
                // when both are set.
                if (viewData.isMaxDateNow()) {
                    picker.getDatePicker().setMaxDate(new java.util.Date().getTime());
                }

                if (viewData.getMinDate() != null) {
                    picker.getDatePicker().setMinDate(viewData.getMinDate().getTime());
                }
                picker.show();
            }
        });
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.DateField, 0, 0);
        try {
            String placeholder = ta.getString(R.styleable.DateField_placeholder);
            if (placeholder != null)
                setPlaceholder(placeholder);

            setDialogTitle(ta.getString(R.styleable.DateField_dialogTitle));
        } finally {
            ta.recycle();
        }
    }

    /**
     * A null view data or a null date leaves the displayed text as it was rather than clearing it.
     */
    public void setViewData(DateFieldViewData date) {
        viewData = date;
        if (viewData != null && viewData.getDate() != null) {
            setValue(viewData.getDate());

        }
    }

    public void setValue(java.util.Date value) {
        // Shows the date with year and abbreviated month in the device locale and default time
        // zone; value must not be null.
        valueField.setText(DateUtils.formatDateTime(getContext(), value.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_ALL));
    }

    public java.util.Date getValue() {
        return viewData != null ? viewData.getDate() : null;
    }

    public void setPlaceholder(String placeholder) {
        valueField.setHint(placeholder);
    }

    public String getPlaceHolder() {
        return valueField.getHint().toString();
    }

    public void setDialogTitle(String title) {
        dialogTitle = title;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        this.setAlpha(pressed? 0.5f : 1f);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.setAlpha(enabled? 1f : 0.75f);
    }

    // region Parcelable

    protected static class SavedState extends BaseSavedState {
        /**
         * DateFieldViewData must stay Serializable for writeSerializable to accept it.
         */
        private final DateFieldViewData value;

        private SavedState(Parcelable superState, DateFieldViewData value) {
            super(superState);
            this.value = value;
        }

        private SavedState(Parcel in) {
            super(in);
            value = (DateFieldViewData)in.readSerializable();
        }

        public DateFieldViewData getValue() {
            return value;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSerializable(value);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, viewData);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from this class's onSaveInstanceState; any other Parcelable
        // throws ClassCastException.
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        DateFieldViewData restoredValue = savedState.getValue();
        // viewData is restored and the displayed text is refreshed when a date is present.
        setViewData(restoredValue);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Only this view's state is saved, not its children's, so several DateFields whose
        // children share ids do not overwrite each other in the container; the shown value comes
        // back through SavedState instead. As with any view, nothing is saved unless this field
        // has an id.
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }

    // endregion
}
