/*
 * Binds a form row made of a CheckBox and a label text, inflated into a given parent rather than
 * under its own root. inflate attaches R.layout.form_checkbox to parent and then calls bind on
 * parent, so getRoot is that parent. bind needs both views to be present.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FormCheckboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox formCheckbox;

  /**
   * Shares the R.id.form_row_label ID with FormAlertConfigurationBinding. findViewById returns the
   * first match under the root, so a parent holding both layouts gives both bindings the same
   * label.
   */
  @NonNull
  public final AppCompatTextView formRowLabel;

  private FormCheckboxBinding(@NonNull View rootView, @NonNull CheckBox formCheckbox,
      @NonNull AppCompatTextView formRowLabel) {
    this.rootView = rootView;
    this.formCheckbox = formCheckbox;
    this.formRowLabel = formRowLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent non-null, inflate attaches the content, so the returned view is ignored and the
    // lookup runs on parent.
    inflater.inflate(R.layout.form_checkbox, parent);
    return bind(parent);
  }

  @NonNull
  public static FormCheckboxBinding bind(@NonNull View rootView) {
    // The checkbox is looked up first, then the label. The first missing one leaves its ID in id
    // for the message.
    int id;
    missingId: {
      id = R.id.form_checkbox;
      CheckBox formCheckbox = rootView.findViewById(id);
      if (formCheckbox == null) {
        break missingId;
      }

      id = R.id.form_row_label;
      AppCompatTextView formRowLabel = rootView.findViewById(id);
      if (formRowLabel == null) {
        break missingId;
      }

      return new FormCheckboxBinding(rootView, formCheckbox, formRowLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
