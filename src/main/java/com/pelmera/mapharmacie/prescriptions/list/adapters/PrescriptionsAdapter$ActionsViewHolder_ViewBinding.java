/*
 * Butter Knife binding for the actions row holder: the constructor looks up the renew and add
 * buttons in the row view and stores them in the holder's fields. unbind nulls those fields and
 * refuses to run a second time.
 */
package com.pelmera.mapharmacie.prescriptions.list.adapters;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class PrescriptionsAdapter$ActionsViewHolder_ViewBinding implements Unbinder {
  private PrescriptionsAdapter.ActionsViewHolder target;

  public PrescriptionsAdapter$ActionsViewHolder_ViewBinding(
      PrescriptionsAdapter.ActionsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used only in that error message.
    target.renewBtn = Utils.findRequiredViewAsType(source, R.id.prescription_list_header_renew_btn, "field 'renewBtn'", Button.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.prescription_list_header_add_btn, "field 'addBtn'", Button.class);
  }

  @Override
  public void unbind() {
    PrescriptionsAdapter.ActionsViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.renewBtn = null;
    target.addBtn = null;
  }
}
