/*
 * Opens the patient profile as one section of the app menu. The static intent starts it, onCreate
 * loads a single ProfileFragment on a fresh start, and the base menu-section activity calls
 * getMenuSection and configureActionBar to mark the PROFILE section and title the bar.
 */
package com.pelmera.mapharmacie.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.MenuSection;
import com.pelmera.mapharmacie.internal.BaseMenuSectionActivity;

public class ProfileActivity extends BaseMenuSectionActivity {

    public static Intent intent(Context context) {
        return new Intent(context, ProfileActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loading only when savedInstanceState is null keeps the fragment restored after
        // recreation instead of adding a new one.
        if (savedInstanceState == null) {
            loadFragment(ProfileFragment.newInstance());
        }
    }

    @Override
    protected MenuSection getMenuSection() {
        return MenuSection.PROFILE;
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        // The base configuration runs first; the title set afterwards is the one that stays.
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.profile);
    }
}
