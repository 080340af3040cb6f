/*
 * Drives a four-page onboarding pager whose swipe progress also cross-fades a full-screen
 * background. onViewCreated wires the pieces in order: the background images, then the adapter
 * built on the child fragment manager, then the pager, then the circle indicator, which takes the
 * page-change listener. Scrolling feeds a fractional position to the background. Only the fourth
 * page receives this fragment as its action listener, and touching that page's button opens the
 * account screen.
 */
package com.pelmera.mapharmacie.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.account.AccountActivity;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.views.CrossFadeImageView;
import com.viewpagerindicator.CirclePageIndicator;

public class OnBoardingFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        OnBoardingPageFragment.ActionListener {
    /**
     * One background per page, with the index matching the pager position, so the cross-fade
     * position sent in onPageScrolled stays between 0 and 3.
     */
    private final static int[] BACKGROUNDS = {
            R.drawable.bg_slide1,
            R.drawable.bg_slide2,
            R.drawable.bg_slide3,
            R.drawable.bg_slide4
    };

    @BindView(R.id.onboarding_background) CrossFadeImageView onboardingBg;
    @BindView(R.id.onboarding_viewpager) ViewPager viewPager;
    @BindView(R.id.onboarding_pager_indicator) CirclePageIndicator pagerIndicator;
    OnBoardingAdapter adapter;

    public static OnBoardingFragment newInstance() {
        return new OnBoardingFragment();
    }

    //region Lifecycle implemented methods
    //----------------------------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The images are set before the pager exists, so they are in place before the first scroll
        // callback.
        onboardingBg.setImageResources(BACKGROUNDS);
        // The pages are nested inside this fragment, so they use the child fragment manager and
        // follow this fragment's lifecycle.
        adapter = new OnBoardingAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        pagerIndicator.setViewPager(viewPager);
        // Once setViewPager is called, the indicator listens to the pager, so this fragment gets
        // page events by registering through the indicator.
        pagerIndicator.setOnPageChangeListener(this);
    }

    //endregion

    //region OnPageChangeListener events
    //----------------------------------------------------------------------------------------------

    // Animate background images according to viewpager scrolling
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Position plus offset gives a fractional index; for example, page 1 dragged a quarter of
        // the way toward page 2 sends 1.25 to the background view.
        onboardingBg.setCrossfadePosition(position + positionOffset);
    }

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    //endregion

    //region OnBoardingPageFragment.ActionListener
    //----------------------------------------------------------------------------------------------

    // Open AccountActivity when last OnBoardingPageFragment action is touched
    @Override
    public void onActionTouched(OnBoardingPageFragment fragment) {
        // Index 3 is the last of the four pages, and a tap is ignored unless the pager is showing
        // that page.
        if (viewPager.getCurrentItem() == 3) {
            Intent intent = AccountActivity.newIntent(getContext(), false);
            getActivity().startActivity(intent);
            // This must follow startActivity, where it replaces the default transition with the
            // quick fade.
            getActivity().overridePendingTransition(R.anim.fade_in_quick, R.anim.fade_out_quick);
        }
    }

    //endregion

    private class OnBoardingAdapter extends FragmentStatePagerAdapter {
        /**
         * Must stay in step with the length of BACKGROUNDS, the case labels in getItem and the
         * index checked in onActionTouched.
         */
        private static final int NUM_PAGES = 4;

        private OnBoardingAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each case builds its page from resource ids, and the first page passes app_name as
            // the phrase to bold in its title.
            switch (position) {
                case 0:
                    return OnBoardingPageFragment.newInstance(
                            R.drawable.onboarding_step01,
                            R.string.onboarding_step01_title,
                            R.string.onboarding_step01_text,
                            R.string.app_name);

                case 1:
                    return OnBoardingPageFragment.newInstance(
                            R.drawable.onboarding_step02,
                            R.string.onboarding_step02_title,
                            R.string.onboarding_step02_text);

                case 2:
                    return OnBoardingPageFragment.newInstance(
                            R.drawable.onboarding_step03,
                            R.string.onboarding_step03_title,
                            R.string.onboarding_step03_text);

                // Only this page gets a button label and this fragment as its listener, so only
                // its button is visible and enabled.
                case 3:
                    OnBoardingPageFragment fragment = OnBoardingPageFragment.newInstance(
                            R.drawable.onboarding_step04,
                            R.string.onboarding_step04_title,
                            R.string.onboarding_step04_text,
                            R.string.onboarding_step04_title_bold,
                            R.string.onboarding_getting_started_button);
                    fragment.setActionListener(OnBoardingFragment.this);
                    return fragment;

                // Not reached while getCount returns 4, because the pager asks only for positions
                // 0 to 3.
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }
}
