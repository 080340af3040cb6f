/*
 * Binds the loading layout's primary text, retry button, secondary text and progress spinner. Its
 * one inflate method always inflates into a given parent, and that parent becomes the root, so
 * getRoot returns the container that was passed in. bind then finds the four children by id and
 * throws naming the first one that is absent.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView loadingPrimaryText;

  @NonNull
  public final Button loadingRetryBtn;

  @NonNull
  public final AppCompatTextView loadingSecondaryText;

  @NonNull
  public final ProgressBar loadingSpinner;

  private LoadingBinding(@NonNull View rootView,
      @NonNull AppCompatTextView loadingPrimaryText, @NonNull Button loadingRetryBtn,
      @NonNull AppCompatTextView loadingSecondaryText, @NonNull ProgressBar loadingSpinner) {
    this.rootView = rootView;
    this.loadingPrimaryText = loadingPrimaryText;
    this.loadingRetryBtn = loadingRetryBtn;
    this.loadingSecondaryText = loadingSecondaryText;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked up front because parent is both the inflate target and the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind searches
    // from parent rather than from the return value.
    inflater.inflate(R.layout.loading, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    // Lookups run primary text, retry button, secondary text, spinner; a break at any step skips
    // the rest, so only the first absent view is reported.
    missingId: {
      id = R.id.loading_primary_text;
      AppCompatTextView loadingPrimaryText = rootView.findViewById(id);
      if (loadingPrimaryText == null) {
        break missingId;
      }

      id = R.id.loading_retry_btn;
      Button loadingRetryBtn = rootView.findViewById(id);
      if (loadingRetryBtn == null) {
        break missingId;
      }

      id = R.id.loading_secondary_text;
      AppCompatTextView loadingSecondaryText = rootView.findViewById(id);
      if (loadingSecondaryText == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so any container type can serve as the root and no cast
      // can fail here.
      return new LoadingBinding(rootView, loadingPrimaryText, loadingRetryBtn,
          loadingSecondaryText, loadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
