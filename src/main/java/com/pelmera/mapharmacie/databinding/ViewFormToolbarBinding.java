/*
 * Holds direct references to the four children of the form toolbar layout: a cancel button, a
 * centred title, a progress bar and a submit button, all under a LinearLayout root. An instance
 * comes from either inflate overload, which inflates R.layout.view_form_toolbar and hands the new
 * root to bind, or from bind alone when the view tree already exists. bind looks each child up by
 * id once, so later reads are plain field accesses. The constructor is private and is called only
 * by bind, after every lookup has returned non-null.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ViewFormToolbarBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns; bind casts its argument to
   * LinearLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton toolbarCancelBtn;

  @NonNull
  public final AppCompatTextView toolbarCenterTitle;

  @NonNull
  public final ProgressBar toolbarProgressBar;

  @NonNull
  public final AppCompatImageButton toolbarSubmitBtn;

  private ViewFormToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton toolbarCancelBtn,
      @NonNull AppCompatTextView toolbarCenterTitle, @NonNull ProgressBar toolbarProgressBar,
      @NonNull AppCompatImageButton toolbarSubmitBtn) {
    this.rootView = rootView;
    this.toolbarCancelBtn = toolbarCancelBtn;
    this.toolbarCenterTitle = toolbarCenterTitle;
    this.toolbarProgressBar = toolbarProgressBar;
    this.toolbarSubmitBtn = toolbarSubmitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params for, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; parent is still passed so the root gets layout params for that container, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.view_form_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, so when several are absent the
      // exception names the first in that order, here the cancel button.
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

      id = R.id.toolbar_progress_bar;
      ProgressBar toolbarProgressBar = rootView.findViewById(id);
      if (toolbarProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_submit_btn;
      AppCompatImageButton toolbarSubmitBtn = rootView.findViewById(id);
      if (toolbarSubmitBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ViewFormToolbarBinding((LinearLayout) rootView, toolbarCancelBtn,
          toolbarCenterTitle, toolbarProgressBar, toolbarSubmitBtn);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing submit button
    // reports the name of toolbar_submit_btn instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
