/*
 * Hosts the screen that edits one prescription reminder. Callers build the start intent with
 * intent(), which carries a Prescription and a Type (RENEWAL or TERM) as serializable extras. The
 * hosted fragment reads them back through getExtraPrescription and getExtraType. On success, a
 * result intent from createResultIntent returns the updated Prescription, which the caller unpacks
 * with getPrescriptionFromResult.
 */
package com.pelmera.mapharmacie.notifications.prescription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.patient.entity.Prescription;
import com.pelmera.mapharmacie.internal.BaseActivity;

public class NotificationPrescriptionActivity extends BaseActivity {
    public enum Type{
        RENEWAL,
        TERM
    }

    /**
     * The same key is used in both the start intent and the result intent.
     */
    private static final String EXTRA_PRESCRIPTION = "prescription";
    private static final String EXTRA_TYPE = "type";

    public static Intent intent(Context context, Prescription prescription, Type type) {
        Intent intent = new Intent(context, NotificationPrescriptionActivity.class);
        intent.putExtra(EXTRA_PRESCRIPTION, prescription);
        intent.putExtra(EXTRA_TYPE, type);

        return intent;
    }

    public static Intent createResultIntent(Prescription prescription) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PRESCRIPTION, prescription);

        return intent;
    }

    public static Prescription getPrescriptionFromResult(Intent intent) {
        // Returns null when the result intent has no prescription extra.
        return (Prescription) intent.getSerializableExtra(EXTRA_PRESCRIPTION);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is loaded only on first creation, not again when the activity is recreated
        // with saved state.
        if (savedInstanceState == null) {
            loadFragment(NotificationPrescriptionFragment.newInstance());
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.section_reminders_title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public Prescription getExtraPrescription() {
        return (Prescription) getIntent().getSerializableExtra(EXTRA_PRESCRIPTION);
    }

    public Type getExtraType() {
        // Returns null if the intent was not built through intent() with a type.
        return (Type) getIntent().getSerializableExtra(EXTRA_TYPE);
    }
}
