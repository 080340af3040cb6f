/*
 * Shows the sharing terms for one pharmacy, whose id arrives as the intent extra that newIntent
 * sets. Checking the terms box calls createCode, which shows a progress fragment and asks the
 * associations controller for a new code for that id. On success the code and its expiration date
 * go to RecordKeySharingActivity and this screen finishes. On failure the box is unchecked and the
 * errors are shown in an alert.
 */
package com.pelmera.mapharmacie.record.sharing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;

import com.pelmera.AndroidScope;
import com.pelmera.core.association.AssociationsController;
import com.pelmera.core.association.entity.AssociationCodeViewData;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.databinding.ActivityRecordKeySharingTermsBinding;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

/**
 * Terms to accept before sharing the file of one pharmacy. Accepting them creates an access code
 * for that pharmacy and shows it on the sharing screen.
 */
public class RecordKeySharingTermsActivity extends BaseActivity {
    /**
     * Private key for the pharmacy id extra: newIntent writes it and createCode reads it back, so
     * both must use this constant.
     */
    private static final String EXTRA_PHARMACY_ID = "com_pelmera_mapharmacie_record_key_sharing_pharmacy_id";
    /**
     * Tags that name the progress fragment and the error alert in the fragment manager.
     */
    private static final String CREATE_CODE_PROGRESS_TAG = "create_code_progress_tag";
    private static final String CREATE_CODE_FAILURE_TAG = "create_code_failure_tag";

    /**
     * Package-private so the injector in this package can assign it. It is set by the inject call
     * at the top of onCreate, before any tap can reach createCode.
     */
    AssociationsController associationsController;

    private ActivityRecordKeySharingTermsBinding binding;

    public static Intent newIntent(Context context, String pharmacyId) {
        Intent intent = new Intent(context, RecordKeySharingTermsActivity.class);
        intent.putExtra(EXTRA_PHARMACY_ID, pharmacyId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidScope.get().inject(this);

        binding = ActivityRecordKeySharingTermsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.termsCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked starts a request. The uncheck after a failure also
                // fires this listener, but it falls through here and starts nothing.
                if (isChecked) {
                    createCode();
                }
            }
        });
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.access_control_section_title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void createCode() {
        showLoadingFragment(getString(R.string.loading), CREATE_CODE_PROGRESS_TAG);

        String pharmacyId = getIntent().getStringExtra(EXTRA_PHARMACY_ID);
        // subscribeOnce delivers a single result on the UI thread, which the callback needs
        // because it touches views and starts an activity. The token joins subscriptionManager.
        subscriptionManager.add(associationsController.createAssociationCode(pharmacyId).subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<AssociationCodeViewData>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<AssociationCodeViewData> result) {
                // Hidden before branching, so the progress goes away on both success and failure.
                hideLoadingFragment();

                if (result.isSuccess()) {
                    AssociationCodeViewData code = result.getData();
                    startActivity(RecordKeySharingActivity.newIntent(RecordKeySharingTermsActivity.this, code.getCode(), code.getExpirationDate()));
                    // Finishing removes the terms screen, so going back from the sharing screen
                    // skips it.
                    finish();
                } else {
                    // Unchecking lets the user accept again to retry.
                    binding.termsCheckbox.setChecked(false);
                    AlertUtils.displayErrors(RecordKeySharingTermsActivity.this, result.getErrors(), getSupportFragmentManager(), CREATE_CODE_FAILURE_TAG);
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance()));
    }
}
