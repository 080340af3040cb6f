/*
 * Butter Knife binder for ConfigureBirthDateFormFragment. The constructor finds the header
 * MessageField and the birth-date DateField by id in the given root view and assigns them, and
 * unbind nulls them. A binder can be unbound only once.
 */
package com.pelmera.mapharmacie.authentication;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.form.DateField;
import com.pelmera.form.MessageField;
import com.pelmera.mapharmacie.R;

public class ConfigureBirthDateFormFragment_ViewBinding implements Unbinder {
    private ConfigureBirthDateFormFragment target;

    public ConfigureBirthDateFormFragment_ViewBinding(ConfigureBirthDateFormFragment target, View source) {
        this.target = target;

        // Throws, naming the field, when the id is missing or the view has a different type.
        target.mustConfigureBirthDateMessageField = Utils.findRequiredViewAsType(source, R.id.must_configure_birth_date_header, "field 'mustConfigureBirthDateMessageField'", MessageField.class);
        target.birthDateField = Utils.findRequiredViewAsType(source, R.id.birth_date, "field 'birthDateField'", DateField.class);
    }

    @Override
    public void unbind() {
        ConfigureBirthDateFormFragment target = this.target;
        // Throws on a repeated unbind, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mustConfigureBirthDateMessageField = null;
        target.birthDateField = null;
    }
}
