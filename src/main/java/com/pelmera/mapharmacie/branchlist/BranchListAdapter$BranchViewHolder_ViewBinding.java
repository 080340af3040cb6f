/*
 * Fills a branch row holder's name, address, distance and location button fields from the views in
 * a row, and nulls them on unbind. It runs when BranchListAdapter.BranchViewHolder is constructed,
 * which happens only for a newly inflated row, because recycled rows reuse the holder stored in
 * their tag.
 */
package com.pelmera.mapharmacie.branchlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class BranchListAdapter$BranchViewHolder_ViewBinding implements Unbinder {
  private BranchListAdapter.BranchViewHolder target;

  public BranchListAdapter$BranchViewHolder_ViewBinding(BranchListAdapter.BranchViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails immediately, naming the field, if the row layout lacks the id or the view
    // has another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.branch_list_branch_name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.branch_list_branch_address, "field 'address'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.branch_list_branch_distance, "field 'distance'", TextView.class);
    target.locationBtn = Utils.findRequiredViewAsType(source, R.id.branch_list_branch_location_btn, "field 'locationBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    BranchListAdapter.BranchViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.address = null;
    target.distance = null;
    target.locationBtn = null;
  }
}
