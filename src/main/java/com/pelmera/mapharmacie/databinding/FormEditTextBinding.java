/*
 * Binds a label and a masked text input for a form row whose layout is inflated into a parent the
 * caller supplies and then bound from that parent. bind looks up the label and then the input,
 * throws naming the first one that is absent, and otherwise returns a holder whose root is the
 * view it searched.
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

public final class FormEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView formRowLabel;

  @NonNull
  public final MaskedEditText formRowValue;

  private FormEditTextBinding(@NonNull View rootView, @NonNull AppCompatTextView formRowLabel,
      @NonNull MaskedEditText formRowValue) {
    this.rootView = rootView;
    this.formRowLabel = formRowLabel;
    this.formRowValue = formRowValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.form_edit_text, parent);
    // bind runs on parent because the inflated content now lives among its children; a view of
    // another class under form_row_value fails with ClassCastException at the assignment rather
    // than as a null.
    return bind(parent);
  }

  @NonNull
  public static FormEditTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.form_row_label;
      AppCompatTextView formRowLabel = rootView.findViewById(id);
      if (formRowLabel == null) {
        break missingId;
      }

      id = R.id.form_row_value;
      MaskedEditText formRowValue = rootView.findViewById(id);
      if (formRowValue == null) {
        break missingId;
      }

      return new FormEditTextBinding(rootView, formRowLabel, formRowValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
