/*
 * View binding for the add patient redeem key layout. Its RelativeLayout root is exposed both by
 * getRoot and as activityAccount, so the field is the root itself and not a child found by id.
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

public final class ActivityAddPatientRedeemKeyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityAccount;

  private ActivityAddPatientRedeemKeyBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAddPatientRedeemKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPatientRedeemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent. A true
    // attachToParent with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.activity_add_patient_redeem_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPatientRedeemKeyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed here. A root of any type other than RelativeLayout throws
    // ClassCastException.
    RelativeLayout activityAccount = (RelativeLayout) rootView;

    return new ActivityAddPatientRedeemKeyBinding((RelativeLayout) rootView, activityAccount);
  }
}
