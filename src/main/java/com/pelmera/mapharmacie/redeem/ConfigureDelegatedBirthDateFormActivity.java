package com.pelmera.mapharmacie.redeem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.pelmera.AndroidScope;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.controller.PatientContactController;
import com.pelmera.mapharmacie.core.patient.entity.PatientContact;
import com.pelmera.mapharmacie.databinding.ActivtyConfigureDelegatedBirthDateFormBinding;
import com.pelmera.mapharmacie.form.viewdata.ContactInfoViewData;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

/**
 * Lets the user fix the birth date of the active dependent after a key was refused for a birth
 * date mismatch. The dependent's contact info is loaded into the form; only the names and birth
 * date it shows are checked and saved, with the profile update of PatientContactController.
 */
public class ConfigureDelegatedBirthDateFormActivity extends BaseActivity {

    /**
     * Package-private so the generated injector can assign it.
     */
    PatientContactController patientContactController;

    private ActivtyConfigureDelegatedBirthDateFormBinding binding;
    /**
     * The loaded data, the baseline for the modified checks on submit.
     */
    private ContactInfoViewData contactInfoViewData;

    public static Intent newIntent(Context context) {
        return new Intent(context, ConfigureDelegatedBirthDateFormActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede loadContactInfo below, which uses the controller.
        AndroidScope.get().inject(this);

        binding = ActivtyConfigureDelegatedBirthDateFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.configureDelegatedBirthDateLoadingSwitcher.setRetryBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying reloads and replaces contactInfoViewData with the new baseline.
                loadContactInfo();
            }
        });
        binding.configureDelegatedBirthDateContactSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Runs on every creation, recreation included, because contactInfoViewData is not kept in
        // the saved instance state.
        loadContactInfo();
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.configure_birth_date_form_title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void loadContactInfo() {
        binding.configureDelegatedBirthDateLoadingSwitcher.displayLoading(getString(R.string.form_contact_title), getString(R.string.loading));

        subscriptionManager.add(patientContactController.fetchPatientContact().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<PatientContact>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<PatientContact> result) {
                // A result with neither success nor errors leaves the loading display as it is.
                if (result.isSuccess()) {
                    PatientContact patientContact = result.getData();
                    contactInfoViewData = ContactInfoViewData.fromPatientAndContactBook(patientContact.getPatient(), patientContact.getPatientContactBook(), false, true);
                    binding.configureDelegatedBirthDateContactInfoForm.setContactInfoViewData(patientContactController.displayEmail(), contactInfoViewData);
                    binding.configureDelegatedBirthDateLoadingSwitcher.setLoadingVisible(false);
                } else if (result.hasErrors()) {
                    binding.configureDelegatedBirthDateLoadingSwitcher.displayRetryMessage(getString(R.string.error), getString(R.string.form_contact_loading_error));
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance()));
    }

    private void submit() {
        // With no loaded baseline there is nothing to compare against, so submitting before a
        // successful load does nothing; invalid fields also stop here.
        if (contactInfoViewData == null || !binding.configureDelegatedBirthDateContactInfoForm.validateFields(false)) {
            return;
        }

        // The loading state is cleared only on failure; on success the activity finishes instead.
        binding.configureDelegatedBirthDateContactSubmitBtn.setLoading(true);
        ContactInfoViewData data = binding.configureDelegatedBirthDateContactInfoForm.getContactInfoViewData();

        // Sends the form's current values; the last argument says whether the profile differs from
        // the baseline loaded earlier.
        subscriptionManager.add(patientContactController
                .submitPatientContactUpdate(data.getContactBook(), data.getFirstName(), data.getLastName(), data.getBirthDate(),
                        false,
                        binding.configureDelegatedBirthDateContactInfoForm.isProfileModified(contactInfoViewData))
                .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<SCRATCHNoContent>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<SCRATCHNoContent> result) {
                        if (result.isSuccess()) {
                            // Backing out without saving leaves the default cancelled result, so
                            // RESULT_OK marks a saved update only.
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            binding.configureDelegatedBirthDateContactSubmitBtn.setLoading(false);
                            // Only the first error's code chooses the message, and an unmapped
                            // code falls back to form_contact_submit_error.
                            AlertUtils.displayError(ConfigureDelegatedBirthDateFormActivity.this,
                                    PPSErrorCodeMapper.getStringForErrorCodeWithDefault(ConfigureDelegatedBirthDateFormActivity.this,
                                            result.getErrors().get(0).getCode(), R.string.form_contact_submit_error));
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance()));
    }
}
