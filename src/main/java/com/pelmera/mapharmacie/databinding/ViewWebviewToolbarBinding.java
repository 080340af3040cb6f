/*
 * Binds the cancel button and centred title of the web view toolbar under a LinearLayout root.
 * Either inflate overload inflates R.layout.view_webview_toolbar and passes the root to bind. It
 * uses the same toolbar_cancel_btn and toolbar_center_title ids as the form toolbar binding, so
 * bind accepts any LinearLayout root with those two children, with or without a progress bar or
 * submit button.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ViewWebviewToolbarBinding implements ViewBinding {
  /**
   * Value of getRoot; bind's cast makes a root of another type fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton toolbarCancelBtn;

  @NonNull
  public final AppCompatTextView toolbarCenterTitle;

  private ViewWebviewToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton toolbarCancelBtn,
      @NonNull AppCompatTextView toolbarCenterTitle) {
    this.rootView = rootView;
    this.toolbarCancelBtn = toolbarCancelBtn;
    this.toolbarCenterTitle = toolbarCenterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebviewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the toolbar's root rather than parent, which then
    // only supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.view_webview_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebviewToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cancel is checked before title, so when both are absent the message names the cancel id.
      id = R.id.toolbar_cancel_btn;
      AppCompatImageButton toolbarCancelBtn = rootView.findViewById(id);
      if (toolbarCancelBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_center_title;
      AppCompatTextView toolbarCenterTitle = rootView.findViewById(id);
      if (toolbarCenterTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null.
      return new ViewWebviewToolbarBinding((LinearLayout) rootView, toolbarCancelBtn,
          toolbarCenterTitle);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
