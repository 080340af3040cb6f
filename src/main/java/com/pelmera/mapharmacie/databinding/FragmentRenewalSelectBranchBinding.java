/*
 * Wraps the branch selection layout, a LinearLayout holding a header text view and a RecyclerView,
 * in an object with typed fields. inflate builds R.layout.fragment_renewal_select_branch and
 * passes its root to bind. bind finds both children by id and throws a NullPointerException naming
 * the first missing id, so both fields are non-null on any instance it returns.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FragmentRenewalSelectBranchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView renewalBranchSelectHeader;

  @NonNull
  public final RecyclerView renewalBranchSelectList;

  private FragmentRenewalSelectBranchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView renewalBranchSelectHeader,
      @NonNull RecyclerView renewalBranchSelectList) {
    this.rootView = rootView;
    this.renewalBranchSelectHeader = renewalBranchSelectHeader;
    this.renewalBranchSelectList = renewalBranchSelectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenewalSelectBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters during inflation; it is attached
   * afterwards with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentRenewalSelectBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_renewal_select_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewalSelectBranchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The header is checked before the list, so if both are absent the error names the header's
      // id.
      id = R.id.renewal_branch_select_header;
      AppCompatTextView renewalBranchSelectHeader = rootView.findViewById(id);
      if (renewalBranchSelectHeader == null) {
        break missingId;
      }

      id = R.id.renewal_branch_select_list;
      RecyclerView renewalBranchSelectList = rootView.findViewById(id);
      if (renewalBranchSelectList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentRenewalSelectBranchBinding((LinearLayout) rootView,
          renewalBranchSelectHeader, renewalBranchSelectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
