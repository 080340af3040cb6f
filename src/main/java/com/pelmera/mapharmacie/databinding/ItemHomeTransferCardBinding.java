/*
 * Wraps the item_home_transfer_card layout, whose root is a HomeTransferCardView, and gives typed
 * access to sixteen child views. These are the title, detail and message text, a pharmacy icon and
 * loading bar, a branch summary container with branch name and distance text, call, browse and
 * transfer buttons, a map container, a content wrapper, and a location-permission overlay with its
 * text and allow button. Both inflate overloads end in bind, which resolves the children in
 * alphabetical order of id and throws for the first one absent. The binding then holds final
 * references, so later reads need no further lookups.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.home.views.HomeTransferCardView;

public final class ItemHomeTransferCardBinding implements ViewBinding {
  @NonNull
  private final HomeTransferCardView rootView;

  @NonNull
  public final Button allowPermission;

  @NonNull
  public final AppCompatTextView branchDetailName;

  @NonNull
  public final AppCompatTextView branchListBranchDistance;

  @NonNull
  public final RelativeLayout homeCardBranchSummary;

  @NonNull
  public final Button homeCardBrowseButton;

  @NonNull
  public final Button homeCardCallButton;

  @NonNull
  public final LinearLayout homeCardContentWrapper;

  @NonNull
  public final AppCompatTextView homeCardDetail;

  @NonNull
  public final ProgressBar homeCardLoading;

  /**
   * Typed as a plain FrameLayout; the binding only locates this container and puts nothing inside
   * it.
   */
  @NonNull
  public final FrameLayout homeCardMapContainer;

  @NonNull
  public final AppCompatTextView homeCardMessage;

  @NonNull
  public final ImageView homeCardPharmacyIcon;

  @NonNull
  public final AppCompatTextView homeCardTitle;

  @NonNull
  public final Button homeCardTransferButton;

  /**
   * The overlay, its text and the allow button are required like every other child; findViewById
   * ignores visibility, so a view marked gone still satisfies the lookup.
   */
  @NonNull
  public final RelativeLayout locationPermissionOverlay;

  @NonNull
  public final AppCompatTextView locationPermissionText;

  private ItemHomeTransferCardBinding(@NonNull HomeTransferCardView rootView,
      @NonNull Button allowPermission, @NonNull AppCompatTextView branchDetailName,
      @NonNull AppCompatTextView branchListBranchDistance,
      @NonNull RelativeLayout homeCardBranchSummary, @NonNull Button homeCardBrowseButton,
      @NonNull Button homeCardCallButton, @NonNull LinearLayout homeCardContentWrapper,
      @NonNull AppCompatTextView homeCardDetail, @NonNull ProgressBar homeCardLoading,
      @NonNull FrameLayout homeCardMapContainer, @NonNull AppCompatTextView homeCardMessage,
      @NonNull ImageView homeCardPharmacyIcon, @NonNull AppCompatTextView homeCardTitle,
      @NonNull Button homeCardTransferButton, @NonNull RelativeLayout locationPermissionOverlay,
      @NonNull AppCompatTextView locationPermissionText) {
    this.rootView = rootView;
    this.allowPermission = allowPermission;
    this.branchDetailName = branchDetailName;
    this.branchListBranchDistance = branchListBranchDistance;
    this.homeCardBranchSummary = homeCardBranchSummary;
    this.homeCardBrowseButton = homeCardBrowseButton;
    this.homeCardCallButton = homeCardCallButton;
    this.homeCardContentWrapper = homeCardContentWrapper;
    this.homeCardDetail = homeCardDetail;
    this.homeCardLoading = homeCardLoading;
    this.homeCardMapContainer = homeCardMapContainer;
    this.homeCardMessage = homeCardMessage;
    this.homeCardPharmacyIcon = homeCardPharmacyIcon;
    this.homeCardTitle = homeCardTitle;
    this.homeCardTransferButton = homeCardTransferButton;
    this.locationPermissionOverlay = locationPermissionOverlay;
    this.locationPermissionText = locationPermissionText;
  }

  @Override
  @NonNull
  public HomeTransferCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTransferCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTransferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the card root; passing parent still lets the inflater
    // build layout params suited to it.
    View root = inflater.inflate(R.layout.item_home_transfer_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches addView on null, so the two arguments
      // must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTransferCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // allow_permission is checked first, so a tree missing every child reports this id.
      id = R.id.allow_permission;
      Button allowPermission = rootView.findViewById(id);
      if (allowPermission == null) {
        break missingId;
      }

      id = R.id.branch_detail_name;
      AppCompatTextView branchDetailName = rootView.findViewById(id);
      if (branchDetailName == null) {
        break missingId;
      }

      id = R.id.branch_list_branch_distance;
      AppCompatTextView branchListBranchDistance = rootView.findViewById(id);
      if (branchListBranchDistance == null) {
        break missingId;
      }

      id = R.id.home_card_branch_summary;
      RelativeLayout homeCardBranchSummary = rootView.findViewById(id);
      if (homeCardBranchSummary == null) {
        break missingId;
      }

      id = R.id.home_card_browse_button;
      Button homeCardBrowseButton = rootView.findViewById(id);
      if (homeCardBrowseButton == null) {
        break missingId;
      }

      id = R.id.home_card_call_button;
      Button homeCardCallButton = rootView.findViewById(id);
      if (homeCardCallButton == null) {
        break missingId;
      }

      id = R.id.home_card_content_wrapper;
      LinearLayout homeCardContentWrapper = rootView.findViewById(id);
      if (homeCardContentWrapper == null) {
        break missingId;
      }

      // home_card_detail and home_card_title also appear in ItemHomeCardBinding; findViewById
      // searches only this root's subtree, so the same ids resolve independently in each card.
      id = R.id.home_card_detail;
      AppCompatTextView homeCardDetail = rootView.findViewById(id);
      if (homeCardDetail == null) {
        break missingId;
      }

      id = R.id.home_card_loading;
      ProgressBar homeCardLoading = rootView.findViewById(id);
      if (homeCardLoading == null) {
        break missingId;
      }

      id = R.id.home_card_map_container;
      FrameLayout homeCardMapContainer = rootView.findViewById(id);
      if (homeCardMapContainer == null) {
        break missingId;
      }

      id = R.id.home_card_message;
      AppCompatTextView homeCardMessage = rootView.findViewById(id);
      if (homeCardMessage == null) {
        break missingId;
      }

      id = R.id.home_card_pharmacy_icon;
      ImageView homeCardPharmacyIcon = rootView.findViewById(id);
      if (homeCardPharmacyIcon == null) {
        break missingId;
      }

      id = R.id.home_card_title;
      AppCompatTextView homeCardTitle = rootView.findViewById(id);
      if (homeCardTitle == null) {
        break missingId;
      }

      id = R.id.home_card_transfer_button;
      Button homeCardTransferButton = rootView.findViewById(id);
      if (homeCardTransferButton == null) {
        break missingId;
      }

      id = R.id.location_permission_overlay;
      RelativeLayout locationPermissionOverlay = rootView.findViewById(id);
      if (locationPermissionOverlay == null) {
        break missingId;
      }

      id = R.id.location_permission_text;
      AppCompatTextView locationPermissionText = rootView.findViewById(id);
      if (locationPermissionText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast then requires the root to be a
      // HomeTransferCardView, or ClassCastException is thrown.
      return new ItemHomeTransferCardBinding((HomeTransferCardView) rootView, allowPermission,
          branchDetailName, branchListBranchDistance, homeCardBranchSummary, homeCardBrowseButton,
          homeCardCallButton, homeCardContentWrapper, homeCardDetail, homeCardLoading,
          homeCardMapContainer, homeCardMessage, homeCardPharmacyIcon, homeCardTitle,
          homeCardTransferButton, locationPermissionOverlay, locationPermissionText);
    }
    // Only the first gap is reported. If home_card_map_container and location_permission_text are
    // both absent, the block exits at the map container check, so the message names
    // home_card_map_container and the later gap surfaces only once that one is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
