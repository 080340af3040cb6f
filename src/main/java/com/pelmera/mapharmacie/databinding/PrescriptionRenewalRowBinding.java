/*
 * Binds the prescription_renewal_row layout: a PrescriptionRow root with alarm and calendar icons,
 * a checkbox, a RelativeLayout content area, a divider, a PrescriptionDetailInfoContainer, a
 * LinearLayout of row icons, and the tv_medicine and tv_rx_number text views. inflate builds the
 * tree and passes it to bind, which looks up nine children by id in a fixed order and throws
 * naming the first one absent. The constructor stores every reference, so callers reach each child
 * without further searches.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.prescriptions.detail.views.PrescriptionDetailInfoContainer;
import com.pelmera.mapharmacie.prescriptions.internal.views.PrescriptionRow;

public final class PrescriptionRenewalRowBinding implements ViewBinding {
  @NonNull
  private final PrescriptionRow rootView;

  @NonNull
  public final ImageView prescriptionRowAlarmIcon;

  @NonNull
  public final ImageView prescriptionRowCalendarIcon;

  @NonNull
  public final CheckBox prescriptionRowCheckbox;

  @NonNull
  public final RelativeLayout prescriptionRowContent;

  /**
   * Typed as plain View, so the divider in the layout may be any widget class.
   */
  @NonNull
  public final View prescriptionRowDivider;

  @NonNull
  public final PrescriptionDetailInfoContainer prescriptionRowInfoContainer;

  @NonNull
  public final LinearLayout rowIcons;

  @NonNull
  public final AppCompatTextView tvMedicine;

  @NonNull
  public final AppCompatTextView tvRxNumber;

  private PrescriptionRenewalRowBinding(@NonNull PrescriptionRow rootView,
      @NonNull ImageView prescriptionRowAlarmIcon, @NonNull ImageView prescriptionRowCalendarIcon,
      @NonNull CheckBox prescriptionRowCheckbox,
      @NonNull RelativeLayout prescriptionRowContent, @NonNull View prescriptionRowDivider,
      @NonNull PrescriptionDetailInfoContainer prescriptionRowInfoContainer,
      @NonNull LinearLayout rowIcons, @NonNull AppCompatTextView tvMedicine,
      @NonNull AppCompatTextView tvRxNumber) {
    this.rootView = rootView;
    this.prescriptionRowAlarmIcon = prescriptionRowAlarmIcon;
    this.prescriptionRowCalendarIcon = prescriptionRowCalendarIcon;
    this.prescriptionRowCheckbox = prescriptionRowCheckbox;
    this.prescriptionRowContent = prescriptionRowContent;
    this.prescriptionRowDivider = prescriptionRowDivider;
    this.prescriptionRowInfoContainer = prescriptionRowInfoContainer;
    this.rowIcons = rowIcons;
    this.tvMedicine = tvMedicine;
    this.tvRxNumber = tvRxNumber;
  }

  @Override
  @NonNull
  public PrescriptionRow getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionRenewalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionRenewalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.prescription_renewal_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionRenewalRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    // Lookups run alarm icon, calendar icon, checkbox, content, divider, info container, row
    // icons, medicine, Rx number; if, say, both the checkbox and the divider are absent, the break
    // at the checkbox leaves id on prescription_row_checkbox and the divider is never searched.
    missingId: {
      id = R.id.prescription_row_alarm_icon;
      ImageView prescriptionRowAlarmIcon = rootView.findViewById(id);
      if (prescriptionRowAlarmIcon == null) {
        break missingId;
      }

      id = R.id.prescription_row_calendar_icon;
      ImageView prescriptionRowCalendarIcon = rootView.findViewById(id);
      if (prescriptionRowCalendarIcon == null) {
        break missingId;
      }

      id = R.id.prescription_row_checkbox;
      // findViewById is generic, so a view with this id that is not a CheckBox throws
      // ClassCastException on assignment instead of breaking out; the same holds for each typed
      // lookup here.
      CheckBox prescriptionRowCheckbox = rootView.findViewById(id);
      if (prescriptionRowCheckbox == null) {
        break missingId;
      }

      id = R.id.prescription_row_content;
      RelativeLayout prescriptionRowContent = rootView.findViewById(id);
      if (prescriptionRowContent == null) {
        break missingId;
      }

      id = R.id.prescription_row_divider;
      // Assigned to View, this check needs only some view carrying the divider id, whatever its
      // class.
      View prescriptionRowDivider = rootView.findViewById(id);
      if (prescriptionRowDivider == null) {
        break missingId;
      }

      id = R.id.prescription_row_info_container;
      PrescriptionDetailInfoContainer prescriptionRowInfoContainer = rootView.findViewById(id);
      if (prescriptionRowInfoContainer == null) {
        break missingId;
      }

      id = R.id.row_icons;
      LinearLayout rowIcons = rootView.findViewById(id);
      if (rowIcons == null) {
        break missingId;
      }

      id = R.id.tv_medicine;
      AppCompatTextView tvMedicine = rootView.findViewById(id);
      if (tvMedicine == null) {
        break missingId;
      }

      id = R.id.tv_rx_number;
      AppCompatTextView tvRxNumber = rootView.findViewById(id);
      if (tvRxNumber == null) {
        break missingId;
      }

      // The root is cast to PrescriptionRow only after all nine checks pass, so a wrong root type
      // surfaces as ClassCastException rather than a missing-id error.
      return new PrescriptionRenewalRowBinding((PrescriptionRow) rootView,
          prescriptionRowAlarmIcon, prescriptionRowCalendarIcon, prescriptionRowCheckbox,
          prescriptionRowContent, prescriptionRowDivider, prescriptionRowInfoContainer, rowIcons,
          tvMedicine, tvRxNumber);
    }
    // id here is the view whose lookup broke out; its resource name, not the integer, goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
