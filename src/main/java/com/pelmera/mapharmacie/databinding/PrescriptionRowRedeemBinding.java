/*
 * Wraps the prescription_row_redeem layout, whose root is a RedeemKeyView. The binding exposes no
 * child views, only that root through getRoot. The inflate overloads create the view, add it to
 * parent only when asked, and let bind check it for null and cast it.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.redeem.RedeemKeyView;

public final class PrescriptionRowRedeemBinding implements ViewBinding {
  @NonNull
  private final RedeemKeyView rootView;

  private PrescriptionRowRedeemBinding(@NonNull RedeemKeyView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RedeemKeyView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionRowRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionRowRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. The attachToParent branch
    // below calls addView on parent, so it must not be null in that case.
    View root = inflater.inflate(R.layout.prescription_row_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionRowRedeemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RedeemKeyView.
    return new PrescriptionRowRedeemBinding((RedeemKeyView) rootView);
  }
}
