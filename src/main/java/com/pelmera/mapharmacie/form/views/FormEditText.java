package com.pelmera.mapharmacie.form.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.view.mask.MaskedEditText;

/**
 * Labelled text row for forms, with the checks the forms run before submitting. The value may
 * follow a mask, such as a phone number.
 */
@SuppressWarnings("unused")
public class FormEditText extends LinearLayout {
    /**
     * Keys of the Bundle this row saves and restores itself.
     */
    private static final String BUNDLE_SUPER_STATE = "superState";
    private static final String BUNDLE_VALUE = "value";

    // Canadian postal code, with or without the middle space, e.g. "H2X 1Y4".
    private static final String ZIP_CODE_PATTERN = "[A-Za-z]\\d[A-Za-z] ?\\d[A-Za-z]\\d";

    @BindView(R.id.form_row_label) TextView label;
    @BindView(R.id.form_row_value) MaskedEditText value;

    private String mask;
    private boolean mandatory;

    public FormEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        // Children must exist before ButterKnife binds them and before the attributes below use
        // them.
        inflate(getContext(), R.layout.form_edit_text, this);
        ButterKnife.bind(this);

        // Without attributes there is no label, mask or length limit, and the row is not
        // mandatory.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormElement, defStyleAttr, 0);
            try {
                setLabel(a.getString(R.styleable.FormElement_formLabel));
                setHint(a.getString(R.styleable.FormElement_formHint));
                // The flag values are the InputType constants themselves.
                value.setInputType(a.getInt(R.styleable.FormElement_formInputType, InputType.TYPE_CLASS_TEXT));
                setMandatory(a.getBoolean(R.styleable.FormElement_formMandatory, false));

                int maxLength = a.getInt(R.styleable.FormElement_formMaxLength, 0);
                if (maxLength > 0) {
                    // Replaces any filters the value had.
                    value.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
                }

                mask = a.getString(R.styleable.FormElement_formMask);
                // A null mask means free text, which the checks below read as unmasked.
                value.setMask(mask);
            } finally {
                // Recycled even when a setter throws.
                a.recycle();
            }
        }
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    public void setLabelCompoundDrawableWithIntrinsicBounds(int left, int top, int right, int bottom) {
        label.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setLabelCompoundDrawablePadding(int padding) {
        label.setCompoundDrawablePadding(padding);
    }

    public CharSequence getHint() {
        return value.getHint();
    }

    public void setHint(String hint) {
        value.setHint(hint);
    }

    public void setHintTextColor(int color) {
        value.setHintTextColor(color);
    }

    /**
     * Never null; an empty field gives "".
     */
    public String getValue() {
        return value.getText() == null ? "" : value.getText().toString();
    }

    public void setValue(String text) {
        value.setText(text);
    }

    /**
     * A masked value without the mask's characters, e.g. "(514)555-1234" gives "5145551234".
     */
    public String getStrippedValue() {
        // Without a mask the value is returned as typed, spaces and punctuation included.
        return mask == null ? getValue() : getValue().replaceAll("[^A-Za-z0-9]", "");
    }

    /**
     * The value as a number; an empty or non-numeric value gives 0.
     */
    public int getIntValue() {
        try {
            // A minus sign is stripped with a mask, so "-5" can give 5.
            return Integer.parseInt(getStrippedValue().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setImeOptions(int imeOptions) {
        value.setImeOptions(imeOptions);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        value.setOnEditorActionListener(listener);
    }

    /**
     * The value can no longer be typed in nor clicked.
     */
    public void setReadOnly() {
        // Without a key listener nothing can be typed; losing focus also keeps the keyboard
        // closed.
        value.setKeyListener(null);
        value.setFocusable(false);
        value.setOnClickListener(null);
        value.setClickable(false);
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public boolean validatePresence() {
        // Whitespace alone counts as empty.
        return !getValue().trim().isEmpty();
    }

    /**
     * A masked value is valid once it fills its mask; a value without a mask always is.
     */
    public boolean validateFormat() {
        // Compares lengths only, not which characters were typed.
        return mask == null || getValue().length() == mask.length();
    }

    public boolean validateNumber() {
        // Digits only: no sign, decimal point or spaces inside.
        return getValue().trim().matches("\\d+");
    }

    public boolean validateZipCode() {
        return getValue().trim().matches(ZIP_CODE_PATTERN);
    }

    /* State save and restore */
    @Override
    protected Parcelable onSaveInstanceState() {
        // The row's own state; children are not saved separately, as dispatchSaveInstanceState
        // shows.
        Bundle b = new Bundle();

        b.putParcelable(BUNDLE_SUPER_STATE, super.onSaveInstanceState());
        b.putString(BUNDLE_VALUE, getValue());

        return b;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle b = (Bundle) state;

        super.onRestoreInstanceState(b.getParcelable(BUNDLE_SUPER_STATE));
        // Restores the text after super so the saved value is what remains.
        setValue(b.getString(BUNDLE_VALUE));
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // The value's id repeats in every row, so each row saves its own value.
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Must mirror the save side, or restoring would look for child states never written.
        super.dispatchThawSelfOnly(container);
    }
}
