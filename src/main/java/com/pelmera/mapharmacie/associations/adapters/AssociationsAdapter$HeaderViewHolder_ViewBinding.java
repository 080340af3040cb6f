/*
 * Binds the pharmacy BranchHeader into an AssociationsAdapter.HeaderViewHolder and clears it
 * again. The constructor finds the header by id in the inflated header layout. unbind nulls the
 * field and refuses to run twice.
 */
package com.pelmera.mapharmacie.associations.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.prescriptions.internal.views.BranchHeader;

public class AssociationsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private AssociationsAdapter.HeaderViewHolder target;

  public AssociationsAdapter$HeaderViewHolder_ViewBinding(
      AssociationsAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // The view must exist and be a BranchHeader, or the lookup throws with the field name in its
    // message.
    target.branchHeader = Utils.findRequiredViewAsType(source, R.id.prescription_list_header_pharmacy, "field 'branchHeader'", BranchHeader.class);
  }

  @Override
  public void unbind() {
    AssociationsAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any repeated unbind into an IllegalStateException.
    this.target = null;

    target.branchHeader = null;
  }
}
