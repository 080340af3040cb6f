/*
 * Fills a BranchHeader's four view fields by looking each id up in a source view, failing with the
 * field's name in the message if a view is missing or of the wrong type. unbind reverses this
 * once, setting the fields to null.
 */
package com.pelmera.mapharmacie.prescriptions.internal.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class BranchHeader_ViewBinding implements Unbinder {
  private BranchHeader target;

  public BranchHeader_ViewBinding(BranchHeader target) {
    // With one argument the header is its own source, which fits a layout inflated into the
    // header.
    this(target, target);
  }

  public BranchHeader_ViewBinding(BranchHeader target, View source) {
    this.target = target;

    target.pharmacyName = Utils.findRequiredViewAsType(source, R.id.pharmacy_summary_pharmacy_name, "field 'pharmacyName'", TextView.class);
    target.pharmacyAffiliation = Utils.findRequiredViewAsType(source, R.id.pharmacy_summary_affiliation, "field 'pharmacyAffiliation'", TextView.class);
    target.pharmacyInfoButton = Utils.findRequiredViewAsType(source, R.id.pharmacy_summary_info_button, "field 'pharmacyInfoButton'", ImageButton.class);
    target.pharmacyRemovalButton = Utils.findRequiredViewAsType(source, R.id.pharmacy_summary_removal_button, "field 'pharmacyRemovalButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    BranchHeader target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pharmacyName = null;
    target.pharmacyAffiliation = null;
    target.pharmacyInfoButton = null;
    target.pharmacyRemovalButton = null;
  }
}
