/*
 * Form row with a label above a checkbox, inflated from form_checkbox. Outside the layout editor
 * the constructor first runs application injection. It then reads the label text and label size
 * from FormElement attributes. The checked state survives through a Bundle save and restore, with
 * child state dispatch turned off.
 */
package com.pelmera.mapharmacie.form.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.utils.Utils;
import com.dralanor.coffeeshop.util.view.ViewHelper;

public class FormCheckBox extends LinearLayout {
    private static final String BUNDLE_SUPER_STATE = "superState";
    private static final String BUNDLE_CHECKED = "checked";

    @BindView(R.id.form_row_label) TextView label;
    @BindView(R.id.form_checkbox) CheckBox checkBox;

    public FormCheckBox(Context context) {
        this(context, null);
    }

    public FormCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // isInEditMode is true in the layout editor preview, where the application injection is
        // skipped.
        if(!this.isInEditMode()) {
            MaPharmacieApplication.inject(this);
        }

        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.form_checkbox, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormElement, defStyleAttr, 0);
            try {
                setLabel(a.getString(R.styleable.FormElement_formLabel));
                // When the size attribute is missing, the fallback is 18 passed through
                // getDensityPixels, and setLabelTextSize applies the result as raw pixels.
                setLabelTextSize(a.getDimensionPixelSize(R.styleable.FormElement_formLabelTextSize, Utils.getDensityPixels(getResources(), 18.0F)));
            } finally {
                a.recycle();
            }
        }
    }

    private void setLabelTypeFace(Typeface labelTypeFace) {
        label.setTypeface(labelTypeFace);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The checkbox touch area is enlarged after every measure pass, by a density-scaled 8
        // value.
        ViewHelper.increaseTouchArea(checkBox, Utils.getDensityPixels(getResources(), 8.0F));
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    private void setLabelTextSize(int size) {
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /* State save and restore */
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle b = new Bundle();

        b.putParcelable(BUNDLE_SUPER_STATE, super.onSaveInstanceState());
        // Only the checked flag is saved; the label comes back from the layout attributes when the
        // view is rebuilt.
        b.putBoolean(BUNDLE_CHECKED, checkBox.isChecked());

        return b;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle b = (Bundle) state;

        super.onRestoreInstanceState(b.getParcelable(BUNDLE_SUPER_STATE));
        // The cast expects the Bundle built by onSaveInstanceState.
        checkBox.setChecked(b.getBoolean(BUNDLE_CHECKED));
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // The checkbox's own state is kept out of the container, so it is restored only from this
        // view's Bundle.
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }
}
