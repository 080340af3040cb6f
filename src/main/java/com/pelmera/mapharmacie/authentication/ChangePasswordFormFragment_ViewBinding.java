/*
 * Butter Knife binder for ChangePasswordFormFragment. The constructor finds the four form views by
 * id inside the given root view and stores them in the fragment's fields, and unbind clears those
 * fields again. A binder can be unbound only once.
 */
package com.pelmera.mapharmacie.authentication;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.form.MessageField;
import com.pelmera.form.TextField;
import com.pelmera.mapharmacie.R;

public class ChangePasswordFormFragment_ViewBinding implements Unbinder {
    private ChangePasswordFormFragment target;

    public ChangePasswordFormFragment_ViewBinding(ChangePasswordFormFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
        // another type, so the layout must contain all four views.
        target.mustChangePasswordMessageField = Utils.findRequiredViewAsType(source, R.id.must_change_password_header, "field 'mustChangePasswordMessageField'", MessageField.class);
        target.currentPasswordField = Utils.findRequiredViewAsType(source, R.id.current_password, "field 'currentPasswordField'", TextField.class);
        target.newPasswordField = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPasswordField'", TextField.class);
        target.confirmationPasswordField = Utils.findRequiredViewAsType(source, R.id.confirmation_password, "field 'confirmationPasswordField'", TextField.class);
    }

    @Override
    public void unbind() {
        ChangePasswordFormFragment target = this.target;
        // A second unbind throws because the first one nulled target; clearing target first also
        // drops this binder's reference to the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mustChangePasswordMessageField = null;
        target.currentPasswordField = null;
        target.newPasswordField = null;
        target.confirmationPasswordField = null;
    }
}
