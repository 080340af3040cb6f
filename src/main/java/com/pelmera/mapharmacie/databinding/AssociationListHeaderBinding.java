/*
 * Binds the association list header, whose root is a PrescriptionHeaderLayout containing one
 * required BranchHeader. The inflate overloads inflate R.layout.association_list_header and pass
 * the root to bind. bind is the only place a binding is constructed, since the constructor is
 * private.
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

public final class AssociationListHeaderBinding implements ViewBinding {
  /**
   * Typed as the custom PrescriptionHeaderLayout, so getRoot returns it without a cast at call
   * sites.
   */
  @NonNull
  private final PrescriptionHeaderLayout rootView;

  @NonNull
  public final BranchHeader prescriptionListHeaderPharmacy;

  private AssociationListHeaderBinding(@NonNull PrescriptionHeaderLayout rootView,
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
  public static AssociationListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from parent without
    // adding it; the add happens below and needs parent non-null.
    View root = inflater.inflate(R.layout.association_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociationListHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from the single lookup breaks out with id already set to the pharmacy header's
    // id.
    missingId: {
      id = R.id.prescription_list_header_pharmacy;
      BranchHeader prescriptionListHeaderPharmacy = rootView.findViewById(id);
      if (prescriptionListHeaderPharmacy == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a PrescriptionHeaderLayout; any other root throws
      // ClassCastException.
      return new AssociationListHeaderBinding((PrescriptionHeaderLayout) rootView,
          prescriptionListHeaderPharmacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
