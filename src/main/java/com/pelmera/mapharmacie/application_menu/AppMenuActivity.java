/*
 * Shows the application menu as a screen whose content is a single AppMenuFragment, added under
 * APP_MENU_TAG and found again by that tag whenever the activity must reach it. Callers build the
 * launch Intent with intent(), which stores the back behaviour, the menu section and the calling
 * class as extras that this activity and the fragment read back later. Opening and closing use
 * fade animations. On tablet form factors, a touch outside the fragment's view acts like Back, and
 * the touch is not passed on to the views below.
 */
package com.pelmera.mapharmacie.application_menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.pelmera.mapharmacie.internal.BaseActivity;

public class AppMenuActivity extends BaseActivity implements
        AppMenuPagerUserImgFragment.OnImageFragmentSelected {
    /**
     * The same tag is used to add the fragment in onCreate and to look it up in changePage and
     * dispatchTouchEvent, so these three uses must stay in step.
     */
    public static final String APP_MENU_TAG = "tagFragmentAppMenu";

    // region Intent

    public static final String EXTRA_EXIT_ON_BACK = "exitOnBack";
    public static final String EXTRA_MENU_SECTION = "menuSection";
    public static final String EXTRA_CALLER_CLASS = "callerClass";

    /**
     * menuSection and caller are stored as Serializable extras; AppMenuFragment.getMenuSection and
     * getCallerClass cast them back, so the types must match on both ends.
     */
    public static Intent intent(Context context, boolean exitOnBack, MenuSection menuSection, Class caller) {
        Intent intent = new Intent(context, AppMenuActivity.class);
        intent.putExtra(EXTRA_EXIT_ON_BACK, exitOnBack);
        intent.putExtra(EXTRA_MENU_SECTION, menuSection);
        intent.putExtra(EXTRA_CALLER_CLASS, caller);
        return intent;
    }

    // endregion

    // region LIFECYCLE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation, because after a recreation the fragment
        // manager restores it under the same tag and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, AppMenuFragment.newInstance(), APP_MENU_TAG)
                    .commit();
        }
    }

    private MenuSection getMenuSection() {
        return (MenuSection) getIntent().getSerializableExtra(EXTRA_MENU_SECTION);
    }

    @Override
    protected void onStart() {
        super.onStart();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The fade is applied only when the activity is really closing, not when it is paused
        // because another screen covers it.
        if (this.isFinishing()) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    // endregion LIFECYCLE

    //region USER MENU

    @Override
    public void changePage(int index) {
        ((AppMenuFragment) getSupportFragmentManager().findFragmentByTag(APP_MENU_TAG))
                .changeUser(index);
    }

    private boolean exitOnBack() {
        // The default is false when the Intent carries no such extra.
        return getIntent().getBooleanExtra(EXTRA_EXIT_ON_BACK, false);
    }

    @Override
    public void onBackPressed() {
        // With exitOnBack set, RESULT_FIRST_USER is given to the caller as the result, and the
        // method then still goes on to the normal back handling below.
        if (exitOnBack()) {
            setResult(Activity.RESULT_FIRST_USER);
            finish();
        }

        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean dispatch = false;

        // On tablets the menu fragment does not fill the window. A touch inside its view is
        // dispatched as usual. Outside it, only ACTION_DOWN triggers Back, so one tap closes the
        // menu once and not once per MOVE or UP event, and the rest of the gesture returns false
        // without reaching any child view.
        if (isTabletFormFactor()) {
            View menuView = ((AppMenuFragment) getSupportFragmentManager()
                    .findFragmentByTag(APP_MENU_TAG)).getView();

            if (inViewBounds(menuView, event.getX(), event.getY())) {
                dispatch = super.dispatchTouchEvent(event);

            } else {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    onBackPressed();
                }

                // Override touch event for tablet.
                dispatch = false;
            }

        } else {
            dispatch = super.dispatchTouchEvent(event);
        }

        return dispatch;
    }

    /**
     * Turns the view's local drawing rect into screen coordinates by offsetting it by the view's
     * on-screen location. For example, a view of 300x400 at screen position (100,200) gives the
     * rect (100,200,400,600). A touch at (250,50) is outside it, and so is x = 400, because
     * Rect.contains excludes the right and bottom edges.
     */
    private boolean inViewBounds(View view, float x, float y) {
        Rect outRect = new Rect();
        int[] location = new int[2];

        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);

        return outRect.contains((int) x, (int) y);
    }

    /**
     * Returns null when there is no Intent, or when the Intent was built without a caller class.
     */
    public Class getCallerClass() {
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        return (Class) intent.getSerializableExtra(EXTRA_CALLER_CLASS);
    }

    // endregion
}
