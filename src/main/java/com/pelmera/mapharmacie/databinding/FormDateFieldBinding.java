/*
 * Binds the divider, title and value views of a date field whose layout is inflated straight into
 * a parent the caller supplies. Because inflate attaches the layout's children to that parent and
 * then binds the parent itself, getRoot returns the parent rather than a separate root view.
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

public final class FormDateFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView fieldTitle;

  @NonNull
  public final AppCompatTextView fieldValue;

  private FormDateFieldBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull AppCompatTextView fieldTitle, @NonNull AppCompatTextView fieldValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.fieldTitle = fieldTitle;
    this.fieldValue = fieldValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is parent, since both the inflate call
    // and the lookups need a real container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate adds the layout's content to parent, so bind searches parent; if
    // parent already holds another view with id divider or field_title, findViewById returns the
    // first match in tree order.
    inflater.inflate(R.layout.form_date_field, parent);
    return bind(parent);
  }

  @NonNull
  public static FormDateFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.field_value;
      AppCompatTextView fieldValue = rootView.findViewById(id);
      if (fieldValue == null) {
        break missingId;
      }

      return new FormDateFieldBinding(rootView, divider, fieldTitle, fieldValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
