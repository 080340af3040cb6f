/*
 * Hosts the prescription list screen. It marks itself as the PRESCRIPTIONS menu section, sets the
 * action bar title, and on first creation loads a fresh PrescriptionsFragment.
 */
package com.pelmera.mapharmacie.prescriptions.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.MenuSection;
import com.pelmera.mapharmacie.internal.BaseMenuSectionActivity;

public class PrescriptionsActivity extends BaseMenuSectionActivity {

    public static Intent intent(Context context) {
        Intent intent = new Intent(context, PrescriptionsActivity.class);
        // Reorder-to-front brings an existing instance of this activity forward instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null saved state means the activity is being restored and the fragment manager
        // restores the fragment with it, so adding another one here would duplicate it.
        if(savedInstanceState == null) {
            loadFragment(PrescriptionsFragment.newInstance());
        }
    }

    @Override
    protected MenuSection getMenuSection() {
        return MenuSection.PRESCRIPTIONS;
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.prescription_list_title);
    }
}
