/*
 * Binds a row made of a label and three CheckBoxes, inflated into an existing parent. inflate
 * attaches R.layout.form_alert_configuration to parent and binds against parent, so getRoot
 * returns the parent. bind finds the three checkboxes and the label by ID, and throws
 * NullPointerException naming the first one that is absent.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FormAlertConfigurationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox formNotifMail;

  @NonNull
  public final CheckBox formNotifPush;

  @NonNull
  public final CheckBox formNotifSms;

  @NonNull
  public final AppCompatTextView formRowLabel;

  private FormAlertConfigurationBinding(@NonNull View rootView,
      @NonNull CheckBox formNotifMail, @NonNull CheckBox formNotifPush,
      @NonNull CheckBox formNotifSms, @NonNull AppCompatTextView formRowLabel) {
    this.rootView = rootView;
    this.formNotifMail = formNotifMail;
    this.formNotifPush = formNotifPush;
    this.formNotifSms = formNotifSms;
    this.formRowLabel = formRowLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormAlertConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it is both the attach target and the search root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the content to it, so the returned
    // view is unused.
    inflater.inflate(R.layout.form_alert_configuration, parent);
    return bind(parent);
  }

  @NonNull
  public static FormAlertConfigurationBinding bind(@NonNull View rootView) {
    // Lookups run mail, push, sms, then label. For example, if only form_row_label is missing, the
    // three checkboxes are found and the error names form_row_label.
    int id;
    missingId: {
      id = R.id.form_notif_mail;
      CheckBox formNotifMail = rootView.findViewById(id);
      if (formNotifMail == null) {
        break missingId;
      }

      id = R.id.form_notif_push;
      CheckBox formNotifPush = rootView.findViewById(id);
      if (formNotifPush == null) {
        break missingId;
      }

      id = R.id.form_notif_sms;
      CheckBox formNotifSms = rootView.findViewById(id);
      if (formNotifSms == null) {
        break missingId;
      }

      id = R.id.form_row_label;
      AppCompatTextView formRowLabel = rootView.findViewById(id);
      if (formRowLabel == null) {
        break missingId;
      }

      return new FormAlertConfigurationBinding(rootView, formNotifMail, formNotifPush, formNotifSms,
          formRowLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
