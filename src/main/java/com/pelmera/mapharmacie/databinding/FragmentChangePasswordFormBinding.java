/*
 * Wraps the change-password form layout, rooted in a LinearLayout, with direct references to its
 * three PasswordField views and its MessageField header. Both inflate overloads funnel into bind,
 * which resolves the four views by id in a fixed order. It either builds the binding or throws,
 * naming the first id that is absent. Since the constructor is private, bind is the only source of
 * instances.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.form.MessageField;
import com.pelmera.form.PasswordField;
import com.pelmera.mapharmacie.R;

public final class FragmentChangePasswordFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordField confirmationPassword;

  @NonNull
  public final PasswordField currentPassword;

  @NonNull
  public final MessageField mustChangePasswordHeader;

  @NonNull
  public final PasswordField newPassword;

  private FragmentChangePasswordFormBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordField confirmationPassword, @NonNull PasswordField currentPassword,
      @NonNull MessageField mustChangePasswordHeader, @NonNull PasswordField newPassword) {
    this.rootView = rootView;
    this.confirmationPassword = confirmationPassword;
    this.currentPassword = currentPassword;
    this.mustChangePasswordHeader = mustChangePasswordHeader;
    this.newPassword = newPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets the parent shape the layout params without
    // attaching. Attachment happens only below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.confirmation_password;
      PasswordField confirmationPassword = rootView.findViewById(id);
      if (confirmationPassword == null) {
        break missingId;
      }

      id = R.id.current_password;
      PasswordField currentPassword = rootView.findViewById(id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.must_change_password_header;
      MessageField mustChangePasswordHeader = rootView.findViewById(id);
      if (mustChangePasswordHeader == null) {
        break missingId;
      }

      id = R.id.new_password;
      PasswordField newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      return new FragmentChangePasswordFormBinding((LinearLayout) rootView, confirmationPassword,
          currentPassword, mustChangePasswordHeader, newPassword);
    }
    // Example: with confirmation_password present but current_password absent, id still holds
    // R.id.current_password. The last two lookups never run, and getResourceName turns that id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
