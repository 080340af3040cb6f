/*
 * A BaseField that inflates the button layout and dims itself while pressed.
 */
package com.pelmera.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;

public class ButtonField extends BaseField {

    public ButtonField(Context context) {
        this(context, null, 0);
    }

    public ButtonField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void commonInit(Context context, AttributeSet attrs) {
        // Called from the BaseField constructor; the layout must contain field_title and divider
        // for binding to succeed.
        View rootView = inflate(context, R.layout.form_button_field, this);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Pressing halves opacity, and release sets it back to 1 even on a disabled field, since
        // this and setEnabled write the same alpha.
        this.setAlpha(pressed? 0.5f : 1f);
    }
}
