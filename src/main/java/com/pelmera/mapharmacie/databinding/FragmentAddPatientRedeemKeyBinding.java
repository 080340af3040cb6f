/*
 * Holds the inflated fragment_add_patient_redeem_key layout by its ScrollView root and nothing
 * else. The one-argument inflate delegates to the three-argument one, which inflates the layout
 * and hands the view to bind for a null check and a cast.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FragmentAddPatientRedeemKeyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentAddPatientRedeemKeyBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPatientRedeemKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPatientRedeemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view rather than the parent, so bind casts
    // the right object; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_add_patient_redeem_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPatientRedeemKeyBinding bind(@NonNull View rootView) {
    // Fails here with a named NullPointerException; a root that is not a ScrollView instead fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAddPatientRedeemKeyBinding((ScrollView) rootView);
  }
}
