/*
 * Binds the prescription_spinner_item layout: a LinearLayout root with a title and a subtitle text
 * view. Both inflate overloads inflate the layout and pass the root to bind, which finds the two
 * text views by id. bind builds the binding only when both are present; otherwise it throws with
 * the resource name of the first missing id.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class PrescriptionSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView spinnerSubtitle;

  @NonNull
  public final AppCompatTextView spinnerTitle;

  /**
   * Private, so the two text fields are set only from views bind has already found.
   */
  private PrescriptionSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView spinnerSubtitle, @NonNull AppCompatTextView spinnerTitle) {
    this.rootView = rootView;
    this.spinnerSubtitle = spinnerSubtitle;
    this.spinnerTitle = spinnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout parameters; adding happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.prescription_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionSpinnerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The subtitle is looked up before the title, so when both are missing the message names
    // spinner_subtitle.
    missingId: {
      id = R.id.spinner_subtitle;
      // A view with this id that is not an AppCompatTextView throws ClassCastException here rather
      // than being treated as missing.
      AppCompatTextView spinnerSubtitle = rootView.findViewById(id);
      if (spinnerSubtitle == null) {
        break missingId;
      }

      id = R.id.spinner_title;
      AppCompatTextView spinnerTitle = rootView.findViewById(id);
      if (spinnerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PrescriptionSpinnerItemBinding((LinearLayout) rootView, spinnerSubtitle,
          spinnerTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
