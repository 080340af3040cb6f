/*
 * View binding for the account activity layout. Its RelativeLayout root is returned by getRoot and
 * is also stored as activityAccount. The one-argument inflate builds the layout detached, while
 * the three-argument form can add it to a parent.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityAccount;

  private ActivityAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAccount) {
    this.rootView = rootView;
    this.activityAccount = activityAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. The view is added below only when asked, and attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, not a child found by id. A root that is not a RelativeLayout
    // throws ClassCastException.
    RelativeLayout activityAccount = (RelativeLayout) rootView;

    return new ActivityAccountBinding((RelativeLayout) rootView, activityAccount);
  }
}
