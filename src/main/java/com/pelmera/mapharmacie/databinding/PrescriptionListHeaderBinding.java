/*
 * Binds the prescription_list_header layout: a PrescriptionHeaderLayout root containing one
 * BranchHeader view. The inflate overloads build the tree and hand it to bind, which finds the
 * BranchHeader by id and casts the root, so callers get both as their concrete types.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.prescriptions.internal.views.BranchHeader;
import com.pelmera.mapharmacie.prescriptions.list.views.PrescriptionHeaderLayout;

public final class PrescriptionListHeaderBinding implements ViewBinding {
  @NonNull
  private final PrescriptionHeaderLayout rootView;

  @NonNull
  public final BranchHeader prescriptionListHeaderPharmacy;

  private PrescriptionListHeaderBinding(@NonNull PrescriptionHeaderLayout rootView,
      @NonNull BranchHeader prescriptionListHeaderPharmacy) {
    this.rootView = rootView;
    this.prescriptionListHeaderPharmacy = prescriptionListHeaderPharmacy;
  }

  @Override
  @NonNull
  public PrescriptionHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the layout params here; the view joins parent solely through
    // the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.prescription_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionListHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    missingId: {
      id = R.id.prescription_list_header_pharmacy;
      // findViewById checks the root and all its descendants, so the BranchHeader may sit at any
      // depth under the header layout.
      BranchHeader prescriptionListHeaderPharmacy = rootView.findViewById(id);
      if (prescriptionListHeaderPharmacy == null) {
        break missingId;
      }

      // A root that is not a PrescriptionHeaderLayout fails this cast with ClassCastException
      // after the lookup has succeeded.
      return new PrescriptionListHeaderBinding((PrescriptionHeaderLayout) rootView,
          prescriptionListHeaderPharmacy);
    }
    // Reached only when the BranchHeader lookup broke out, so id is
    // prescription_list_header_pharmacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
