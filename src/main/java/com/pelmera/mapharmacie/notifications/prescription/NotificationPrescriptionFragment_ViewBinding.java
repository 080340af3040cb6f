/*
 * Connects NotificationPrescriptionFragment's seven view fields to its layout and routes
 * submit-button clicks to onSubmitBtnClicked. The constructor looks up each view by id. The submit
 * button is found once as a plain View, cast for its field, and given a debouncing click listener.
 * unbind clears every field, removes that listener and may run only once.
 */
package com.pelmera.mapharmacie.notifications.prescription;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.views.FormCheckBox;
import com.pelmera.mapharmacie.form.views.FormDate;
import com.pelmera.mapharmacie.form.views.FormEditText;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.dralanor.coffeeshop.view.LoadingButton;

public class NotificationPrescriptionFragment_ViewBinding implements Unbinder {
  private NotificationPrescriptionFragment target;

  /**
   * Keeps the submit button so unbind can detach its click listener after the field is set to
   * null.
   */
  private View view2131362339;

  public NotificationPrescriptionFragment_ViewBinding(final NotificationPrescriptionFragment target,
      View source) {
    this.target = target;

    View view;
    target.prescriptionHeader = Utils.findRequiredViewAsType(source, R.id.notification_prescription_header, "field 'prescriptionHeader'", SectionHeader.class);
    target.alertEnabled = Utils.findRequiredViewAsType(source, R.id.notification_prescription_alert_enabled, "field 'alertEnabled'", FormCheckBox.class);
    target.daysBeforeRenewal = Utils.findRequiredViewAsType(source, R.id.notification_prescription_days_before_renewal, "field 'daysBeforeRenewal'", FormEditText.class);
    target.expirationDate = Utils.findRequiredViewAsType(source, R.id.notification_prescription_expiration_date_renewal, "field 'expirationDate'", FormDate.class);
    target.termRenewalLeft = Utils.findRequiredViewAsType(source, R.id.notification_prescription_term_renewal_left, "field 'termRenewalLeft'", FormEditText.class);
    target.daysBeforeTerm = Utils.findRequiredViewAsType(source, R.id.notification_prescription_days_before_term, "field 'daysBeforeTerm'", FormEditText.class);
    // The lookup message names both the field and the click method, so an error for a missing id
    // shows both uses.
    view = Utils.findRequiredView(source, R.id.notification_prescription_submit_btn, "field 'submitBtn' and method 'onSubmitBtnClicked'");
    target.submitBtn = Utils.castView(view, R.id.notification_prescription_submit_btn, "field 'submitBtn'", LoadingButton.class);
    view2131362339 = view;
    // The debouncing listener collapses rapid repeated taps, which keeps a double tap from
    // starting two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationPrescriptionFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prescriptionHeader = null;
    target.alertEnabled = null;
    target.daysBeforeRenewal = null;
    target.expirationDate = null;
    target.termRenewalLeft = null;
    target.daysBeforeTerm = null;
    target.submitBtn = null;

    // Removing the listener stops the button from calling into the fragment after unbind.
    view2131362339.setOnClickListener(null);
    view2131362339 = null;
  }
}
