/*
 * Binds InsuranceCardFragment's view fields and click handlers with ButterKnife. The constructor
 * looks up the loading switcher, pager and pager indicator by id, then the delete and submit
 * buttons, assigns each to the fragment and routes button clicks through DebouncingOnClickListener
 * to onDeleteBtnClicked and onSubmitBtnClicked. unbind clears these fields and listeners, and can
 * run only once per binding.
 */
package com.pelmera.mapharmacie.profile.insurancecard;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.dralanor.coffeeshop.view.LoadingButton;
import com.viewpagerindicator.CirclePageIndicator;

public class InsuranceCardFragment_ViewBinding implements Unbinder {
  private InsuranceCardFragment target;

  /**
   * Holds the delete button so unbind can remove its click listener.
   */
  private View view7f0a018b;

  /**
   * Holds the submit button for the same reason.
   */
  private View view7f0a0194;

  public InsuranceCardFragment_ViewBinding(final InsuranceCardFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw with the quoted field name if a view is missing or of the wrong
    // type.
    target.loadingSwitcher = Utils.findRequiredViewAsType(source, R.id.insurance_card_loading_switcher, "field 'loadingSwitcher'", LoadingSwitcher.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.insurance_card_pager, "field 'viewPager'", ViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.insurance_card_pager_indicator, "field 'pagerIndicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.insurance_card_delete_btn, "field 'deleteBtn' and method 'onDeleteBtnClicked'");
    target.deleteBtn = Utils.castView(view, R.id.insurance_card_delete_btn, "field 'deleteBtn'", LoadingButton.class);
    view7f0a018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.insurance_card_submit_btn, "field 'submitBtn' and method 'onSubmitBtnClicked'");
    target.submitBtn = Utils.castView(view, R.id.insurance_card_submit_btn, "field 'submitBtn'", LoadingButton.class);
    view7f0a0194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceCardFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so it no longer holds the unbound views.
    target.loadingSwitcher = null;
    target.viewPager = null;
    target.pagerIndicator = null;
    target.deleteBtn = null;
    target.submitBtn = null;

    view7f0a018b.setOnClickListener(null);
    view7f0a018b = null;
    view7f0a0194.setOnClickListener(null);
    view7f0a0194 = null;
  }
}
