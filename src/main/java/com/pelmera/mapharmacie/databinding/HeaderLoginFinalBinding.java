/*
 * Wraps the header_login_final layout, whose root is a single AppCompatTextView, so the binding
 * exposes nothing but that root. inflate builds the view detached, adds it to parent only when
 * asked, and passes it to bind.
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

public final class HeaderLoginFinalBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private HeaderLoginFinalBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLoginFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLoginFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_login_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLoginFinalBinding bind(@NonNull View rootView) {
    // The layout has no children to look up, so the only checks are this null test and the cast
    // below, which throws ClassCastException if the view is not an AppCompatTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderLoginFinalBinding((AppCompatTextView) rootView);
  }
}
