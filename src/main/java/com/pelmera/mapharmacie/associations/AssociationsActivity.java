/*
 * Screen for the access-control menu section; it hosts the associations fragment and sets the
 * action bar title.
 */
package com.pelmera.mapharmacie.associations;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.MenuSection;
import com.pelmera.mapharmacie.internal.BaseMenuSectionActivity;

public class AssociationsActivity extends BaseMenuSectionActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, AssociationsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager restores the fragment, so adding it again would
        // create a duplicate.
        if (savedInstanceState == null) {
            loadFragment(AssociationsActivityFragment.newInstance());
        }
    }

    @Override
    protected MenuSection getMenuSection() {
        return MenuSection.ACCESS_CONTROL;
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        // The title is set after the base setup, so it overrides any title set there.
        super.configureActionBar(actionBar);
        actionBar.setTitle(R.string.access_control_section_title);
    }
}
