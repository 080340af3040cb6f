/*
 * Finds the title, state, next-alert and icon views of a PrescriptionDetailNotificationRow by id
 * and assigns them to its fields; unbind sets them back to null. A missing view, or one that is
 * not a TextView or ImageView as declared, throws when binding.
 */
package com.pelmera.mapharmacie.prescriptions.detail.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class PrescriptionDetailNotificationRow_ViewBinding implements Unbinder {
  private PrescriptionDetailNotificationRow target;

  /**
   * The row's own view tree is the search root, because the row inflates its layout into itself.
   */
  public PrescriptionDetailNotificationRow_ViewBinding(PrescriptionDetailNotificationRow target) {
    this(target, target);
  }

  public PrescriptionDetailNotificationRow_ViewBinding(PrescriptionDetailNotificationRow target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.prescription_detail_notification_row_title, "field 'title'", TextView.class);
    target.rowState = Utils.findRequiredViewAsType(source, R.id.prescription_detail_notification_row_state, "field 'rowState'", TextView.class);
    target.nextAlert = Utils.findRequiredViewAsType(source, R.id.prescription_detail_notification_next_alert, "field 'nextAlert'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.prescription_detail_notification_row_icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrescriptionDetailNotificationRow target = this.target;
    // Only one unbind is allowed, because target is nulled on the first call and later calls
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rowState = null;
    target.nextAlert = null;
    target.icon = null;
  }
}
