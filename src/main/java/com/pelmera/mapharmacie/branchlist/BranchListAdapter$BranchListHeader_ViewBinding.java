/*
 * Binds the list header holder's title text view from a row view and clears it on unbind.
 * ButterKnife.bind in the BranchListHeader constructor creates this binding.
 */
package com.pelmera.mapharmacie.branchlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class BranchListAdapter$BranchListHeader_ViewBinding implements Unbinder {
  private BranchListAdapter.BranchListHeader target;

  public BranchListAdapter$BranchListHeader_ViewBinding(BranchListAdapter.BranchListHeader target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.branch_list_header_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    BranchListAdapter.BranchListHeader target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
