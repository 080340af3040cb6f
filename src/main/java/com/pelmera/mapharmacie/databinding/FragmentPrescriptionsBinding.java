/*
 * Gives typed access to the prescriptions layout's RecyclerView and its LoadingSwitcher. inflate
 * builds R.layout.fragment_prescriptions and passes the root to bind. bind requires both views by
 * id and a FrameLayout root, and returns a binding whose final fields and getRoot all refer to
 * that one tree.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;

public final class FragmentPrescriptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView lvPrescriptions;

  @NonNull
  public final LoadingSwitcher prescriptionsLoadingSwitcher;

  private FragmentPrescriptionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView lvPrescriptions,
      @NonNull LoadingSwitcher prescriptionsLoadingSwitcher) {
    this.rootView = rootView;
    this.lvPrescriptions = lvPrescriptions;
    this.prescriptionsLoadingSwitcher = prescriptionsLoadingSwitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the FrameLayout root itself; parent only supplies
    // layout params here, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prescriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    // The RecyclerView is checked first, so when both views are missing the message names
    // lv_prescriptions and the switcher is never looked up.
    missingId: {
      id = R.id.lv_prescriptions;
      RecyclerView lvPrescriptions = rootView.findViewById(id);
      if (lvPrescriptions == null) {
        break missingId;
      }

      id = R.id.prescriptions_loading_switcher;
      LoadingSwitcher prescriptionsLoadingSwitcher = rootView.findViewById(id);
      if (prescriptionsLoadingSwitcher == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even after
      // both lookups succeed.
      return new FragmentPrescriptionsBinding((FrameLayout) rootView, lvPrescriptions,
          prescriptionsLoadingSwitcher);
    }
    // getResourceName gives the id's full package:type/entry name, so the message reads as a
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
