/*
 * Looks up FormAddressView's five bound children by id in a source view, assigns them to its
 * fields, and clears those fields again on unbind.
 */
package com.pelmera.mapharmacie.form.views;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class FormAddressView_ViewBinding implements Unbinder {
    private FormAddressView target;

    public FormAddressView_ViewBinding(FormAddressView target) {
        // With one argument, the target view is also the view whose children are searched.
        this(target, target);
    }

    public FormAddressView_ViewBinding(FormAddressView target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field when the id is missing or the
        // view has another type, so the layout and the fields must match.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.form_delivery_address_checkbox, "field 'checkBox'", CheckBox.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.form_delivery_address_title, "field 'title'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.form_delivery_address_value, "field 'value'", TextView.class);
        target.editIcn = Utils.findRequiredViewAsType(source, R.id.form_delivery_address_edit, "field 'editIcn'", ImageView.class);
        target.divider = Utils.findRequiredView(source, R.id.form_delivery_address_divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        FormAddressView target = this.target;
        // A second unbind throws, because the target reference was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
        target.title = null;
        target.value = null;
        target.editIcn = null;
        target.divider = null;
    }
}
