/*
 * Binds the prescriptions_dropdown_spinner_item layout: a LinearLayout root holding one title text
 * view. It looks up the same spinner_title id as PrescriptionSpinnerItemBinding but has no
 * subtitle. The inflate overloads inflate the layout and hand the root to bind. bind either builds
 * the binding or throws with the resource name of spinner_title.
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

public final class PrescriptionsDropdownSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView spinnerTitle;

  private PrescriptionsDropdownSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView spinnerTitle) {
    this.rootView = rootView;
    this.spinnerTitle = spinnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionsDropdownSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionsDropdownSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters. attachToParent true with a
    // null parent fails at addView below.
    View root = inflater.inflate(R.layout.prescriptions_dropdown_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionsDropdownSpinnerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With a single lookup, a break leaves id holding spinner_title.
    missingId: {
      id = R.id.spinner_title;
      // ClassCastException here if the view with this id is not an AppCompatTextView.
      AppCompatTextView spinnerTitle = rootView.findViewById(id);
      if (spinnerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PrescriptionsDropdownSpinnerItemBinding((LinearLayout) rootView, spinnerTitle);
    }
    // Builds the message from the full resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
