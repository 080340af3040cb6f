/*
 * Connects OnBoardingFragment's three view fields to the inflated layout and later clears them.
 * The constructor looks up each id and fails if a view is missing or has the wrong type. unbind
 * nulls the fields and can run only once.
 */
package com.pelmera.mapharmacie.onboarding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.CrossFadeImageView;
import com.viewpagerindicator.CirclePageIndicator;

public class OnBoardingFragment_ViewBinding implements Unbinder {
  private OnBoardingFragment target;

  public OnBoardingFragment_ViewBinding(OnBoardingFragment target, View source) {
    this.target = target;

    target.onboardingBg = Utils.findRequiredViewAsType(source, R.id.onboarding_background, "field 'onboardingBg'", CrossFadeImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.onboarding_viewpager, "field 'viewPager'", ViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.onboarding_pager_indicator, "field 'pagerIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    OnBoardingFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onboardingBg = null;
    target.viewPager = null;
    target.pagerIndicator = null;
  }
}
