/*
 * Holds direct references to the header_home_card layout's root, two buttons and a spacer view, so
 * callers need no lookups of their own. Both inflate overloads inflate the layout without
 * attaching it. They add it to parent only when asked, then hand the root to bind. bind resolves
 * each child by ID and builds the instance, or throws instead of returning a partly filled
 * binding.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.home.views.HomeCardHeaderView;

public final class HeaderHomeCardBinding implements ViewBinding {
  @NonNull
  private final HomeCardHeaderView rootView;

  @NonNull
  public final AppCompatButton cardLinkAdd;

  @NonNull
  public final AppCompatButton cardLinkRenewal;

  @NonNull
  public final View cardLinkSpacer;

  private HeaderHomeCardBinding(@NonNull HomeCardHeaderView rootView,
      @NonNull AppCompatButton cardLinkAdd, @NonNull AppCompatButton cardLinkRenewal,
      @NonNull View cardLinkSpacer) {
    this.rootView = rootView;
    this.cardLinkAdd = cardLinkAdd;
    this.cardLinkRenewal = cardLinkRenewal;
    this.cardLinkSpacer = cardLinkSpacer;
  }

  @Override
  @NonNull
  public HomeCardHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies layout
    // parameters; attachment happens only through the addView call below.
    View root = inflater.inflate(R.layout.header_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break out of this labelled block
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.card_link_add;
      AppCompatButton cardLinkAdd = rootView.findViewById(id);
      if (cardLinkAdd == null) {
        break missingId;
      }

      id = R.id.card_link_renewal;
      AppCompatButton cardLinkRenewal = rootView.findViewById(id);
      if (cardLinkRenewal == null) {
        break missingId;
      }

      id = R.id.card_link_spacer;
      View cardLinkSpacer = rootView.findViewById(id);
      if (cardLinkSpacer == null) {
        break missingId;
      }

      // The root must itself be a HomeCardHeaderView, otherwise this cast throws
      // ClassCastException.
      return new HeaderHomeCardBinding((HomeCardHeaderView) rootView, cardLinkAdd, cardLinkRenewal,
          cardLinkSpacer);
    }
    // Reached only on a break. For example, if card_link_renewal is absent, id holds
    // R.id.card_link_renewal and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
