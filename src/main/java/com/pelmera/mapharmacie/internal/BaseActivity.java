/*
 * Base class for the app's activities. onCreate injects fields from the application's object graph
 * before super.onCreate. It also forces portrait, refreshes the locale and registers the PIN and
 * kill-switch detectors, which onDestroy unregisters. Subclasses get fragment replacement into a
 * container, back handling that asks BackableFragment first, and a subscription manager that is
 * cancelled and recreated on every pause. Also provides login and PIN queries through a lazily
 * created AuthenticationService, a tablet check, a custom up-indicator drawable and a
 * non-cancellable loading dialog.
 */
package com.pelmera.mapharmacie.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.core.storage.UserPreferenceService;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;
import com.pelmera.mapharmacie.internal.detectors.KillSwitchDetector;
import com.pelmera.mapharmacie.internal.detectors.PinDetector;
import com.pelmera.mapharmacie.internal.drawable.ButtonDrawableBuilder;
import com.pelmera.mapharmacie.utils.LocaleHelper;
import com.dralanor.coffeeshop.util.ActivityUtil;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;

import dagger.Lazy;
import dagger.ObjectGraph;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Starting an activity with these flags makes it the root of a fresh task and discards every
     * activity already on it.
     */
    public static int FLAGS_TOP_CLEAR_STACK_ACTIVITY = Intent.FLAG_ACTIVITY_CLEAR_TOP |
            Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_CLEAR_TASK;

    /**
     * Set true in onResume and false in onPause; isNotPaused reports it.
     */
    private boolean isResumed;

    private CustomDialogFragment loadingFragment;

    @Inject
    Lazy<AuthenticationService> authenticationService;

    @Inject
    PinDetector pinDetector;

    @Inject
    KillSwitchDetector killSwitchDetector;

    UserPreferenceService userPreferenceService;

    /**
     * Created at the end of onCreate and replaced after every onPause, so subclasses may add to it
     * only after super.onCreate has run.
     */
    protected SCRATCHSubscriptionManager subscriptionManager;
    protected Drawable tintStateListDrawable;
    protected ObjectGraph activityGraph;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Applies the locale configuration from LocaleHelper on top of the newly attached base
        // context, so resources resolve in that locale.
        applyOverrideConfiguration(LocaleHelper.overrideConfiguration(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        final MaPharmacieApplication application = (MaPharmacieApplication) getApplication();

        ActivityUtil.setRequestedOrientationIfSafe(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Injection happens before super.onCreate, so the @Inject fields are already set for
        // anything super.onCreate triggers.
        activityGraph = application.getApplicationGraph();
        activityGraph.inject(this);

        MaPharmacieApplication.updateLocaleStatic();
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            configureActionBar(getSupportActionBar());
        }

        // Paired with the onDestroy calls that pass the same activity.
        pinDetector.onCreate(this);
        killSwitchDetector.onCreate(this);

        // Created last, so a subclass onCreate that calls super first can add subscriptions
        // straight away.
        subscriptionManager = new SCRATCHSubscriptionManager();
    }

    @Override
    protected void onResume() {
        MaPharmacieApplication.updateLocaleStatic();

        isResumed = true;

        super.onResume();
    }

    @Override
    protected void onPause() {
        isResumed = false;

        super.onPause();
        // Drops every subscription made while resumed and starts a fresh manager; BaseFormActivity
        // re-subscribes in each onResume.
        subscriptionManager.cancel();
        subscriptionManager = new SCRATCHSubscriptionManager();
    }

    @Override
    protected void onDestroy() {
        pinDetector.onDestroy(this);
        killSwitchDetector.onDestroy(this);

        super.onDestroy();
    }

    public void initializeActionBarIfAny() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
            configureActionBar(getSupportActionBar());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the hardware menu key, so it never opens the options menu.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public boolean isNotPaused() {
        return isResumed;
    }

    public void loadFragment(Fragment fragment) {
        loadFragment(fragment, false);
    }

    /**
     * The back stack entry is named after the fragment's class. Replace removes whatever sits in
     * getFragmentContainerId(), and commit throws IllegalStateException if called after state has
     * been saved.
     */
    public void loadFragment(Fragment fragment, boolean addToBackstack) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackstack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }

        transaction.replace(getFragmentContainerId(), fragment);
        transaction.commit();
    }

    protected boolean handleBackPressInFragment() {
        // True only when the container holds a BackableFragment that reports the press consumed;
        // an empty container or any other fragment gives false.
        final Fragment containerFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        return containerFragment != null && containerFragment instanceof BackableFragment &&
                ((BackableFragment) containerFragment).onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home/up button is routed through onBackPressed, so fragments and
        // subclasses handle it the same way as a hardware back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (!handleBackPressInFragment()) {
            super.onBackPressed();
        }
    }

    protected void configureActionBar(ActionBar actionBar) {
        actionBar.setDisplayShowTitleEnabled(true);
    }

    /**
     * Precondition: resId must resolve to a BitmapDrawable, because of the cast, and a support
     * action bar must exist. The result is an icon drawn over a circle that is white-filled with
     * an accent-tinted icon when pressed, and white-outlined with a white icon otherwise.
     */
    protected void setActionBarNavigationDrawable(@DrawableRes int resId, @ColorRes int circleColor) {
        //Set icon drawable
        final Resources res = getResources();
        final BitmapDrawable img = (BitmapDrawable) res.getDrawable(resId);
        img.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

        //Create background circle (pressed and normal states)
        tintStateListDrawable = new ButtonDrawableBuilder(getResources(), circleColor)
                .setCircleCircumference(getResources().getDimensionPixelOffset(R.dimen.rounded_button_circumference))
                .withState(ButtonDrawableBuilder.PRESSED_STATE)
                .setCircleColor(Color.WHITE)
                .setIconTintColor(res.getColor(R.color.accent_color))
                .setCircleIsFilled(true)
                .withState(ButtonDrawableBuilder.NORMAL_STATE)
                .setIconTintColor(Color.WHITE)
                .setCircleIsFilled(false)
                .setCircleColor(Color.WHITE)
                .build();

        //Add icon drawable on top of background circles and apply padding
        final Drawable[] layers = new Drawable[2];
        layers[0] = img;
        layers[1] = tintStateListDrawable;
        final LayerDrawable icon = new LayerDrawable(layers);
        // Layer 0, the icon, is inset left, top and bottom; layer 1, the circle, only on the left.
        icon.setLayerInset(0, (int) res.getDimension(R.dimen.ab_indicator_paddingLeft),
                (int) res.getDimension(R.dimen.ab_indicator_paddingTop),
                0,
                (int) res.getDimension(R.dimen.ab_indicator_paddingBottom));
        icon.setLayerInset(1, (int) res.getDimension(R.dimen.ab_section_paddingLeft),
                0, 0, 0);

        final Drawable[] drawables = new Drawable[1];
        drawables[0] = icon;
        // The outer single-layer wrapper adds only the right inset around the combined icon.
        final LayerDrawable indicator = new LayerDrawable(drawables);
        indicator.setLayerInset(0, 0, 0,
                (int) res.getDimension(R.dimen.ab_indicator_paddingRight),
                0);

        getSupportActionBar().setHomeAsUpIndicator(indicator);
    }

    /**
     * Defaults to the window's content root; subclasses with their own container override this,
     * and both loadFragment and back handling use it.
     */
    protected int getFragmentContainerId() {
        return android.R.id.content;
    }

    public void inject(Object object) {
        activityGraph.inject(object);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding after each setContentView makes @BindView fields and @OnClick handlers refer to
        // the views of the layout just set.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
    }

    public boolean hasPin() {
        // The first call to get() on the Lazy creates the AuthenticationService; later calls reuse
        // it.
        return authenticationService.get().hasPIN();
    }

    public boolean isLoggedIn() {
        return authenticationService.get().isLoggedIn();
    }

    public boolean isGuest() {
        return authenticationService.get().isGuest();
    }

    public boolean isTabletFormFactor() {
        return isLargeScreen() || isXLargeScreen();
    }

    private boolean isLargeScreen() {
        // screenLayout holds several packed fields; masking with SCREENLAYOUT_SIZE_MASK keeps only
        // the size class. For example, a value whose size bits equal SCREENLAYOUT_SIZE_LARGE makes
        // isTabletFormFactor true.
        return (getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private boolean isXLargeScreen() {
        return (getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    public MaPharmacieApplication getPharmacieApplication() {
        return (MaPharmacieApplication) getApplication();
    }

    /**
     * Shows a non-cancellable progress dialog under the given tag and keeps it for
     * hideLoadingFragment; a second call replaces the kept reference.
     */
    protected synchronized void showLoadingFragment(String title, String tag) {
        loadingFragment = CustomDialogFragment.newInstance();
        loadingFragment.setTitle(title);
        loadingFragment.showProgress(true);
        loadingFragment.setCancelable(false);
        loadingFragment.show(getSupportFragmentManager(), tag);
    }

    protected synchronized void hideLoadingFragment() {
        // Does nothing when no dialog is held, and always clears the reference afterwards.
        if (loadingFragment != null) {
            loadingFragment.dismiss();
        }
        loadingFragment = null;
    }
}
