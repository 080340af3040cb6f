/*
 * Butter Knife binding for the section header holder: it finds the BranchHeader view in the header
 * layout and assigns it to the holder, and unbind releases it once.
 */
package com.pelmera.mapharmacie.prescriptions.list.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.prescriptions.internal.views.BranchHeader;

public class PrescriptionsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PrescriptionsAdapter.HeaderViewHolder target;

  public PrescriptionsAdapter$HeaderViewHolder_ViewBinding(
      PrescriptionsAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // The view must exist and be a BranchHeader, or construction throws; the header holder's
    // binding depends on this succeeding.
    target.branchHeader = Utils.findRequiredViewAsType(source, R.id.prescription_list_header_pharmacy, "field 'branchHeader'", BranchHeader.class);
  }

  @Override
  public void unbind() {
    // The target reference is the only record of binding state, so null here means unbind already
    // ran.
    PrescriptionsAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.branchHeader = null;
  }
}
