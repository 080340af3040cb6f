package com.pelmera.mapharmacie.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.AndroidScope;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.MenuSection;
import com.pelmera.mapharmacie.internal.BaseMenuSectionActivity;

/**
 * Home section: the assistant feed for a logged-in user, the light home for a guest.
 */
public class HomeActivity extends BaseMenuSectionActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidScope.get().inject(this);

        // After a restore the fragment manager brings the fragment back.
        if (savedInstanceState == null) {
            loadFragment(isLoggedIn() ? HomeFragment.newInstance() : LightHomeFragment.newInstance());
        }
    }

    @Override
    protected MenuSection getMenuSection() {
        return MenuSection.HOME;
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);
        actionBar.setTitle(R.string.app_name);
    }
}
