/*
 * Wraps the item_branch_list_empty layout, whose root is an AppCompatTextView that also serves as
 * pharmacyListEmptyTitle. inflate creates it unattached, adds it to parent on request, and
 * delegates to bind.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ItemBranchListEmptyBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same object as rootView, so changing this text view changes the root.
   */
  @NonNull
  public final AppCompatTextView pharmacyListEmptyTitle;

  private ItemBranchListEmptyBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView pharmacyListEmptyTitle) {
    this.rootView = rootView;
    this.pharmacyListEmptyTitle = pharmacyListEmptyTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_branch_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchListEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is done because the title view is the root itself; both casts throw
    // ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView pharmacyListEmptyTitle = (AppCompatTextView) rootView;

    return new ItemBranchListEmptyBinding((AppCompatTextView) rootView, pharmacyListEmptyTitle);
  }
}
