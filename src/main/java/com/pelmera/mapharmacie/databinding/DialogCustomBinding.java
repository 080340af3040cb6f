/*
 * Binds the custom dialog layout: a LinearLayout root holding a title, a message, an image, a
 * progress bar and two buttons. Both inflate overloads build R.layout.dialog_custom and pass the
 * root to bind. bind resolves all six children by id before constructing the binding through the
 * private constructor. The fields are final, so a binding keeps the same views for its lifetime
 * and a new inflation needs a new binding.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton customDialogCancelButton;

  @NonNull
  public final ImageView customDialogImage;

  @NonNull
  public final AppCompatTextView customDialogMessage;

  @NonNull
  public final AppCompatButton customDialogOtherButton;

  @NonNull
  public final ProgressBar customDialogProgress;

  @NonNull
  public final AppCompatTextView customDialogTitle;

  /**
   * Receives views already checked for null by bind and stores them without further checks.
   */
  private DialogCustomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton customDialogCancelButton, @NonNull ImageView customDialogImage,
      @NonNull AppCompatTextView customDialogMessage,
      @NonNull AppCompatButton customDialogOtherButton, @NonNull ProgressBar customDialogProgress,
      @NonNull AppCompatTextView customDialogTitle) {
    this.rootView = rootView;
    this.customDialogCancelButton = customDialogCancelButton;
    this.customDialogImage = customDialogImage;
    this.customDialogMessage = customDialogMessage;
    this.customDialogOtherButton = customDialogOtherButton;
    this.customDialogProgress = customDialogProgress;
    this.customDialogTitle = customDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the addView below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go cancel button, image, message, other button, progress, title; each id is stored
    // first, so a break leaves id at the first missing one, e.g. a layout lacking the progress bar
    // and title reports custom_dialog_progress.
    missingId: {
      id = R.id.custom_dialog_cancel_button;
      AppCompatButton customDialogCancelButton = rootView.findViewById(id);
      if (customDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.custom_dialog_image;
      ImageView customDialogImage = rootView.findViewById(id);
      if (customDialogImage == null) {
        break missingId;
      }

      id = R.id.custom_dialog_message;
      AppCompatTextView customDialogMessage = rootView.findViewById(id);
      if (customDialogMessage == null) {
        break missingId;
      }

      id = R.id.custom_dialog_other_button;
      AppCompatButton customDialogOtherButton = rootView.findViewById(id);
      if (customDialogOtherButton == null) {
        break missingId;
      }

      id = R.id.custom_dialog_progress;
      ProgressBar customDialogProgress = rootView.findViewById(id);
      if (customDialogProgress == null) {
        break missingId;
      }

      id = R.id.custom_dialog_title;
      AppCompatTextView customDialogTitle = rootView.findViewById(id);
      if (customDialogTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogCustomBinding((LinearLayout) rootView, customDialogCancelButton,
          customDialogImage, customDialogMessage, customDialogOtherButton, customDialogProgress,
          customDialogTitle);
    }
    // getResourceName gives the view's resource name, so the message identifies the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
