package com.pelmera.mapharmacie.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmera.mapharmacie.internal.BaseActivity;

/**
 * Shown after the first sign-in of a patient without a pharmacy, to link a file with a key or to
 * pick a pharmacy.
 */
public class RecordKeyActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, RecordKeyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores RecordKeyFragment, so loading it again would
        // add a second one.
        if (savedInstanceState == null) {
            loadFragment(RecordKeyFragment.newInstance());
        }
    }
}
