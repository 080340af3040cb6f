/*
 * Makes the inherited value field of a FormEditText read-only, so that taps on it arrive as clicks
 * that callers handle through setValueOnClickListener.
 */
package com.pelmera.mapharmacie.form.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

@SuppressWarnings("unused")
public class FormLabel extends FormEditText {

    public FormLabel(Context context) {
        this(context, null);
    }

    public FormLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Removing the key listener blocks typing, and clearing both focus flags lets the first
        // tap fire a click instead of only taking focus.
        value.setKeyListener(null);
        value.setFocusable(false);
        value.setFocusableInTouchMode(false);
    }

    public void setValueOnClickListener(View.OnClickListener onFormLabelClickListener) {
        value.setOnClickListener(onFormLabelClickListener);
    }
}
