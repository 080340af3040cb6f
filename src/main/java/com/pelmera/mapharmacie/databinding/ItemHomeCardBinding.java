/*
 * Wraps the item_home_card layout, whose root is a HomeCardView, and gives typed access to its
 * twelve children. These are the title, detail, patient-name and link text views, a large icon,
 * three RelativeLayout containers, an action button, and the remove controls: a show-remove image
 * button, a remove button and a progress bar. Both inflate overloads end in bind, which resolves
 * each child by id under the root. It constructs the binding only when every child is present and
 * otherwise throws with the missing child's resource name.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.home.views.HomeCardView;

public final class ItemHomeCardBinding implements ViewBinding {
  @NonNull
  private final HomeCardView rootView;

  @NonNull
  public final RelativeLayout homeCardAction;

  @NonNull
  public final AppCompatButton homeCardActionButton;

  @NonNull
  public final RelativeLayout homeCardActionsContainer;

  @NonNull
  public final ImageView homeCardBigIcon;

  @NonNull
  public final AppCompatTextView homeCardDetail;

  /**
   * homeCardDetails is a RelativeLayout distinct from the homeCardDetail text view above; the two
   * come from separate ids and are checked separately.
   */
  @NonNull
  public final RelativeLayout homeCardDetails;

  @NonNull
  public final AppCompatTextView homeCardLinkText;

  @NonNull
  public final AppCompatTextView homeCardPatientName;

  @NonNull
  public final AppCompatButton homeCardRemoveButton;

  @NonNull
  public final ProgressBar homeCardRemoveProgress;

  @NonNull
  public final AppCompatImageButton homeCardShowRemoveButton;

  @NonNull
  public final AppCompatTextView homeCardTitle;

  private ItemHomeCardBinding(@NonNull HomeCardView rootView,
      @NonNull RelativeLayout homeCardAction, @NonNull AppCompatButton homeCardActionButton,
      @NonNull RelativeLayout homeCardActionsContainer, @NonNull ImageView homeCardBigIcon,
      @NonNull AppCompatTextView homeCardDetail, @NonNull RelativeLayout homeCardDetails,
      @NonNull AppCompatTextView homeCardLinkText, @NonNull AppCompatTextView homeCardPatientName,
      @NonNull AppCompatButton homeCardRemoveButton, @NonNull ProgressBar homeCardRemoveProgress,
      @NonNull AppCompatImageButton homeCardShowRemoveButton,
      @NonNull AppCompatTextView homeCardTitle) {
    this.rootView = rootView;
    this.homeCardAction = homeCardAction;
    this.homeCardActionButton = homeCardActionButton;
    this.homeCardActionsContainer = homeCardActionsContainer;
    this.homeCardBigIcon = homeCardBigIcon;
    this.homeCardDetail = homeCardDetail;
    this.homeCardDetails = homeCardDetails;
    this.homeCardLinkText = homeCardLinkText;
    this.homeCardPatientName = homeCardPatientName;
    this.homeCardRemoveButton = homeCardRemoveButton;
    this.homeCardRemoveProgress = homeCardRemoveProgress;
    this.homeCardShowRemoveButton = homeCardShowRemoveButton;
    this.homeCardTitle = homeCardTitle;
  }

  /**
   * Returns the HomeCardView itself, so callers reach the card's own type through the binding
   * without casting it themselves.
   */
  @Override
  @NonNull
  public HomeCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container; the
    // three-argument form is the one to use when the card will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card root rather than the parent; passing
    // parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.item_home_card, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_card_action;
      // Each typed local relies on findViewById's generic return, so a view with this id that is
      // not a RelativeLayout throws ClassCastException here instead of taking the missing-view
      // path.
      RelativeLayout homeCardAction = rootView.findViewById(id);
      if (homeCardAction == null) {
        break missingId;
      }

      id = R.id.home_card_action_button;
      AppCompatButton homeCardActionButton = rootView.findViewById(id);
      if (homeCardActionButton == null) {
        break missingId;
      }

      id = R.id.home_card_actions_container;
      RelativeLayout homeCardActionsContainer = rootView.findViewById(id);
      if (homeCardActionsContainer == null) {
        break missingId;
      }

      id = R.id.home_card_big_icon;
      ImageView homeCardBigIcon = rootView.findViewById(id);
      if (homeCardBigIcon == null) {
        break missingId;
      }

      id = R.id.home_card_detail;
      AppCompatTextView homeCardDetail = rootView.findViewById(id);
      if (homeCardDetail == null) {
        break missingId;
      }

      // home_card_detail and home_card_details are separate ids, so either one missing is reported
      // under its own name.
      id = R.id.home_card_details;
      RelativeLayout homeCardDetails = rootView.findViewById(id);
      if (homeCardDetails == null) {
        break missingId;
      }

      id = R.id.home_card_link_text;
      AppCompatTextView homeCardLinkText = rootView.findViewById(id);
      if (homeCardLinkText == null) {
        break missingId;
      }

      id = R.id.home_card_patient_name;
      AppCompatTextView homeCardPatientName = rootView.findViewById(id);
      if (homeCardPatientName == null) {
        break missingId;
      }

      id = R.id.home_card_remove_button;
      AppCompatButton homeCardRemoveButton = rootView.findViewById(id);
      if (homeCardRemoveButton == null) {
        break missingId;
      }

      id = R.id.home_card_remove_progress;
      ProgressBar homeCardRemoveProgress = rootView.findViewById(id);
      if (homeCardRemoveProgress == null) {
        break missingId;
      }

      id = R.id.home_card_show_remove_button;
      AppCompatImageButton homeCardShowRemoveButton = rootView.findViewById(id);
      if (homeCardShowRemoveButton == null) {
        break missingId;
      }

      id = R.id.home_card_title;
      AppCompatTextView homeCardTitle = rootView.findViewById(id);
      if (homeCardTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a HomeCardView; any other root holding all twelve
      // ids fails here with ClassCastException.
      return new ItemHomeCardBinding((HomeCardView) rootView, homeCardAction, homeCardActionButton,
          homeCardActionsContainer, homeCardBigIcon, homeCardDetail, homeCardDetails,
          homeCardLinkText, homeCardPatientName, homeCardRemoveButton, homeCardRemoveProgress,
          homeCardShowRemoveButton, homeCardTitle);
    }
    // Reached only through a break, when id holds the last id assigned. For example, if the remove
    // progress bar and the title are both absent, home_card_remove_progress is reported because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
