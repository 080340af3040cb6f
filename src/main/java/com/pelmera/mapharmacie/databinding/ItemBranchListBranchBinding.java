/*
 * Binds one row of the item_branch_list_branch layout: a LinearLayout root with name, address and
 * distance texts and an image view used as a location button. inflate creates the row without
 * attaching it, adds it to parent only if attachToParent is set, and hands it to bind. bind looks
 * up the four children by ID in a fixed order and constructs the binding only when all of them are
 * found. Otherwise it throws with the resource name of the first missing ID.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.view.auto.AutoAlphaImageView;

public final class ItemBranchListBranchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView branchListBranchAddress;

  @NonNull
  public final AppCompatTextView branchListBranchDistance;

  @NonNull
  public final AutoAlphaImageView branchListBranchLocationBtn;

  @NonNull
  public final AppCompatTextView branchListBranchName;

  private ItemBranchListBranchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView branchListBranchAddress,
      @NonNull AppCompatTextView branchListBranchDistance,
      @NonNull AutoAlphaImageView branchListBranchLocationBtn,
      @NonNull AppCompatTextView branchListBranchName) {
    this.rootView = rootView;
    this.branchListBranchAddress = branchListBranchAddress;
    this.branchListBranchDistance = branchListBranchDistance;
    this.branchListBranchLocationBtn = branchListBranchLocationBtn;
    this.branchListBranchName = branchListBranchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchListBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchListBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_branch_list_branch, parent, false);
    // addView is the only path to attachment, since the inflater call above always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchListBranchBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported. If both the distance text and the
    // location button are absent, the break happens at branch_list_branch_distance and only that
    // name appears in the message.
    missingId: {
      id = R.id.branch_list_branch_address;
      AppCompatTextView branchListBranchAddress = rootView.findViewById(id);
      if (branchListBranchAddress == null) {
        break missingId;
      }

      id = R.id.branch_list_branch_distance;
      AppCompatTextView branchListBranchDistance = rootView.findViewById(id);
      if (branchListBranchDistance == null) {
        break missingId;
      }

      id = R.id.branch_list_branch_location_btn;
      AutoAlphaImageView branchListBranchLocationBtn = rootView.findViewById(id);
      if (branchListBranchLocationBtn == null) {
        break missingId;
      }

      id = R.id.branch_list_branch_name;
      AppCompatTextView branchListBranchName = rootView.findViewById(id);
      if (branchListBranchName == null) {
        break missingId;
      }

      return new ItemBranchListBranchBinding((LinearLayout) rootView, branchListBranchAddress,
          branchListBranchDistance, branchListBranchLocationBtn, branchListBranchName);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
