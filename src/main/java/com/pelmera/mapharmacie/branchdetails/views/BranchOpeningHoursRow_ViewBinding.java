/*
 * Fills BranchOpeningHoursRow's day and value fields with views found by id, and clears them on
 * unbind. The one-argument constructor searches the row itself, which works because the row
 * inflates its layout into itself.
 */
package com.pelmera.mapharmacie.branchdetails.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class BranchOpeningHoursRow_ViewBinding implements Unbinder {
  private BranchOpeningHoursRow target;

  public BranchOpeningHoursRow_ViewBinding(BranchOpeningHoursRow target) {
    this(target, target);
  }

  public BranchOpeningHoursRow_ViewBinding(BranchOpeningHoursRow target, View source) {
    this.target = target;

    target.day = Utils.findRequiredViewAsType(source, R.id.pharmacy_opening_hours_day, "field 'day'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.pharmacy_opening_hours_time, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    BranchOpeningHoursRow target = this.target;
    // target is nulled by the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.value = null;
  }
}
