/*
 * Butter Knife binder for ProfileEditContactInfoFragment. The constructor finds the form and the
 * submit button in the inflated view, assigns them to the fragment's fields and wires a debounced
 * click to onContactSubmitBtn. unbind clears those fields and the listener.
 */
package com.pelmera.mapharmacie.profile.contactinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.widgets.ContactInfoForm;
import com.dralanor.coffeeshop.view.LoadingButton;

public class ProfileEditContactInfoFragment_ViewBinding implements Unbinder {
  private ProfileEditContactInfoFragment target;

  /**
   * Kept so unbind can remove the click listener from the same button.
   */
  private View view7f0a0299;

  public ProfileEditContactInfoFragment_ViewBinding(final ProfileEditContactInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.contactInfoForm = Utils.findRequiredViewAsType(source, R.id.profile_edit_contact_info_form, "field 'contactInfoForm'", ContactInfoForm.class);
    view = Utils.findRequiredView(source, R.id.profile_edit_contact_submit_btn, "field 'submitBtn' and method 'onContactSubmitBtn'");
    target.submitBtn = Utils.castView(view, R.id.profile_edit_contact_submit_btn, "field 'submitBtn'", LoadingButton.class);
    view7f0a0299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactSubmitBtn();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileEditContactInfoFragment target = this.target;
    // A second unbind call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactInfoForm = null;
    target.submitBtn = null;

    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
  }
}
