/*
 * View binding for the login action bar layout. The inflate method adds the layout's views
 * straight into a given parent, which then becomes the binding root. The bind method finds
 * actionbarPinForgottenBtn under that root and throws if it is absent, so a binding never holds a
 * null view.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

import java.util.Objects;

public final class ActionbarLoginBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView actionbarPinForgottenBtn;

  private ActionbarLoginBinding(@NonNull View rootView,
      @NonNull AppCompatTextView actionbarPinForgottenBtn) {
    this.rootView = rootView;
    this.actionbarPinForgottenBtn = actionbarPinForgottenBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is the binding root, so a null parent is rejected here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so parent, not a new top view, is
    // what bind receives.
    inflater.inflate(R.layout.actionbar_login, parent);
    return bind(parent);
  }

  @NonNull
  public static ActionbarLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.actionbar_pin_forgotten_btn;
      AppCompatTextView actionbarPinForgottenBtn = rootView.findViewById(id);
      if (actionbarPinForgottenBtn == null) {
        break missingId;
      }

      return new ActionbarLoginBinding(rootView, actionbarPinForgottenBtn);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
