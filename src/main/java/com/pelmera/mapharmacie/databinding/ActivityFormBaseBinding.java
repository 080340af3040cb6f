/*
 * View binding for the form base layout: a CoordinatorLayout root holding a FormToolbarView and a
 * ScrollView used as the fragment container. Callers inflate it, with or without a parent, and
 * read the two views from the returned binding. The bind method finds the views by id in order and
 * throws a NullPointerException naming the first id missing.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ui.FormToolbarView;

public final class ActivityFormBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FormToolbarView formToolbarView;

  @NonNull
  public final ScrollView fragmentContainer;

  private ActivityFormBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FormToolbarView formToolbarView, @NonNull ScrollView fragmentContainer) {
    this.rootView = rootView;
    this.formToolbarView = formToolbarView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so attachToParent alone decides
    // whether addView runs. With true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_form_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.form_toolbar_view;
      FormToolbarView formToolbarView = rootView.findViewById(id);
      if (formToolbarView == null) {
        break missingId;
      }

      // This is checked only after the toolbar was found, so if both views are missing, the error
      // names form_toolbar_view.
      id = R.id.fragment_container;
      ScrollView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // getRoot returns the CoordinatorLayout type, so a root of any other type fails this cast.
      return new ActivityFormBaseBinding((CoordinatorLayout) rootView, formToolbarView,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
