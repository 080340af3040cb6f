/*
 * Binds the item_branch_list_header layout: a LinearLayout root containing a title text and a
 * divider view. inflate creates the view unattached, adds it to parent only when asked, and passes
 * it to bind. bind finds both children by ID and builds the binding, or throws naming the first
 * missing one.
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

public final class ItemBranchListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView branchListHeaderTitle;

  @NonNull
  public final View sectionHeaderDivider;

  private ItemBranchListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView branchListHeaderTitle, @NonNull View sectionHeaderDivider) {
    this.rootView = rootView;
    this.branchListHeaderTitle = branchListHeaderTitle;
    this.sectionHeaderDivider = sectionHeaderDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the attachToParent check below is what decides
    // whether the header joins parent.
    View root = inflater.inflate(R.layout.item_branch_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The title is looked up first, so if both views are missing the exception names
    // branch_list_header_title; the divider's ID is reported only when the title exists.
    missingId: {
      id = R.id.branch_list_header_title;
      AppCompatTextView branchListHeaderTitle = rootView.findViewById(id);
      if (branchListHeaderTitle == null) {
        break missingId;
      }

      id = R.id.section_header_divider;
      View sectionHeaderDivider = rootView.findViewById(id);
      if (sectionHeaderDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemBranchListHeaderBinding((LinearLayout) rootView, branchListHeaderTitle,
          sectionHeaderDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
