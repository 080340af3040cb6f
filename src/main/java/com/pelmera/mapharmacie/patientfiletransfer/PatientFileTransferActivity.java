/*
 * Opens the transfer request screen for one branch. intent stores only the branch id as an extra,
 * and on a fresh start onCreate passes all of the intent's extras to a new
 * PatientFileTransferFragment as its arguments, where submit reads the id back under the same key.
 */
package com.pelmera.mapharmacie.patientfiletransfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.internal.BaseActivity;

/**
 * Asks for the transfer of the patient's file to the given branch.
 */
public class PatientFileTransferActivity extends BaseActivity {
    /**
     * Package-private so the fragment in this package can read the id under the same key.
     */
    static final String EXTRA_BRANCH_ID = "com_pelmera_mapharmacie_patient_file_transfer_branch_id";

    public static Intent intent(Context context, BranchSummary branchSummary) {
        Intent intent = new Intent(context, PatientFileTransferActivity.class);
        intent.putExtra(EXTRA_BRANCH_ID, branchSummary.getBranchId());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After a recreation the restored fragment keeps its arguments, so no new one is created.
        if (savedInstanceState == null) {
            PatientFileTransferFragment fragment = new PatientFileTransferFragment();
            fragment.setArguments(getIntent().getExtras());
            loadFragment(fragment);
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.patient_file_transfer_title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
