/*
 * Hosts the onboarding flow: on creation the activity only hands a fresh OnBoardingFragment to the
 * base class's loadFragment.
 */
package com.pelmera.mapharmacie.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmera.mapharmacie.internal.BaseActivity;

public class OnBoardingActivity extends BaseActivity {
    /**
     * Callers start onboarding with this intent, which carries no extras, so the screen needs no
     * input.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, OnBoardingActivity.class);
    }

    //region Lifecycle
    //----------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadFragment(OnBoardingFragment.newInstance());
    }

    //endregion
}
