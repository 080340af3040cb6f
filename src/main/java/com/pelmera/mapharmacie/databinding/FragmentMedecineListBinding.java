/*
 * Binds fragment_medecine_list, whose root is itself a LoadingSwitcher, exposing that root both
 * through getRoot and as medecineListLoadingSwitcher, alongside the ListView found inside it. Both
 * inflate overloads end in bind, which needs only one lookup, so it throws only when
 * medecine_list_view is absent.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;

public final class FragmentMedecineListBinding implements ViewBinding {
  @NonNull
  private final LoadingSwitcher rootView;

  /**
   * Same object as rootView; it is read from the root rather than found by ID.
   */
  @NonNull
  public final LoadingSwitcher medecineListLoadingSwitcher;

  @NonNull
  public final ListView medecineListView;

  private FragmentMedecineListBinding(@NonNull LoadingSwitcher rootView,
      @NonNull LoadingSwitcher medecineListLoadingSwitcher, @NonNull ListView medecineListView) {
    this.rootView = rootView;
    this.medecineListLoadingSwitcher = medecineListLoadingSwitcher;
    this.medecineListView = medecineListView;
  }

  @Override
  @NonNull
  public LoadingSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedecineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedecineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_medecine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedecineListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so no ID check applies here; a root that is not a
      // LoadingSwitcher fails with ClassCastException before the list lookup runs.
      LoadingSwitcher medecineListLoadingSwitcher = (LoadingSwitcher) rootView;

      id = R.id.medecine_list_view;
      ListView medecineListView = rootView.findViewById(id);
      if (medecineListView == null) {
        break missingId;
      }

      return new FragmentMedecineListBinding((LoadingSwitcher) rootView,
          medecineListLoadingSwitcher, medecineListView);
    }
    // Only medecine_list_view can reach this line, because the root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
