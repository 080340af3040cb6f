/*
 * View binding for the redeem key layout. Its RelativeLayout root is returned by getRoot and is
 * also stored as activityAccount, so no lookup of a child by id occurs.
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

public final class ActivityRedeemKeyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityAccount;

  private ActivityRedeemKeyBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityRedeemKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so only attachToParent decides whether it is added to parent.
    // Parent supplies layout params and must be non-null when attaching.
    View root = inflater.inflate(R.layout.activity_redeem_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemKeyBinding bind(@NonNull View rootView) {
    // Null is checked by hand because the @NonNull annotation has no run-time effect.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is another view type.
    RelativeLayout activityAccount = (RelativeLayout) rootView;

    return new ActivityRedeemKeyBinding((RelativeLayout) rootView, activityAccount);
  }
}
