/*
 * Binds a form field layout with a title text and a divider view. It is inflated straight into a
 * parent, which also serves as the binding's root. bind requires both views and otherwise throws
 * NullPointerException with the missing view's resource name.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FormButtonFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so bind accepts any view class carrying R.id.divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView fieldTitle;

  private FormButtonFieldBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull AppCompatTextView fieldTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.fieldTitle = fieldTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormButtonFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected here because both inflation and lookup go through parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this attaches the layout's content to it, so the lookup below runs on
    // parent itself.
    inflater.inflate(R.layout.form_button_field, parent);
    return bind(parent);
  }

  @NonNull
  public static FormButtonFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider is checked before the title, so if both are missing the error names divider.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.field_title;
      AppCompatTextView fieldTitle = rootView.findViewById(id);
      if (fieldTitle == null) {
        break missingId;
      }

      return new FormButtonFieldBinding(rootView, divider, fieldTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
