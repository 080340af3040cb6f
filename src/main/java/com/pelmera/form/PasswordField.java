/*
 * A TextField that overrides setupInputType, run at the end of construction, to request a password
 * text keyboard, which masks the typed characters.
 */
package com.pelmera.form;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

public class PasswordField extends TextField {

    public PasswordField(Context context) {
        this(context, null);
    }

    public PasswordField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupInputType() {
        textField.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
    }
}
