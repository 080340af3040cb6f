/*
 * Wraps the guest home layout, rooted in a FrameLayout, with references to a card container, a
 * plain filler View, a ScrollView and a home image. bind looks the four ids up in order and builds
 * the binding only when all of them resolve. The first miss stops the search and becomes a
 * NullPointerException naming that id. Fields are final and set once by the private constructor.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FragmentGuestHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout guestHomeCardContainer;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View guestHomeCardFiller;

  @NonNull
  public final ScrollView guestHomeCardView;

  @NonNull
  public final ImageView imageHome;

  private FragmentGuestHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout guestHomeCardContainer, @NonNull View guestHomeCardFiller,
      @NonNull ScrollView guestHomeCardView, @NonNull ImageView imageHome) {
    this.rootView = rootView;
    this.guestHomeCardContainer = guestHomeCardContainer;
    this.guestHomeCardFiller = guestHomeCardFiller;
    this.guestHomeCardView = guestHomeCardView;
    this.imageHome = imageHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. attachToParent true needs it non-null,
    // because the root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_guest_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.guest_home_card_container;
      LinearLayout guestHomeCardContainer = rootView.findViewById(id);
      if (guestHomeCardContainer == null) {
        break missingId;
      }

      id = R.id.guest_home_card_filler;
      // Example: a layout lacking guest_home_card_filler stops here with id set to
      // R.id.guest_home_card_filler, so guest_home_card_view and image_home are never searched.
      View guestHomeCardFiller = rootView.findViewById(id);
      if (guestHomeCardFiller == null) {
        break missingId;
      }

      id = R.id.guest_home_card_view;
      ScrollView guestHomeCardView = rootView.findViewById(id);
      if (guestHomeCardView == null) {
        break missingId;
      }

      id = R.id.image_home;
      ImageView imageHome = rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the inflated root to be one; otherwise a
      // ClassCastException escapes instead of the missing-view error.
      return new FragmentGuestHomeBinding((FrameLayout) rootView, guestHomeCardContainer,
          guestHomeCardFiller, guestHomeCardView, imageHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
