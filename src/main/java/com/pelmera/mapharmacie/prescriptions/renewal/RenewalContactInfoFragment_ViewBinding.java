/*
 * Connects a RenewalContactInfoFragment to its inflated layout. The constructor looks up the
 * switcher, form and next button in source, assigns them to the fragment's fields and sends button
 * clicks to onNextBtnClicked. unbind reverses each of those steps, and a binding may be unbound
 * only once.
 */
package com.pelmera.mapharmacie.prescriptions.renewal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.widgets.ContactInfoForm;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.dralanor.coffeeshop.view.LoadingButton;

public class RenewalContactInfoFragment_ViewBinding implements Unbinder {
  private RenewalContactInfoFragment target;

  /**
   * Keeps the next button so that unbind can still detach its click listener after the fragment's
   * own nextBtn field is cleared.
   */
  private View view7f0a02c8;

  public RenewalContactInfoFragment_ViewBinding(final RenewalContactInfoFragment target, View source) {
    this.target = target;

    View view;
    target.loadingSwitcher = Utils.findRequiredViewAsType(source, R.id.renewal_contact_info_switcher, "field 'loadingSwitcher'", LoadingSwitcher.class);
    target.contactInfoForm = Utils.findRequiredViewAsType(source, R.id.renewal_contact_info_form, "field 'contactInfoForm'", ContactInfoForm.class);
    view = Utils.findRequiredView(source, R.id.renewal_contact_info_next_btn, "field 'nextBtn' and method 'onNextBtnClicked'");
    target.nextBtn = Utils.castView(view, R.id.renewal_contact_info_next_btn, "field 'nextBtn'", LoadingButton.class);
    view7f0a02c8 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call onNextBtnClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RenewalContactInfoFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingSwitcher = null;
    target.contactInfoForm = null;
    target.nextBtn = null;

    view7f0a02c8.setOnClickListener(null);
    view7f0a02c8 = null;
  }
}
