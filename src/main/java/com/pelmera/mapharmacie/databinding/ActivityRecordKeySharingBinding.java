/*
 * View binding for the record key sharing layout. Its FrameLayout root is exposed both through
 * getRoot and as activityRecordKeyConfirmation. Because that field is the root itself, binding
 * never searches by id.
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

public final class ActivityRecordKeySharingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityRecordKeyConfirmation;

  private ActivityRecordKeySharingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRecordKeyConfirmation) {
    this.rootView = rootView;
    this.activityRecordKeyConfirmation = activityRecordKeyConfirmation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordKeySharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordKeySharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params. Adding the root to parent happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_key_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordKeySharingBinding bind(@NonNull View rootView) {
    // Null roots are rejected explicitly because @NonNull is only an annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException when the root is not a FrameLayout.
    FrameLayout activityRecordKeyConfirmation = (FrameLayout) rootView;

    return new ActivityRecordKeySharingBinding((FrameLayout) rootView,
        activityRecordKeyConfirmation);
  }
}
