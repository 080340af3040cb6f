/*
 * Binds a LoginFormFragment's two TextField views and a forgotten-password click handler from a
 * source view, and undoes that binding in unbind. The constructor must run before unbind, and
 * unbind can succeed only once.
 */
package com.pelmera.mapharmacie.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.form.TextField;
import com.pelmera.mapharmacie.R;

public class LoginFormFragment_ViewBinding implements Unbinder {
    private LoginFormFragment target;
    /**
     * Keeps the clicked view so unbind can remove its listener, because the fragment holds no
     * reference to that view.
     */
    private View view7f0a0127;

    public LoginFormFragment_ViewBinding(final LoginFormFragment target, View source) {
        this.target = target;

        View view;
        // The required lookups fail instead of leaving a field null, so both text fields are set
        // once the constructor returns.
        target.usernameField = Utils.findRequiredViewAsType(source, R.id.username_field, "field 'usernameField'", TextField.class);
        target.passwordField = Utils.findRequiredViewAsType(source, R.id.password_field, "field 'passwordField'", TextField.class);
        view = Utils.findRequiredView(source, R.id.forgot_password_field, "method 'onForgetPasswordClick'");
        view7f0a0127 = view;
        // The ButterKnife debouncing listener drops rapid repeat clicks and forwards the others to
        // onForgetPasswordClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgetPasswordClick();
            }
        });
    }

    @Override
    public void unbind() {
        LoginFormFragment target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.usernameField = null;
        target.passwordField = null;

        this.view7f0a0127.setOnClickListener(null);
        this.view7f0a0127 = null;
    }
}
