/*
 * Binds the fragment_associations_activity layout: a FrameLayout root, a LoadingSwitcher and a
 * StickyListHeadersListView. inflate creates the detached view and optionally adds it to the
 * parent before bind finds both children by id. bind returns a binding only when both children
 * exist.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentAssociationsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingSwitcher associationsLoadingSwitcher;

  @NonNull
  public final StickyListHeadersListView lvAssociations;

  private FragmentAssociationsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingSwitcher associationsLoadingSwitcher,
      @NonNull StickyListHeadersListView lvAssociations) {
    this.rootView = rootView;
    this.associationsLoadingSwitcher = associationsLoadingSwitcher;
    this.lvAssociations = lvAssociations;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssociationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssociationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, then adding the view manually, keeps root pointing at the inflated
    // layout rather than at parent.
    View root = inflater.inflate(R.layout.fragment_associations_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssociationsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of the labeled block leaves id at the failed lookup; e.g. a missing list leaves
    // lv_associations, which the throw below names.
    missingId: {
      id = R.id.associations_loading_switcher;
      LoadingSwitcher associationsLoadingSwitcher = rootView.findViewById(id);
      if (associationsLoadingSwitcher == null) {
        break missingId;
      }

      id = R.id.lv_associations;
      StickyListHeadersListView lvAssociations = rootView.findViewById(id);
      if (lvAssociations == null) {
        break missingId;
      }

      // The root is not searched for the way the two children are; it is cast, so a top view that
      // is not a FrameLayout throws ClassCastException.
      return new FragmentAssociationsActivityBinding((FrameLayout) rootView,
          associationsLoadingSwitcher, lvAssociations);
    }
    // A null rootView never gets here; it fails earlier at the first findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
