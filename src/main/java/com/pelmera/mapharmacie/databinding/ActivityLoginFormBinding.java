/*
 * View binding for the login form layout. Its FrameLayout root is also exposed as the
 * activityLoginForm field. There is no lookup by id, so bind only checks for null and casts.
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

public final class ActivityLoginFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityLoginForm;

  private ActivityLoginFormBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityLoginForm) {
    this.rootView = rootView;
    this.activityLoginForm = activityLoginForm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The optional addView below performs the attach
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFormBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null root is caught here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException.
    FrameLayout activityLoginForm = (FrameLayout) rootView;

    return new ActivityLoginFormBinding((FrameLayout) rootView, activityLoginForm);
  }
}
