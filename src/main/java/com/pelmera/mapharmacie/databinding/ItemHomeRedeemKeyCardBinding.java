/*
 * Wraps the item_home_redeem_key_card layout, whose root is a HomeRedeemKeyCardView, around its
 * single RedeemKeyView child. Inflating and binding an existing tree both end in bind, which
 * either pairs the two views or throws naming the missing id.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.home.views.HomeRedeemKeyCardView;
import com.pelmera.mapharmacie.redeem.RedeemKeyView;

public final class ItemHomeRedeemKeyCardBinding implements ViewBinding {
  @NonNull
  private final HomeRedeemKeyCardView rootView;

  @NonNull
  public final RedeemKeyView redeemKeyView;

  private ItemHomeRedeemKeyCardBinding(@NonNull HomeRedeemKeyCardView rootView,
      @NonNull RedeemKeyView redeemKeyView) {
    this.rootView = rootView;
    this.redeemKeyView = redeemKeyView;
  }

  @Override
  @NonNull
  public HomeRedeemKeyCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRedeemKeyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRedeemKeyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the card root itself; when attachment is requested
    // it happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_redeem_key_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRedeemKeyCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.redeem_key_view;
      RedeemKeyView redeemKeyView = rootView.findViewById(id);
      if (redeemKeyView == null) {
        break missingId;
      }

      // The cast requires the root to be a HomeRedeemKeyCardView; any other root type throws
      // ClassCastException even when redeem_key_view is present.
      return new ItemHomeRedeemKeyCardBinding((HomeRedeemKeyCardView) rootView, redeemKeyView);
    }
    // With only one lookup in the block, a failure here always names redeem_key_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
