/*
 * Hosts RecordKeySharingFragment for one access code. newIntent puts the code and the expiration
 * date under EXTRA_CODE and EXTRA_EXPIRATION_DATE, and onCreate hands the whole extras bundle to
 * the fragment as its arguments, so the fragment reads the same keys. The keys are package-private
 * because RecordKeySharingFormActivity and the fragments in this package read them too.
 */
package com.pelmera.mapharmacie.record.sharing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseActivity;

/**
 * Shows a newly created access code; the code and its expiration date come as extras and become
 * the fragment's arguments.
 */
public class RecordKeySharingActivity extends BaseActivity {
    /**
     * Each intent extra and fragment argument in this package uses these constants, so a key
     * changed here changes both sides together.
     */
    static final String EXTRA_CODE = "com_pelmera_mapharmacie_record_key_sharing_code";
    static final String EXTRA_EXPIRATION_DATE = "com_pelmera_mapharmacie_record_key_sharing_expiration_date";

    public static Intent newIntent(Context context, String code, String expirationDate) {
        Intent intent = new Intent(context, RecordKeySharingActivity.class);
        intent.putExtra(EXTRA_CODE, code);
        intent.putExtra(EXTRA_EXPIRATION_DATE, expirationDate);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on a fresh start: after recreation the restored fragment already has its arguments.
        if (savedInstanceState == null) {
            RecordKeySharingFragment fragment = new RecordKeySharingFragment();
            // The whole extras bundle becomes the arguments, so any extra put on the intent
            // reaches the fragment, not just the two values.
            fragment.setArguments(getIntent().getExtras());
            loadFragment(fragment);
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.access_control_section_title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
