/*
 * Fills FormCheckBox's label and checkbox fields with children found by id, and nulls them on
 * unbind.
 */
package com.pelmera.mapharmacie.form.views;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class FormCheckBox_ViewBinding implements Unbinder {
    private FormCheckBox target;

    public FormCheckBox_ViewBinding(FormCheckBox target) {
        // With one argument, the target is also the view whose children are searched.
        this(target, target);
    }

    public FormCheckBox_ViewBinding(FormCheckBox target, View source) {
        this.target = target;

        target.label = Utils.findRequiredViewAsType(source, R.id.form_row_label, "field 'label'", TextView.class);
        // A missing id or a view of the wrong type makes the lookup throw, naming the quoted
        // field.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.form_checkbox, "field 'checkBox'", CheckBox.class);

    }

    @Override
    public void unbind() {
        FormCheckBox target = this.target;
        // A second unbind throws, because the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
        target.checkBox = null;
    }
}
