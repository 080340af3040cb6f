/*
 * Holds typed references to the ten child views of the prescription_row layout, so callers can
 * reach them without looking them up again. A caller either inflates the layout through one of the
 * two inflate overloads, which pass the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up every child by id in a fixed order and builds the binding only
 * when all of them are found. If one is missing, it throws with that id's resource name. The root
 * itself is cast to PrescriptionRow, and getRoot returns it.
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

public final class PrescriptionRowBinding implements ViewBinding {
  /**
   * Typed as PrescriptionRow rather than View, so getRoot hands back the custom row type and
   * callers need no cast.
   */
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

  @NonNull
  public final View prescriptionRowDivider;

  @NonNull
  public final PrescriptionDetailInfoContainer prescriptionRowInfoContainer;

  @NonNull
  public final LinearLayout rowContent;

  @NonNull
  public final LinearLayout rowIcons;

  @NonNull
  public final AppCompatTextView tvMedicine;

  @NonNull
  public final AppCompatTextView tvRxNumber;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PrescriptionRowBinding(@NonNull PrescriptionRow rootView,
      @NonNull ImageView prescriptionRowAlarmIcon, @NonNull ImageView prescriptionRowCalendarIcon,
      @NonNull CheckBox prescriptionRowCheckbox, @NonNull RelativeLayout prescriptionRowContent,
      @NonNull View prescriptionRowDivider,
      @NonNull PrescriptionDetailInfoContainer prescriptionRowInfoContainer,
      @NonNull LinearLayout rowContent, @NonNull LinearLayout rowIcons,
      @NonNull AppCompatTextView tvMedicine, @NonNull AppCompatTextView tvRxNumber) {
    this.rootView = rootView;
    this.prescriptionRowAlarmIcon = prescriptionRowAlarmIcon;
    this.prescriptionRowCalendarIcon = prescriptionRowCalendarIcon;
    this.prescriptionRowCheckbox = prescriptionRowCheckbox;
    this.prescriptionRowContent = prescriptionRowContent;
    this.prescriptionRowDivider = prescriptionRowDivider;
    this.prescriptionRowInfoContainer = prescriptionRowInfoContainer;
    this.rowContent = rowContent;
    this.rowIcons = rowIcons;
    this.tvMedicine = tvMedicine;
    this.tvRxNumber = tvRxNumber;
  }

  @Override
  @NonNull
  public PrescriptionRow getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout parameters from a container
   * until someone adds it to one.
   */
  @NonNull
  public static PrescriptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout parameters, and the adding is
    // left to the step below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.prescription_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. The order matters when several are missing: if both tv_medicine and tv_rx_number are
    // absent, only tv_medicine is reported.
    missingId: {
      id = R.id.prescription_row_alarm_icon;
      // Assigning findViewById's result to a typed local throws ClassCastException when a view
      // with this id exists but is of another type.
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
      View prescriptionRowDivider = rootView.findViewById(id);
      if (prescriptionRowDivider == null) {
        break missingId;
      }

      id = R.id.prescription_row_info_container;
      PrescriptionDetailInfoContainer prescriptionRowInfoContainer = rootView.findViewById(id);
      if (prescriptionRowInfoContainer == null) {
        break missingId;
      }

      id = R.id.row_content;
      LinearLayout rowContent = rootView.findViewById(id);
      if (rowContent == null) {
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

      // The cast throws ClassCastException if rootView is not a PrescriptionRow, even when all ten
      // children exist.
      return new PrescriptionRowBinding((PrescriptionRow) rootView, prescriptionRowAlarmIcon,
          prescriptionRowCalendarIcon, prescriptionRowCheckbox, prescriptionRowContent,
          prescriptionRowDivider, prescriptionRowInfoContainer, rowContent, rowIcons, tvMedicine,
          tvRxNumber);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing checkbox gives a message ending in the name of
    // prescription_row_checkbox rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
