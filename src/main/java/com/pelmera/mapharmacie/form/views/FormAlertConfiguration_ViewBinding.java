/*
 * Assigns FormAlertConfiguration's label and three checkbox fields from children found by id, and
 * sets them back to null on unbind.
 */
package com.pelmera.mapharmacie.form.views;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class FormAlertConfiguration_ViewBinding implements Unbinder {
    private FormAlertConfiguration target;

    public FormAlertConfiguration_ViewBinding(FormAlertConfiguration target) {
        // With one argument, the target is also the view searched for children.
        this(target, target);
    }

    public FormAlertConfiguration_ViewBinding(FormAlertConfiguration target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, with the quoted field
        // name in the message.
        target.label = Utils.findRequiredViewAsType(source, R.id.form_row_label, "field 'label'", TextView.class);
        target.notifPush = Utils.findRequiredViewAsType(source, R.id.form_notif_push, "field 'notifPush'", CheckBox.class);
        target.notifSms = Utils.findRequiredViewAsType(source, R.id.form_notif_sms, "field 'notifSms'", CheckBox.class);
        target.notifMail = Utils.findRequiredViewAsType(source, R.id.form_notif_mail, "field 'notifMail'", CheckBox.class);
    }

    @Override
    public void unbind() {
        FormAlertConfiguration target = this.target;
        // Unbinding twice throws, because the target reference is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
        target.notifPush = null;
        target.notifSms = null;
        target.notifMail = null;
    }
}
