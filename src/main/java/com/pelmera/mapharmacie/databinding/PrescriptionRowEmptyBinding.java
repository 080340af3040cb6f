/*
 * Wraps the prescription_row_empty layout, whose root is itself an AppCompatTextView, so there are
 * no children to look up. Both inflate overloads create the view and pass it to bind, which only
 * checks the root for null and casts it.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class PrescriptionRowEmptyBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private PrescriptionRowEmptyBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionRowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionRowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only lends layout parameters. Adding the view happens
    // below, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.prescription_row_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionRowEmptyBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a null at run time, so the check gives a clear message
    // instead of failing later at the cast's use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an AppCompatTextView.
    return new PrescriptionRowEmptyBinding((AppCompatTextView) rootView);
  }
}
