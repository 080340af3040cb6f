/*
 * Connects ProfileAddressFragment to its layout. The constructor finds the view with id
 * profile_address_form in the given root and stores it in addressInfoForm; unbind clears that
 * field and drops the held fragment.
 */
package com.pelmera.mapharmacie.profile.address;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.widgets.AddressInfoForm;

public class ProfileAddressFragment_ViewBinding implements Unbinder {
  private ProfileAddressFragment target;

  public ProfileAddressFragment_ViewBinding(ProfileAddressFragment target, View source) {
    this.target = target;

    target.addressInfoForm = Utils.findRequiredViewAsType(source, R.id.profile_address_form, "field 'addressInfoForm'", AddressInfoForm.class);
  }

  @Override
  public void unbind() {
    ProfileAddressFragment target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressInfoForm = null;
  }
}
