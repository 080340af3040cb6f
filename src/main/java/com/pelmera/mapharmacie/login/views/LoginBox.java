/*
 * LinearLayout that intercepts all touch events, so its child views do not receive touches through
 * it.
 */
package com.pelmera.mapharmacie.login.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class LoginBox extends LinearLayout {
    public LoginBox(Context context) {
        super(context);
    }

    public LoginBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
