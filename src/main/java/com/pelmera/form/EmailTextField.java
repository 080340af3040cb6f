/*
 * A TextField whose only change is the keyboard: setupInputType, called at the end of
 * TextField.parseAttributes during construction, asks for an email-address text keyboard with
 * suggestions turned off.
 */
package com.pelmera.form;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

public class EmailTextField extends TextField {

    public EmailTextField(Context context) {
        this(context, null);
    }

    public EmailTextField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmailTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupInputType() {
        textField.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }
}
