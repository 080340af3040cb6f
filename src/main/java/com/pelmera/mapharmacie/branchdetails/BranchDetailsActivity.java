/*
 * Hosts a BranchDetailsFragment for one pharmacy branch. intent() stores the branch id as an
 * Intent extra, and the fragment reads it back through getExtraPharmacyId. The action bar shows
 * the details title with an up arrow.
 */
package com.pelmera.mapharmacie.branchdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseActivity;

public class BranchDetailsActivity extends BaseActivity {

    private static final String EXTRA_BRANCH_ID = "branchId";

    /**
     * Callers should start this activity through this method so the extra is stored under
     * EXTRA_BRANCH_ID.
     */
    public static Intent intent(Context context, String branchId) {
        Intent intent = new Intent(context, BranchDetailsActivity.class);
        intent.putExtra(EXTRA_BRANCH_ID, branchId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragment(BranchDetailsFragment.newInstance());
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.pharmacy_details_title);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public String getExtraPharmacyId() {
        // getStringExtra returns null when the activity was started without the extra.
        return getIntent().getStringExtra(EXTRA_BRANCH_ID);
    }
}
