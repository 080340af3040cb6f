/*
 * Butter Knife binding for the list footer holder: it finds the add-pharmacy button in the footer
 * view, assigns it to the holder, and clears it again on unbind.
 */
package com.pelmera.mapharmacie.prescriptions.list.adapters;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class PrescriptionsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private PrescriptionsAdapter.FooterViewHolder target;

  public PrescriptionsAdapter$FooterViewHolder_ViewBinding(
      PrescriptionsAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a Button, so the footer
    // layout must contain it.
    target.addPharmacyButton = Utils.findRequiredViewAsType(source, R.id.prescriptions_footer_add_pharmacy, "field 'addPharmacyButton'", Button.class);
  }

  @Override
  public void unbind() {
    PrescriptionsAdapter.FooterViewHolder target = this.target;
    // Clearing target before the fields makes any repeated unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addPharmacyButton = null;
  }
}
