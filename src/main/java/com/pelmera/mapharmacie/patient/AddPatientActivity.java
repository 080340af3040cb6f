/*
 * A screen for adding a dependent patient: it shows the add-patient layout and sets the action bar
 * title with an up button. Callers build the launch intent with newIntent.
 */
package com.pelmera.mapharmacie.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseActivity;

public class AddPatientActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, AddPatientActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_patient);
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.add_patient_form_title);
        // The up arrow lets the user leave the form without submitting.
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
