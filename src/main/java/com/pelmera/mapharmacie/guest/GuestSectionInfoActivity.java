package com.pelmera.mapharmacie.guest;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.internal.BaseMenuSectionActivity;

/**
 * Menu section shown to a guest instead of a section that needs an account. Subclasses give the
 * section and the texts and image of the info page.
 */
public abstract class GuestSectionInfoActivity extends BaseMenuSectionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Added only on first creation; on recreation the fragment manager restores the existing
        // fragment.
        if (savedInstanceState == null) {
            loadFragment(GuestSectionInfoFragment.newInstance(getInfoTitle(), getInfoMessage(), getInfoImage()));
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        // Each subclass sets the section title after the base configuration.
        actionBar.setTitle(getSectionTitle());
    }

    /**
     * All four return resource ids.
     */
    protected abstract int getSectionTitle();

    protected abstract int getInfoTitle();

    protected abstract int getInfoMessage();

    protected abstract int getInfoImage();
}
