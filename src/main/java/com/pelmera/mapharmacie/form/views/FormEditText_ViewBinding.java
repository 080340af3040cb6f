/*
 * Looks up the row's label and value views in a source view, each cast to its expected type, and
 * stores them in the target's package-private fields; unbind clears them again.
 */
package com.pelmera.mapharmacie.form.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.view.mask.MaskedEditText;

/**
 * Binds FormEditText's label and value by id; its subclasses bind nothing more, so ButterKnife
 * finds this binding for them too.
 */
public class FormEditText_ViewBinding implements Unbinder {
    private FormEditText target;

    /**
     * With one argument the target is also the view searched, since the row inflates its layout
     * into itself.
     */
    public FormEditText_ViewBinding(FormEditText target) {
        this(target, target);
    }

    public FormEditText_ViewBinding(FormEditText target, View source) {
        this.target = target;

        // A missing id or a view of another type makes ButterKnife throw, with the quoted field
        // name in the message.
        target.label = Utils.findRequiredViewAsType(source, R.id.form_row_label, "field 'label'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.form_row_value, "field 'value'", MaskedEditText.class);
    }

    @Override
    public void unbind() {
        FormEditText target = this.target;
        // A second unbind throws, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
        target.value = null;
    }
}
