/*
 * View binding for the record key layout. The FrameLayout root doubles as the activityRecordKey
 * field, so binding is a null check plus a cast, with no lookup by id.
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

public final class ActivityRecordKeyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityRecordKey;

  private ActivityRecordKeyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRecordKey) {
    this.rootView = rootView;
    this.activityRecordKey = activityRecordKey;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root receives no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends only layout params here. Adding the root to parent happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordKeyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation has no run-time effect, so null is checked by hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException here instead of a missing-view error.
    FrameLayout activityRecordKey = (FrameLayout) rootView;

    return new ActivityRecordKeyBinding((FrameLayout) rootView, activityRecordKey);
  }
}
