package com.pelmera.mapharmacie.internal;

import android.content.Intent;

import com.pelmera.mapharmacie.application_menu.AppMenuActivity;

/**
 * Base of the app menu's fragments, which are hosted by AppMenuActivity.
 */
public abstract class BaseMenuFragment extends BaseFragment {

    /**
     * Starts the section unless it is the screen the menu was opened from; closing the menu
     * already returns there.
     */
    protected void startActivityIfNotCurrentOne(Class activityClass, Intent intent) {
        if (!activityClass.equals(((AppMenuActivity) getActivity()).getCallerClass())) {
            startActivity(intent);
        }
    }
}
