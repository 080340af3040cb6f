/*
 * Holds typed references to the LinearLayout root of the fragment_login_form layout and to its
 * three form fields. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent, then call bind, which finds forgot_password_field, password_field and username_field
 * in that order and throws on the first one absent.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.form.ButtonField;
import com.pelmera.form.EmailTextField;
import com.pelmera.form.PasswordField;
import com.pelmera.mapharmacie.R;

public final class FragmentLoginFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonField forgotPasswordField;

  @NonNull
  public final PasswordField passwordField;

  @NonNull
  public final EmailTextField usernameField;

  /**
   * Private, so only bind, after its null checks, can create a binding.
   */
  private FragmentLoginFormBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonField forgotPasswordField, @NonNull PasswordField passwordField,
      @NonNull EmailTextField usernameField) {
    this.rootView = rootView;
    this.forgotPasswordField = forgotPasswordField;
    this.passwordField = passwordField;
    this.usernameField = usernameField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so bind always receives the layout root, never the parent.
    View root = inflater.inflate(R.layout.fragment_login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginFormBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the ID that was missing.
    missingId: {
      id = R.id.forgot_password_field;
      ButtonField forgotPasswordField = rootView.findViewById(id);
      if (forgotPasswordField == null) {
        break missingId;
      }

      id = R.id.password_field;
      PasswordField passwordField = rootView.findViewById(id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.username_field;
      EmailTextField usernameField = rootView.findViewById(id);
      if (usernameField == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other type throws ClassCastException.
      return new FragmentLoginFormBinding((LinearLayout) rootView, forgotPasswordField,
          passwordField, usernameField);
    }
    // getResourceName turns the int ID back into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
