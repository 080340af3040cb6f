/*
 * Fills a PrescriptionRow's eight view fields from a source view and clears them again on unbind.
 * Each lookup fails with the field's name if its id is missing, and seven of them are also checked
 * against their declared type, while the divider is taken as a plain View. unbind may run only
 * once, since it clears its own target first and a second call throws.
 */
package com.pelmera.mapharmacie.prescriptions.internal.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.prescriptions.detail.views.PrescriptionDetailInfoContainer;

public class PrescriptionRow_ViewBinding implements Unbinder {
  private PrescriptionRow target;

  public PrescriptionRow_ViewBinding(PrescriptionRow target) {
    // With one argument the row is its own source, which fits a row whose children were inflated
    // from XML.
    this(target, target);
  }

  public PrescriptionRow_ViewBinding(PrescriptionRow target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.prescription_row_checkbox, "field 'checkbox'", CheckBox.class);
    target.rowIcons = Utils.findRequiredViewAsType(source, R.id.row_icons, "field 'rowIcons'", ViewGroup.class);
    target.medicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicine, "field 'medicineName'", TextView.class);
    target.rxNumber = Utils.findRequiredViewAsType(source, R.id.tv_rx_number, "field 'rxNumber'", TextView.class);
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.prescription_row_info_container, "field 'infoContainer'", PrescriptionDetailInfoContainer.class);
    target.alarmIcon = Utils.findRequiredViewAsType(source, R.id.prescription_row_alarm_icon, "field 'alarmIcon'", ImageView.class);
    target.calendarIcon = Utils.findRequiredViewAsType(source, R.id.prescription_row_calendar_icon, "field 'calendarIcon'", ImageView.class);
    // Uses findRequiredView with no type check, since the field is declared as a plain View.
    target.divider = Utils.findRequiredView(source, R.id.prescription_row_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    PrescriptionRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.checkbox = null;
    target.rowIcons = null;
    target.medicineName = null;
    target.rxNumber = null;
    target.infoContainer = null;
    target.alarmIcon = null;
    target.calendarIcon = null;
    target.divider = null;
  }
}
