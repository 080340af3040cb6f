/*
 * Wraps R.layout.field_login, whose root is a lone EditText, and gives typed access to it through
 * getRoot.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FieldLoginBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private FieldLoginBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true the view is
    // added here instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.field_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldLoginBinding bind(@NonNull View rootView) {
    // This is the only check made, since no child IDs are resolved. The cast then requires the
    // root to be an EditText.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FieldLoginBinding((EditText) rootView);
  }
}
