/*
 * Binds the label, separator and value views of one prescription detail info row. Like the other
 * parent-taking bindings here, inflate adds the row's views into the caller's parent and binds
 * that parent, so getRoot returns the parent. bind requires all three ids and throws
 * NullPointerException naming the first absent one, in the order label, separator, value.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ViewPrescriptionDetailInfoRowBinding implements ViewBinding {
  /**
   * The view bind was given; after inflate, this is the parent the row was added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView prescriptionDetailInfoLabel;

  /**
   * Typed as View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View prescriptionDetailInfoSeparator;

  @NonNull
  public final AppCompatTextView prescriptionDetailInfoValue;

  private ViewPrescriptionDetailInfoRowBinding(@NonNull View rootView,
      @NonNull AppCompatTextView prescriptionDetailInfoLabel,
      @NonNull View prescriptionDetailInfoSeparator,
      @NonNull AppCompatTextView prescriptionDetailInfoValue) {
    this.rootView = rootView;
    this.prescriptionDetailInfoLabel = prescriptionDetailInfoLabel;
    this.prescriptionDetailInfoSeparator = prescriptionDetailInfoSeparator;
    this.prescriptionDetailInfoValue = prescriptionDetailInfoValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrescriptionDetailInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the parameter name, because the annotation is not
    // checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, making the row's views its
    // children.
    inflater.inflate(R.layout.view_prescription_detail_info_row, parent);
    // Binding parent works because findViewById searches the views just attached below it.
    return bind(parent);
  }

  @NonNull
  public static ViewPrescriptionDetailInfoRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.prescription_detail_info_label;
      AppCompatTextView prescriptionDetailInfoLabel = rootView.findViewById(id);
      if (prescriptionDetailInfoLabel == null) {
        break missingId;
      }

      // Only the presence of the separator is checked; no narrower type is required.
      id = R.id.prescription_detail_info_separator;
      View prescriptionDetailInfoSeparator = rootView.findViewById(id);
      if (prescriptionDetailInfoSeparator == null) {
        break missingId;
      }

      id = R.id.prescription_detail_info_value;
      AppCompatTextView prescriptionDetailInfoValue = rootView.findViewById(id);
      if (prescriptionDetailInfoValue == null) {
        break missingId;
      }

      // Reached only when label, separator and value were all found.
      return new ViewPrescriptionDetailInfoRowBinding(rootView, prescriptionDetailInfoLabel,
          prescriptionDetailInfoSeparator, prescriptionDetailInfoValue);
    }
    // getResourceName gives the id's full name for the exception message, e.g. the name of
    // prescription_detail_info_value when only the value view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
