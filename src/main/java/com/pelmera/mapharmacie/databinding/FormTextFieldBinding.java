/*
 * Binds a text field row of divider, title and masked input, inflated into a caller's parent and
 * then bound from that parent, which becomes the binding root. bind walks the three ids in order
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.view.mask.MaskedEditText;

import java.util.Objects;

public final class FormTextFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView fieldTitle;

  @NonNull
  public final MaskedEditText fieldValue;

  private FormTextFieldBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull AppCompatTextView fieldTitle, @NonNull MaskedEditText fieldValue) {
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
  public static FormTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Adds the layout's views to parent; calling inflate again on the same parent adds a second
    // set, and bind then picks the first match for each id in tree order.
    inflater.inflate(R.layout.form_text_field, parent);
    return bind(parent);
  }

  @NonNull
  public static FormTextFieldBinding bind(@NonNull View rootView) {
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
      // The found view must be a MaskedEditText; any other view class under field_value makes this
      // assignment throw ClassCastException instead of reaching the null check.
      MaskedEditText fieldValue = rootView.findViewById(id);
      if (fieldValue == null) {
        break missingId;
      }

      return new FormTextFieldBinding(rootView, divider, fieldTitle, fieldValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
