/*
 * Vertical notification row with a title, an active/inactive state text, an optional next-alert
 * date and an icon. The constructor inflates the layout, binds the child views and marks the row
 * inactive. When XML attributes are present, it also reads a title from them. Callers then update
 * the state, visibility and next date through the setters.
 */
package com.pelmera.mapharmacie.prescriptions.detail.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;

import java.util.Date;

public class PrescriptionDetailNotificationRow extends LinearLayout {

    @BindView(R.id.prescription_detail_notification_row_title)
    TextView title;
    @BindView(R.id.prescription_detail_notification_row_state)
    TextView rowState;
    @BindView(R.id.prescription_detail_notification_next_alert)
    TextView nextAlert;
    @BindView(R.id.prescription_detail_notification_row_icon)
    ImageView icon;

    public PrescriptionDetailNotificationRow(Context context) {
        this(context, null);
    }
    public PrescriptionDetailNotificationRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrescriptionDetailNotificationRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_prescription_detail_notification_row, this);

        setOrientation(VERTICAL);

        ButterKnife.bind(this);

        // Sets the state text and colour at creation time, so a row is never shown without a state
        // label.
        setNotificationEnabled(false);

        // Rows created in code have no attributes, so their title stays as the layout defines it
        // until setTitle is called.
        if(attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PrescriptionDetailNotificationRow, defStyleAttr, 0); //Create a Typed Array from Attributes
            try {
                //Apply the title attribute to the view
                setTitle(typedArray.getString(R.styleable.PrescriptionDetailNotificationRow_viewTitle));
            }finally {
                // Recycling in finally returns the TypedArray even if reading the title throws.
                typedArray.recycle();
            }
        }
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setIcon(int res) {
        icon.setImageResource(res);
    }

    public void setNotificationEnabled(boolean enabled) {
        rowState.setText(enabled ? R.string.active : R.string.inactive);
        rowState.setTextColor(getResources().getColor(enabled ? R.color.text_color_green : R.color.text_color_red));
    }

    public void setNotificationAllowed(boolean allowed) {
        // A row that is not allowed is fully hidden and takes no space.
        setVisibility(allowed ? VISIBLE : GONE);
    }

    public void setNextNotificationDate(Date date) {
        // A null or past date clears the text. A date at or after now shows " - " followed by the
        // formatted alert note, with the date written numerically and including the year.
        if(date!=null && !date.before(new Date())){
            nextAlert.setText(String.format(" - %s", getContext().getString(R.string.prescription_alert_note, DateUtils.formatDateTime(getContext(), date.getTime(), DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_YEAR))));
        }else nextAlert.setText("");
    }
}
