/*
 * Opens the medication search screen: the static intent() builds the launch Intent, and onCreate
 * adds the list fragment only on first creation. On recreation, savedInstanceState is non-null and
 * the fragment manager restores the fragment it already holds. The action bar gets the title and
 * an up arrow, and the search menu is inflated.
 */
package com.pelmera.mapharmacie.healthzone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseActivity;

public class MedicationListActivity extends BaseActivity {

    public static Intent intent(Context context) {
        return new Intent(context, MedicationListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            loadFragment(MedicationListFragment.newInstance());
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.health_zone_medications_title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.health_zone_list_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
}
