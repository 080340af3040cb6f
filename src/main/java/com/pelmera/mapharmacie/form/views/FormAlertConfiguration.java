/*
 * Form row with a label and push, mail and SMS checkboxes, each standing for one index of a
 * CommunicationModes value. getCommunicationMode builds a fresh value from the three boxes, and
 * setCommunicationMode checks the boxes from a given value. State saving stores that value as an
 * int and restoring rebuilds it from the int, with the children's own state kept out of the save.
 */
package com.pelmera.mapharmacie.form.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.CommunicationModes;
import com.pelmera.mapharmacie.utils.Utils;
import com.dralanor.coffeeshop.util.view.ViewHelper;

/**
 * Custom view to display the communication modes an alert will use
 */
public class FormAlertConfiguration extends LinearLayout {
    /**
     * Bundle key for the int form of the communication modes.
     */
    private static final String BUNDLE_COMMUNICATION_MODE = "medium";
    private static final String BUNDLE_SUPER_STATE = "superState";

    @BindView(R.id.form_row_label) TextView label;
    @BindView(R.id.form_notif_sms) CheckBox notifSms;
    @BindView(R.id.form_notif_mail) CheckBox notifMail;
    @BindView(R.id.form_notif_push) CheckBox notifPush;

    public FormAlertConfiguration(Context context) {
        this(context, null);
    }

    public FormAlertConfiguration(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormAlertConfiguration(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Orientation is set before inflating, so the inflated rows stack vertically.
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.form_alert_configuration, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormElement, defStyleAttr, 0);
            try {
                setLabel(a.getString(R.styleable.FormElement_formLabel));
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The touch areas are enlarged after every measure pass, each checkbox by the same
        // density-scaled 4 value.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewHelper.increaseTouchArea(notifPush, Utils.getDensityPixels(getResources(), 4.0F));
        ViewHelper.increaseTouchArea(notifSms, Utils.getDensityPixels(getResources(), 4.0F));
        ViewHelper.increaseTouchArea(notifMail, Utils.getDensityPixels(getResources(), 4.0F));
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    // Medium indices: 2 = push, 1 = email, 0 = SMS
    public CommunicationModes getCommunicationMode() {
        // All three indices are set on a new object each call, so the result reflects only the
        // current checkbox states.
        CommunicationModes communicationModes = new CommunicationModes();
        communicationModes.set(2, notifPush.isChecked());
        communicationModes.set(1, notifMail.isChecked());
        communicationModes.set(0, notifSms.isChecked());

        return communicationModes;
    }

    public void setCommunicationMode(CommunicationModes communicationModes) {
        // Expects a non-null value, and each box is set from its own index.
        notifPush.setChecked(communicationModes.get(2));
        notifMail.setChecked(communicationModes.get(1));
        notifSms.setChecked(communicationModes.get(0));
    }

    /* State save and restore */
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle b = new Bundle();

        b.putParcelable(BUNDLE_SUPER_STATE, super.onSaveInstanceState());
        // The state round-trips through getValue and the int constructor, so both must use the
        // same encoding.
        b.putInt(BUNDLE_COMMUNICATION_MODE, getCommunicationMode().getValue());

        return b;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle b = (Bundle) state;

        super.onRestoreInstanceState(b.getParcelable(BUNDLE_SUPER_STATE));
        setCommunicationMode(new CommunicationModes(b.getInt(BUNDLE_COMMUNICATION_MODE)));
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Only this view saves state; the checkboxes' own state is skipped and comes back solely
        // from the Bundle.
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }
}
