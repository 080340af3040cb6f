/*
 * Wraps the insurance card layout, whose root is a LoadingSwitcher, with references to two
 * LoadingButtons, a ViewPager and a CirclePageIndicator. bind looks up four ids in order. The
 * switcher is not looked up but taken from the root view itself, so it can never be the missing
 * view. The first id that fails to resolve aborts with a NullPointerException naming it.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.dralanor.coffeeshop.view.LoadingButton;
import com.viewpagerindicator.CirclePageIndicator;

public final class FragmentInsuranceCardBinding implements ViewBinding {
  @NonNull
  private final LoadingSwitcher rootView;

  @NonNull
  public final LoadingButton insuranceCardDeleteBtn;

  /**
   * The same object as rootView, so getRoot() and this field refer to one LoadingSwitcher.
   */
  @NonNull
  public final LoadingSwitcher insuranceCardLoadingSwitcher;

  @NonNull
  public final ViewPager insuranceCardPager;

  @NonNull
  public final CirclePageIndicator insuranceCardPagerIndicator;

  @NonNull
  public final LoadingButton insuranceCardSubmitBtn;

  private FragmentInsuranceCardBinding(@NonNull LoadingSwitcher rootView,
      @NonNull LoadingButton insuranceCardDeleteBtn,
      @NonNull LoadingSwitcher insuranceCardLoadingSwitcher, @NonNull ViewPager insuranceCardPager,
      @NonNull CirclePageIndicator insuranceCardPagerIndicator,
      @NonNull LoadingButton insuranceCardSubmitBtn) {
    this.rootView = rootView;
    this.insuranceCardDeleteBtn = insuranceCardDeleteBtn;
    this.insuranceCardLoadingSwitcher = insuranceCardLoadingSwitcher;
    this.insuranceCardPager = insuranceCardPager;
    this.insuranceCardPagerIndicator = insuranceCardPagerIndicator;
    this.insuranceCardSubmitBtn = insuranceCardSubmitBtn;
  }

  @Override
  @NonNull
  public LoadingSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if passed, only informs layout params. The root is attached by addView below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insurance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.insurance_card_delete_btn;
      LoadingButton insuranceCardDeleteBtn = rootView.findViewById(id);
      if (insuranceCardDeleteBtn == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root fills the switcher role. A root of another
      // class throws ClassCastException here, after the delete button was already found.
      LoadingSwitcher insuranceCardLoadingSwitcher = (LoadingSwitcher) rootView;

      id = R.id.insurance_card_pager;
      ViewPager insuranceCardPager = rootView.findViewById(id);
      if (insuranceCardPager == null) {
        break missingId;
      }

      id = R.id.insurance_card_pager_indicator;
      // Example: a layout with the delete button and the pager but no
      // insurance_card_pager_indicator breaks out here. id holds the indicator's id, and the
      // submit button is never searched.
      CirclePageIndicator insuranceCardPagerIndicator = rootView.findViewById(id);
      if (insuranceCardPagerIndicator == null) {
        break missingId;
      }

      id = R.id.insurance_card_submit_btn;
      LoadingButton insuranceCardSubmitBtn = rootView.findViewById(id);
      if (insuranceCardSubmitBtn == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already stored in
      // insuranceCardLoadingSwitcher, so the binding holds it twice.
      return new FragmentInsuranceCardBinding((LoadingSwitcher) rootView, insuranceCardDeleteBtn,
          insuranceCardLoadingSwitcher, insuranceCardPager, insuranceCardPagerIndicator,
          insuranceCardSubmitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
