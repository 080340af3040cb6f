/*
 * Wraps the forgot-password form layout, rooted in a LinearLayout, with a single EmailTextField
 * reference. Inflation passes the root to bind, which returns a binding only when the email_field
 * id resolves. Otherwise it throws with that id's resource name.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.form.EmailTextField;
import com.pelmera.mapharmacie.R;

public final class FragmentForgotPasswordFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmailTextField emailField;

  private FragmentForgotPasswordFormBinding(@NonNull LinearLayout rootView,
      @NonNull EmailTextField emailField) {
    this.rootView = rootView;
    this.emailField = emailField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, which leaves the caller to place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.email_field;
      // findViewById searches the root and its descendants, so the field may sit at any depth of
      // the layout.
      EmailTextField emailField = rootView.findViewById(id);
      if (emailField == null) {
        break missingId;
      }

      return new FragmentForgotPasswordFormBinding((LinearLayout) rootView, emailField);
    }
    // This is reachable only when the lookup above returned null, so id here is always
    // R.id.email_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
