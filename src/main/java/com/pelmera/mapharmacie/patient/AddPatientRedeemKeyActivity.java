/*
 * A variant of the redeem-key screen, used when adding a dependent: it supplies its own layout and
 * action bar title. Callers start it through newIntent.
 */
package com.pelmera.mapharmacie.patient;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.redeem.RedeemKeyActivity;

public class AddPatientRedeemKeyActivity extends RedeemKeyActivity {
    public static Intent newIntent(Context context) {
        return new Intent(context, AddPatientRedeemKeyActivity.class);
    }

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_add_patient_redeem_key);
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.redeem_key_section_title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
