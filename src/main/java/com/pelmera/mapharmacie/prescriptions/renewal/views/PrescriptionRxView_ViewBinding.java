/*
 * Finds the prescription row and its autocomplete field inside a PrescriptionRxView by id and
 * assigns them to its fields. unbind clears the fields again, and a second call throws.
 */
package com.pelmera.mapharmacie.prescriptions.renewal.views;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class PrescriptionRxView_ViewBinding implements Unbinder {
  private PrescriptionRxView target;

  public PrescriptionRxView_ViewBinding(PrescriptionRxView target) {
    this(target, target);
  }

  public PrescriptionRxView_ViewBinding(PrescriptionRxView target, View source) {
    this.target = target;

    // Looked up as a plain View with no type check, unlike the text field.
    target.prescriptionRx = Utils.findRequiredView(source, R.id.prescription_rx, "field 'prescriptionRx'");
    target.editText = Utils.findRequiredViewAsType(source, R.id.prescription_rx_edittext, "field 'editText'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    PrescriptionRxView target = this.target;
    // The target is cleared first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prescriptionRx = null;
    target.editText = null;
  }
}
