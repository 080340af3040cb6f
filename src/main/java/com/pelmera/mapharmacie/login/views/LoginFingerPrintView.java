/*
 * RelativeLayout that fills itself from view_login_fingerprint at construction and, like LoginBox,
 * keeps touches from reaching its children.
 */
package com.pelmera.mapharmacie.login.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import butterknife.ViewCollections;

import com.pelmera.mapharmacie.R;

public class LoginFingerPrintView extends RelativeLayout {
    public LoginFingerPrintView(Context context) {
        this(context, null);
    }

    public LoginFingerPrintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginFingerPrintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the parent attaches the inflated content as children of this view.
        LayoutInflater.from(context).inflate(R.layout.view_login_fingerprint, this);
        ViewCollections.run(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because every event is intercepted, no child sees a touch and this view's own touch
        // handling decides.
        return true;
    }
}
