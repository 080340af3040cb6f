/*
 * Connects OnBoardingPageFragment's four view fields to the slide layout and sends taps on the
 * action button to onSlideActionTouched. The constructor requires each view to exist with the
 * expected type. unbind nulls the fields, removes the click listener and can run only once.
 */
package com.pelmera.mapharmacie.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class OnBoardingPageFragment_ViewBinding implements Unbinder {
  private OnBoardingPageFragment target;

  /**
   * Holds the action button so that unbind can remove its click listener after the fragment's
   * fields are cleared.
   */
  private View view7f0a0235;

  public OnBoardingPageFragment_ViewBinding(final OnBoardingPageFragment target, View source) {
    this.target = target;

    View view;
    target.slideImg = Utils.findRequiredViewAsType(source, R.id.onboarding_slide_image, "field 'slideImg'", ImageView.class);
    target.slideTitle = Utils.findRequiredViewAsType(source, R.id.onboarding_slide_title, "field 'slideTitle'", TextView.class);
    target.slideText = Utils.findRequiredViewAsType(source, R.id.onboarding_slide_text, "field 'slideText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onboarding_slide_action, "field 'actionButton' and method 'onSlideActionTouched'");
    target.actionButton = Utils.castView(view, R.id.onboarding_slide_action, "field 'actionButton'", Button.class);
    view7f0a0235 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap calls
    // onSlideActionTouched once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSlideActionTouched();
      }
    });
  }

  @Override
  public void unbind() {
    OnBoardingPageFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideImg = null;
    target.slideTitle = null;
    target.slideText = null;
    target.actionButton = null;

    // Removing the listener stops a late click from reaching a fragment whose views are already
    // null.
    view7f0a0235.setOnClickListener(null);
    view7f0a0235 = null;
  }
}
