/*
 * A row with two texts showing one day name and its opening hours. It inflates its own layout into
 * itself and binds the two text views with ButterKnife in the constructor. Every constructor
 * passes through the three-argument form, so setDay and setValue can rely on that binding.
 */
package com.pelmera.mapharmacie.branchdetails.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;

public class BranchOpeningHoursRow extends LinearLayout {

    @BindView(R.id.pharmacy_opening_hours_day)
    TextView day;

    @BindView(R.id.pharmacy_opening_hours_time)
    TextView value;

    public BranchOpeningHoursRow(Context context) {
        this(context, null);
    }

    public BranchOpeningHoursRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BranchOpeningHoursRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root attaches the layout's children to the row, so
        // ButterKnife.bind(this) can find the two ids.
        inflate(context, R.layout.view_pharmacy_opening_hours_row, this);
        setOrientation(LinearLayout.VERTICAL);

        ButterKnife.bind(this);
    }

    public void setDay(String dayText) {
        this.day.setText(dayText);
    }

    public void setValue(String value) {
        this.value.setText(value);
    }
}
