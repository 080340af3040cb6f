/*
 * Hosts one medication factsheet. Each intent factory stores one of two extras. onCreate passes
 * the intent's extras unchanged to MedicationFragment, which uses the summary if present and
 * otherwise the DIN.
 */
package com.pelmera.mapharmacie.healthzone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummary;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseActivity;

/**
 * Factsheet of one medication, found either from a search result or from a prescription's DIN.
 */
public class MedicationActivity extends BaseActivity {
    /**
     * Each intent sets exactly one of these keys. MedicationFragment checks the medication key
     * first, so an intent carrying both would use the summary.
     */
    static final String EXTRA_MEDICATION = "com_pelmera_mapharmacie_medication";
    static final String EXTRA_DIN = "com_pelmera_mapharmacie_medication_din";

    /**
     * The summary travels as a Serializable extra and is read back with getSerializable.
     */
    public static Intent intent(Context context, HealthZoneMedicationSummary medication) {
        Intent intent = new Intent(context, MedicationActivity.class);
        intent.putExtra(EXTRA_MEDICATION, medication);
        return intent;
    }

    public static Intent intent(Context context, String din) {
        Intent intent = new Intent(context, MedicationActivity.class);
        intent.putExtra(EXTRA_DIN, din);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first launch. After a restore the fragment manager brings the fragment back with
        // its original arguments.
        if (savedInstanceState == null) {
            MedicationFragment fragment = new MedicationFragment();
            fragment.setArguments(getIntent().getExtras());
            loadFragment(fragment);
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.health_zone_medications_title);
        // Shows the up arrow, which the menu-section activities in this package do not set.
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
