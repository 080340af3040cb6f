/*
 * Binds the prescription_row_footer layout: a FrameLayout root holding one required
 * AppCompatButton. The inflate overloads inflate the layout, add it to parent only when
 * attachToParent is true, and pass the root to bind. bind finds the button by id and either builds
 * the binding or throws with the resource name of the id it could not find.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class PrescriptionRowFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton prescriptionsFooterAddPharmacy;

  /**
   * Private, so a binding exists only after bind has found the button.
   */
  private PrescriptionRowFooterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton prescriptionsFooterAddPharmacy) {
    this.rootView = rootView;
    this.prescriptionsFooterAddPharmacy = prescriptionsFooterAddPharmacy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionRowFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionRowFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only provides layout parameters; attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.prescription_row_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionRowFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With a single lookup, leaving the block means id still holds
    // prescriptions_footer_add_pharmacy.
    missingId: {
      id = R.id.prescriptions_footer_add_pharmacy;
      AppCompatButton prescriptionsFooterAddPharmacy = rootView.findViewById(id);
      if (prescriptionsFooterAddPharmacy == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new PrescriptionRowFooterBinding((FrameLayout) rootView,
          prescriptionsFooterAddPharmacy);
    }
    // Converts the id into its full resource name so the exception message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
