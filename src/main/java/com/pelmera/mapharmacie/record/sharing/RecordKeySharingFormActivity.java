/*
 * Hosts RecordKeySharingFormFragment under a fixed tag. newIntent stores the code and the
 * expiration date under RecordKeySharingActivity's keys, and onCreate passes the extras to the
 * fragment as its arguments. The fragment is loaded under the tag that getFragmentTag returns.
 * When the code has been sent, the fragment sets RESULT_OK and finishes this activity.
 */
package com.pelmera.mapharmacie.record.sharing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseFormActivity;

/**
 * Hosts the form that sends an access code by e-mail; the code and expiration extras become the
 * fragment's arguments.
 */
public class RecordKeySharingFormActivity extends BaseFormActivity {
    /**
     * Public tag of the form fragment; getFragmentTag returns it and onCreate loads the fragment
     * under it.
     */
    public static final String RECORD_KEY_SHARING_FORM_FRAGMENT = "com_pelmera_mapharmacie_record_key_sharing_form_fragment";

    public static Intent newIntent(Context context, String code, String expirationDate) {
        Intent intent = new Intent(context, RecordKeySharingFormActivity.class);
        // Reusing RecordKeySharingActivity's keys lets the form fragment read the same argument
        // names as the display fragment.
        intent.putExtra(RecordKeySharingActivity.EXTRA_CODE, code);
        intent.putExtra(RecordKeySharingActivity.EXTRA_EXPIRATION_DATE, expirationDate);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            RecordKeySharingFormFragment fragment = new RecordKeySharingFormFragment();
            fragment.setArguments(getIntent().getExtras());

            // Loading under getFragmentTag's value keeps the tag used here the same as the one the
            // base form activity asks for.
            loadFragment(fragment, getFragmentTag());
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        actionBar.setTitle(getString(R.string.record_key_sharing_form_title));
    }

    @Override
    protected String getFragmentTag() {
        return RECORD_KEY_SHARING_FORM_FRAGMENT;
    }
}
