/*
 * Binds the onboarding screen layout: a FrameLayout root holding a CrossFadeImageView background,
 * a CirclePageIndicator and a ViewPager. inflate leads into bind, which resolves the three
 * children by ID one after another and builds the binding only when all of them are present.
 * Otherwise bind throws a NullPointerException carrying the missing resource name. The fields are
 * final references to views owned by that hierarchy.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.CrossFadeImageView;
import com.viewpagerindicator.CirclePageIndicator;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CrossFadeImageView onboardingBackground;

  @NonNull
  public final CirclePageIndicator onboardingPagerIndicator;

  @NonNull
  public final ViewPager onboardingViewpager;

  private FragmentOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull CrossFadeImageView onboardingBackground,
      @NonNull CirclePageIndicator onboardingPagerIndicator,
      @NonNull ViewPager onboardingViewpager) {
    this.rootView = rootView;
    this.onboardingBackground = onboardingBackground;
    this.onboardingPagerIndicator = onboardingPagerIndicator;
    this.onboardingViewpager = onboardingViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the check below, which
    // calls addView on parent and so needs it non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the exception after the block can name the first view
    // found missing. The lookup order is background, then indicator, then viewpager.
    int id;
    missingId: {
      id = R.id.onboarding_background;
      CrossFadeImageView onboardingBackground = (CrossFadeImageView) rootView.findViewById(id);
      if (onboardingBackground == null) {
        break missingId;
      }

      id = R.id.onboarding_pager_indicator;
      CirclePageIndicator onboardingPagerIndicator = (CirclePageIndicator) rootView.findViewById(id);
      if (onboardingPagerIndicator == null) {
        break missingId;
      }

      id = R.id.onboarding_viewpager;
      ViewPager onboardingViewpager = (ViewPager) rootView.findViewById(id);
      if (onboardingViewpager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails with ClassCastException.
      return new FragmentOnboardingBinding((FrameLayout) rootView, onboardingBackground,
          onboardingPagerIndicator, onboardingViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
