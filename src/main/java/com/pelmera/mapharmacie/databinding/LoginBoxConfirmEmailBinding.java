/*
 * Binds the login_box_confirm_email layout: a FrameLayout root and the
 * box_confirm_email_not_received_btn button. inflate builds the tree and passes it to bind, which
 * requires that one button and throws with its resource name if it is absent.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class LoginBoxConfirmEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button boxConfirmEmailNotReceivedBtn;

  private LoginBoxConfirmEmailBinding(@NonNull FrameLayout rootView,
      @NonNull Button boxConfirmEmailNotReceivedBtn) {
    this.rootView = rootView;
    this.boxConfirmEmailNotReceivedBtn = boxConfirmEmailNotReceivedBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBoxConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBoxConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.login_box_confirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBoxConfirmEmailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    // With a single required view, a break here always leaves id on
    // box_confirm_email_not_received_btn.
    missingId: {
      id = R.id.box_confirm_email_not_received_btn;
      Button boxConfirmEmailNotReceivedBtn = rootView.findViewById(id);
      if (boxConfirmEmailNotReceivedBtn == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that holds the button but is not a
      // FrameLayout fails with ClassCastException instead.
      return new LoginBoxConfirmEmailBinding((FrameLayout) rootView,
          boxConfirmEmailNotReceivedBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
