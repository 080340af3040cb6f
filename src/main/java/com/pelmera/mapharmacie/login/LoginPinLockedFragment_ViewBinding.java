/*
 * Adds the progressBarContainer view to the base PIN view binding. The constructor binds the base
 * views first. unbind clears this field before the base unbind clears the rest.
 */
package com.pelmera.mapharmacie.login;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.login.internal.BaseLoginPinFragment_ViewBinding;

public class LoginPinLockedFragment_ViewBinding extends BaseLoginPinFragment_ViewBinding {
    private LoginPinLockedFragment target;

    public LoginPinLockedFragment_ViewBinding(LoginPinLockedFragment target, View source) {
        super(target, source);

        this.target = target;

        target.progressBarContainer = Utils.findRequiredViewAsType(source, R.id.login_submit_progressbar_container, "field 'progressBarContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LoginPinLockedFragment target = this.target;
        // A second unbind throws here, before the base binding is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBarContainer = null;

        // The base unbind runs last, after this class has cleared its own field.
        super.unbind();
    }
}
