/*
 * Holds direct references to the rating dialog's views: a continue button, a message text, a title
 * text and a star container, all under a LinearLayout root. Either inflate overload loads
 * R.layout.dialog_rating and hands the view to bind. bind looks up each child by ID and builds the
 * holder only when all four are found. Callers reach the widgets through the public final fields
 * and the root through getRoot.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class DialogRatingBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatButton appRatingDialogContinueButton;

  @androidx.annotation.NonNull
  public final AppCompatTextView appRatingDialogMessage;

  @androidx.annotation.NonNull
  public final AppCompatTextView appRatingDialogTitle;

  /**
   * bind only checks that this container exists, not what it holds.
   */
  @androidx.annotation.NonNull
  public final LinearLayout appRatingStarContainer;

  private DialogRatingBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull AppCompatButton appRatingDialogContinueButton,
      @androidx.annotation.NonNull AppCompatTextView appRatingDialogMessage,
      @androidx.annotation.NonNull AppCompatTextView appRatingDialogTitle,
      @androidx.annotation.NonNull LinearLayout appRatingStarContainer) {
    this.rootView = rootView;
    this.appRatingDialogContinueButton = appRatingDialogContinueButton;
    this.appRatingDialogMessage = appRatingDialogMessage;
    this.appRatingDialogTitle = appRatingDialogTitle;
    this.appRatingStarContainer = appRatingStarContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogRatingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogRatingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogRatingBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the ID being looked up, so a break out of the labeled block carries the
    // missing view's ID. Example: if the button and the message are found but the title is not, id
    // is R.id.app_rating_dialog_title when the exception is built.
    int id;
    missingId: {
      id = R.id.app_rating_dialog_continue_button;
      AppCompatButton appRatingDialogContinueButton = rootView.findViewById(id);
      if (appRatingDialogContinueButton == null) {
        break missingId;
      }

      id = R.id.app_rating_dialog_message;
      AppCompatTextView appRatingDialogMessage = rootView.findViewById(id);
      if (appRatingDialogMessage == null) {
        break missingId;
      }

      id = R.id.app_rating_dialog_title;
      AppCompatTextView appRatingDialogTitle = rootView.findViewById(id);
      if (appRatingDialogTitle == null) {
        break missingId;
      }

      id = R.id.app_rating_star_container;
      LinearLayout appRatingStarContainer = rootView.findViewById(id);
      if (appRatingStarContainer == null) {
        break missingId;
      }

      return new DialogRatingBinding((LinearLayout) rootView, appRatingDialogContinueButton,
          appRatingDialogMessage, appRatingDialogTitle, appRatingStarContainer);
    }
    // getResourceName turns the numeric ID into its resource name, so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
