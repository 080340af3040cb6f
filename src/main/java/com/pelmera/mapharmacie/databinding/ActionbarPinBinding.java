/*
 * View binding for the PIN action bar layout. The inflate method places the layout's views inside
 * an existing parent and binds that parent as the root. The bind method finds the forgotten and
 * logout text views by id and throws a NullPointerException naming the first one it cannot find.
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

public final class ActionbarPinBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView actionbarPinForgottenBtn;

  @NonNull
  public final AppCompatTextView actionbarPinLogoutBtn;

  private ActionbarPinBinding(@NonNull View rootView,
      @NonNull AppCompatTextView actionbarPinForgottenBtn,
      @NonNull AppCompatTextView actionbarPinLogoutBtn) {
    this.rootView = rootView;
    this.actionbarPinForgottenBtn = actionbarPinForgottenBtn;
    this.actionbarPinLogoutBtn = actionbarPinLogoutBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarPinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this inflate overload attaches the views to it, so the parent serves
    // as the root passed to bind.
    inflater.inflate(R.layout.actionbar_pin, parent);
    return bind(parent);
  }

  @NonNull
  public static ActionbarPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.actionbar_pin_forgotten_btn;
      AppCompatTextView actionbarPinForgottenBtn = rootView.findViewById(id);
      if (actionbarPinForgottenBtn == null) {
        break missingId;
      }

      // This lookup runs only after the forgotten button was found, so a layout missing both views
      // reports only the forgotten button's id.
      id = R.id.actionbar_pin_logout_btn;
      AppCompatTextView actionbarPinLogoutBtn = rootView.findViewById(id);
      if (actionbarPinLogoutBtn == null) {
        break missingId;
      }

      return new ActionbarPinBinding(rootView, actionbarPinForgottenBtn, actionbarPinLogoutBtn);
    }
    // getResourceName converts the numeric id into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
