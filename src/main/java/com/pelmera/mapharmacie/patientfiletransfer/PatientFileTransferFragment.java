/*
 * Builds a PatientFileTransfer from the form fields and sends it through
 * PatientFileTransferController, which answers with an integer error code where 0 means success.
 * When the host activity reports a signed-in user, the patient's contact is fetched first and
 * prefills the form; otherwise the loader is hidden at once. Validation runs in a fixed order
 * before any request, and the target branch id comes from the arguments set by the activity.
 */
package com.pelmera.mapharmacie.patientfiletransfer;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmera.core.Date.LocalDateFormatter;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.controller.PatientFileTransferController;
import com.pelmera.mapharmacie.core.patient.entity.PatientContact;
import com.pelmera.mapharmacie.core.patient.entity.PatientFileTransfer;
import com.pelmera.mapharmacie.databinding.FragmentPatientFileTransferBinding;
import com.pelmera.mapharmacie.form.viewdata.ContactInfoViewData;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Transfer request form: who the patient is, how to reach them, and the three legal agreements.
 * A signed-in patient's own details are filled in first.
 */
public class PatientFileTransferFragment extends BaseFragment {

    /**
     * Used both to fetch the patient's contact and to send the transfer request.
     */
    @Inject
    PatientFileTransferController patientFileTransferController;

    /**
     * Bound in onViewCreated and used by every callback to reach the views.
     */
    private FragmentPatientFileTransferBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_patient_file_transfer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = FragmentPatientFileTransferBinding.bind(view);
        // Choice i stands for Genders value i + 1, Undefined being the value with no choice.
        binding.pftGender.setChoices(Arrays.asList(getString(R.string.gender_female), getString(R.string.gender_male)));
        binding.pftSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // An anonymous user has no details to prefill and gets the empty form straight away.
        if (getBaseActivity().isLoggedIn()) {
            fetchPatientContact();
        } else {
            binding.pftLoadingSwitcher.setLoadingVisible(false);
        }
    }

    private void fetchPatientContact() {
        binding.pftLoadingSwitcher.displayLoading(getString(R.string.patient_file_transfer_title), getString(R.string.loading));

        // Only the first result is taken, on the UI thread; the token is held by the subscription
        // manager like the other requests.
        SCRATCHObservable.Token token = patientFileTransferController.fetchPatientContact()
                .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<PatientContact>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<PatientContact> result) {
                        // Without the details the form is simply left empty.
                        if (result.isSuccess()) {
                            // Only first name, last name, birth date and home phone are copied;
                            // extension, gender and the agreements are left for the user.
                            ContactInfoViewData contact = ContactInfoViewData.fromPatientAndContactBook(result.getData().getPatient(),
                                    result.getData().getPatientContactBook(), false, false);
                            binding.pftFirstName.setValue(contact.getFirstName());
                            binding.pftLastName.setValue(contact.getLastName());
                            // The picker takes a date, so the local date is converted here; submit
                            // converts it back the other way.
                            binding.pftBirthday.setDate(LocalDateFormatter.dateFromLocalDate(contact.getBirthDate()));
                            binding.pftPhone.setValue(contact.getPhoneHome());
                        }
                        // The loader is hidden on any settled result, success or failure, and
                        // stays only while the result is pending.
                        if (!result.isPending()) {
                            binding.pftLoadingSwitcher.setLoadingVisible(false);
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    private void submit() {
        // Stops at the first failing check and shows its message; nothing is sent.
        int error = validate();
        if (error != 0) {
            AlertUtils.displayError(getContext(), error);
            return;
        }

        PatientFileTransfer transfer = new PatientFileTransfer();
        transfer.setPatientFirstName(binding.pftFirstName.getValue());
        transfer.setPatientLastName(binding.pftLastName.getValue());
        transfer.setPatientBirthday(LocalDateFormatter.localDateFromDate(binding.pftBirthday.getDate()));
        // Position 0 (female) gives values()[1] and position 1 (male) gives values()[2]; the
        // Genders order must stay matched to the choice list.
        transfer.setPatientGender(PPSEnums.Genders.values()[binding.pftGender.getSelectedItemPosition() + 1]);
        transfer.setPatientPhone(binding.pftPhone.getValue());
        transfer.setPatientPhoneExt(binding.pftPhoneExt.getValue());
        // The branch id the activity put in the arguments; the arguments must be set, as
        // PatientFileTransferActivity does.
        transfer.setToPharmacyId(getArguments().getString(PatientFileTransferActivity.EXTRA_BRANCH_ID));

        // The button stays in its loading state until the single result arrives.
        binding.pftSubmitBtn.setLoading(true);
        SCRATCHObservable.Token token = patientFileTransferController.submitPatientFileTransfer(transfer)
                .subscribeOnce(new SCRATCHObservable.Callback<Integer>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, Integer errorCode) {
                        // A result arriving after the fragment left its activity is dropped.
                        if (getActivity() == null) {
                            return;
                        }

                        binding.pftSubmitBtn.setLoading(false);
                        // 0 is success: the completion is recorded, and the screen closes only
                        // once the user dismisses the success message.
                        if (errorCode == 0) {
                            Analytics.get().recordCompletedPatientTransfer();
                            AlertUtils.displayMessage(getContext(), R.string.patient_file_transfer_success, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getActivity().finish();
                                }
                            });
                        } else {
                            // Any other code is mapped to a message, falling back to the generic
                            // error; the form stays open for another try.
                            AlertUtils.displayError(getContext(), PPSErrorCodeMapper.getStringForErrorCodeWithDefault(getActivity(),
                                    errorCode, R.string.error_generic_message));
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    /**
     * Returns the message of the first missing entry, or 0 when the form can be sent.
     */
    private int validate() {
        // Checked in screen order, so with both names empty the first-name message is the one
        // shown.
        if (!binding.pftFirstName.validatePresence()) {
            return R.string.form_contact_first_name_empty;
        } else if (!binding.pftLastName.validatePresence()) {
            return R.string.form_contact_last_name_empty;
        } else if (!binding.pftBirthday.validatePresence()) {
            return R.string.form_contact_birth_date_empty;
        } else if (!binding.pftPhone.validatePresence()) {
            return R.string.form_contact_phone_empty;
        } else if (!binding.pftLegalRead.isChecked() || !binding.pftLegalAcknowledged.isChecked() || !binding.pftLegalPharmacy.isChecked()) {
            return R.string.patient_file_transfer_legal_error;
        }
        return 0;
    }
}
