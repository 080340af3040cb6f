/*
 * Looks up the label, value and separator of a PrescriptionDetailInfoRow by id and stores them in
 * its fields; unbind clears them again. Any missing or wrongly typed view throws at bind time.
 */
package com.pelmera.mapharmacie.prescriptions.detail.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class PrescriptionDetailInfoRow_ViewBinding implements Unbinder {
  private PrescriptionDetailInfoRow target;

  /**
   * The row inflates its layout into itself, so the row is also the root to search.
   */
  public PrescriptionDetailInfoRow_ViewBinding(PrescriptionDetailInfoRow target) {
    this(target, target);
  }

  public PrescriptionDetailInfoRow_ViewBinding(PrescriptionDetailInfoRow target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.prescription_detail_info_label, "field 'label'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.prescription_detail_info_value, "field 'value'", TextView.class);
    target.separator = Utils.findRequiredView(source, R.id.prescription_detail_info_separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    PrescriptionDetailInfoRow target = this.target;
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.value = null;
    target.separator = null;
  }
}
