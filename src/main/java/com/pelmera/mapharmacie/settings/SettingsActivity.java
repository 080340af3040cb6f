/*
 * Hosts the settings screen as the SETTINGS menu section, with SettingsFragment as its content and
 * the settings title in the action bar.
 */
package com.pelmera.mapharmacie.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.MenuSection;
import com.pelmera.mapharmacie.internal.BaseMenuSectionActivity;

public class SettingsActivity extends BaseMenuSectionActivity {

    public static Intent intent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Added only on a first start. After recreation the fragment manager restores the fragment
        // it held, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            loadFragment(SettingsFragment.newInstance());
        }
    }

    @Override
    protected MenuSection getMenuSection() {
        return MenuSection.SETTINGS;
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        // No up button here, unlike the fingerprint and language screens that open from these
        // settings.
        actionBar.setTitle(R.string.section_settings_title);
    }
}
