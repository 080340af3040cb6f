/*
 * Binds the item_branch_summary_list layout: a RelativeLayout root with an accessory image, an
 * address text, a name text and a logo image. inflate creates the row unattached, adds it to
 * parent only when attachToParent is true, and passes it on to bind. bind resolves the four
 * children by ID in order and builds the binding, or throws with the resource name of the first
 * one it could not find.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ItemBranchSummaryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView branchSummaryAccessory;

  @NonNull
  public final AppCompatTextView branchSummaryAddress;

  @NonNull
  public final AppCompatTextView branchSummaryName;

  /**
   * Looked up by the ID login_pharmacy_logo, which must exist inside this layout for bind to
   * succeed.
   */
  @NonNull
  public final ImageView loginPharmacyLogo;

  private ItemBranchSummaryListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView branchSummaryAccessory, @NonNull AppCompatTextView branchSummaryAddress,
      @NonNull AppCompatTextView branchSummaryName, @NonNull ImageView loginPharmacyLogo) {
    this.rootView = rootView;
    this.branchSummaryAccessory = branchSummaryAccessory;
    this.branchSummaryAddress = branchSummaryAddress;
    this.branchSummaryName = branchSummaryName;
    this.loginPharmacyLogo = loginPharmacyLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_branch_summary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchSummaryListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view. With the logo
    // alone missing, the three earlier lookups succeed and id ends as R.id.login_pharmacy_logo.
    missingId: {
      id = R.id.branch_summary_accessory;
      ImageView branchSummaryAccessory = rootView.findViewById(id);
      if (branchSummaryAccessory == null) {
        break missingId;
      }

      id = R.id.branch_summary_address;
      AppCompatTextView branchSummaryAddress = rootView.findViewById(id);
      if (branchSummaryAddress == null) {
        break missingId;
      }

      id = R.id.branch_summary_name;
      AppCompatTextView branchSummaryName = rootView.findViewById(id);
      if (branchSummaryName == null) {
        break missingId;
      }

      id = R.id.login_pharmacy_logo;
      ImageView loginPharmacyLogo = rootView.findViewById(id);
      if (loginPharmacyLogo == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new ItemBranchSummaryListBinding((RelativeLayout) rootView, branchSummaryAccessory,
          branchSummaryAddress, branchSummaryName, loginPharmacyLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
