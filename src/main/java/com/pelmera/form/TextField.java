/*
 * Shows an editable text row backed by a MaskedEditText, configured from XML attributes for hint,
 * length, capitals, a required marker and keyboard type. parseAttributes runs during the BaseField
 * constructor after the title is set and applies these settings in a fixed order. It calls
 * setupInputType last, which subclasses override to change the keyboard. The typed text is saved
 * and restored as one string in this view's own state, and getValue reads it back.
 */
package com.pelmera.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.view.mask.MaskedEditText;

public class TextField extends BaseField {
    @BindView(R.id.field_value)
    protected MaskedEditText textField;

    public TextField(Context context) {
        this(context, null, 0);
    }

    public TextField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void commonInit(Context context, AttributeSet attrs) {
        View rootView = inflate(context, R.layout.form_text_field, this);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TextField, 0, 0);
        try {
            String placeholder = ta.getString(R.styleable.TextField_placeholder);
            if (placeholder != null)
                setPlaceholder(placeholder);
            // A missing maxLength reads as 0, which applies no mask.
            setMaxLength(ta.getInt(R.styleable.TextField_maxLength, 0));
            setFieldCapsOnly(ta.getBoolean(R.styleable.TextField_capsOnly, false));
            setFieldRequired(ta.getBoolean(R.styleable.TextField_required, false));

            setupInputType();
        } finally {
            ta.recycle();
        }
    }

    public void setPlaceholder(String placeholder) {
        textField.setHint(placeholder);
    }

    /**
     * Builds a mask of length '#' characters from a zero-filled char array, so length 4 gives
     * "####". Zero or negative lengths leave any existing mask in place.
     */
    public void setMaxLength(int length) {
        if(length > 0) {
            final char[] maskText = new char[length];
            String mask = new String(maskText).replaceAll("\0", "#");

            setMask(mask);
        }
    }

    public void setMask(String mask) {
        textField.setMask(mask);
    }

    public void setFieldCapsOnly(boolean capsOnly) {
        if (capsOnly) {
            InputFilter[] allCaps = {new InputFilter.AllCaps()};
            // setFilters replaces all existing input filters; passing false leaves earlier filters
            // untouched.
            textField.setFilters(allCaps);
        }
    }

    public void setFieldRequired(boolean required) {
        if (required) {
            // Appends an asterisk to the current title, so "Name" becomes "Name*". It must run
            // after the title is set, turns the title into plain text and adds another asterisk on
            // each further call with true.
            final String title = titleField.getText() + "*";
            titleField.setText(title);
        }
    }

    /**
     * Called from parseAttributes inside the BaseField constructor, so overrides must not depend
     * on subclass fields with initializers.
     */
    public void setupInputType() {
        textField.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    public MaskedEditText getTextField() {
        return textField;
    }

    public String getValue() {
        return textField.getText() == null? null : textField.getText().toString();
    }

    public void requestFocus(final Context context) {
        textField.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput hides the keyboard if it is already shown rather than showing it again.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    // region Parcelable
    protected static class SavedState extends BaseSavedState {
        private final String value;

        private SavedState(Parcelable superState, String value) {
            super(superState);
            this.value = value;
        }

        private SavedState(Parcel in) {
            super(in);
            value = in.readString();
        }

        public String getValue() {
            return value;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(value);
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
        return new SavedState(superState, textField.getText().toString());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from this class's onSaveInstanceState.
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        
        textField.setText(savedState.getValue());
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Saves only this view, so the edit text's own state is not stored separately and repeated
        // child ids across TextFields do not clash; the text returns through SavedState.
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }

    // endregion
}
