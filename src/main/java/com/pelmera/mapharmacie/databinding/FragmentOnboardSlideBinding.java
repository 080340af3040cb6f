/*
 * Binds one onboarding slide layout: a ScrollView root holding an action Button, an ImageView and
 * two TextViews. Either inflate overload ends in bind, which finds all four children by ID before
 * building the binding, so every field of an instance is non-null. If a child is missing, bind
 * throws a NullPointerException naming its resource ID.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FragmentOnboardSlideBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button onboardingSlideAction;

  @NonNull
  public final ImageView onboardingSlideImage;

  @NonNull
  public final TextView onboardingSlideText;

  @NonNull
  public final TextView onboardingSlideTitle;

  /**
   * Only bind calls this constructor, and it does so after checking all four views for null.
   */
  private FragmentOnboardSlideBinding(@NonNull ScrollView rootView,
      @NonNull Button onboardingSlideAction, @NonNull ImageView onboardingSlideImage,
      @NonNull TextView onboardingSlideText, @NonNull TextView onboardingSlideTitle) {
    this.rootView = rootView;
    this.onboardingSlideAction = onboardingSlideAction;
    this.onboardingSlideImage = onboardingSlideImage;
    this.onboardingSlideText = onboardingSlideText;
    this.onboardingSlideTitle = onboardingSlideTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout detached and adds the root by hand only when attachToParent is true, so
    // the parent's layout parameters still apply. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboard_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardSlideBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found. Lookups run
    // in the order action, image, text, title, and the first missing one is the one reported.
    int id;
    missingId: {
      id = R.id.onboarding_slide_action;
      Button onboardingSlideAction = (Button) rootView.findViewById(id);
      if (onboardingSlideAction == null) {
        break missingId;
      }

      id = R.id.onboarding_slide_image;
      ImageView onboardingSlideImage = (ImageView) rootView.findViewById(id);
      if (onboardingSlideImage == null) {
        break missingId;
      }

      id = R.id.onboarding_slide_text;
      TextView onboardingSlideText = (TextView) rootView.findViewById(id);
      if (onboardingSlideText == null) {
        break missingId;
      }

      id = R.id.onboarding_slide_title;
      TextView onboardingSlideTitle = (TextView) rootView.findViewById(id);
      if (onboardingSlideTitle == null) {
        break missingId;
      }

      // The cast means bind accepts only a ScrollView root; any other root class raises
      // ClassCastException here, even when all four children exist.
      return new FragmentOnboardSlideBinding((ScrollView) rootView, onboardingSlideAction,
          onboardingSlideImage, onboardingSlideText, onboardingSlideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
