/*
 * Shows a contact form prefilled from the fragment arguments and submits edits through
 * PatientContactController. On submit, valid form data is kept in pendingInfoViewData while the
 * update runs. The callback, delivered on the UI thread, either hands that data to the hosting
 * ProfileEditContactInfoActivity to finish with a result, or clears the button's loading state and
 * shows a mapped error. The entry data stays in contactInfoViewData so the controller can be told
 * whether the contact fields and the profile fields changed.
 */
package com.pelmera.mapharmacie.profile.contactinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.controller.PatientContactController;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.form.viewdata.ContactInfoViewData;
import com.pelmera.mapharmacie.form.widgets.ContactInfoForm;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.dralanor.coffeeshop.view.LoadingButton;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import javax.inject.Inject;

public class ProfileEditContactInfoFragment extends BaseFragment
{
    private static final String ARG_CONTACT_INFO = "contactInfo";

    @BindView(R.id.profile_edit_contact_info_form)
    ContactInfoForm contactInfoForm;
    @BindView(R.id.profile_edit_contact_submit_btn)
    LoadingButton submitBtn;

    @Inject
    PatientService patientService;
    @Inject
    PatientContactController patientContactController;

    /**
     * The data as it was on entry, used as the baseline for both modified checks on submit.
     */
    private ContactInfoViewData contactInfoViewData;
    /**
     * A snapshot of the values being submitted, read back by the callback on success.
     */
    private ContactInfoViewData pendingInfoViewData;

    /**
     * The data travels in the arguments Bundle, which Android keeps across fragment recreation.
     */
    public static ProfileEditContactInfoFragment newInstance(ContactInfoViewData contactInfoViewData)
    {
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONTACT_INFO, contactInfoViewData);

        ProfileEditContactInfoFragment fragment = new ProfileEditContactInfoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_profile_edit_contact, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reread from the arguments each time the view is created, so the baseline is always the
        // entry data and never earlier edits.
        contactInfoViewData = getArgContactInfo();
        contactInfoForm.setContactInfoViewData(patientContactController.displayEmail(), contactInfoViewData);
    }

    public ContactInfoViewData getArgContactInfo()
    {
        // Fails if the fragment has no arguments; newInstance always sets them.
        return (ContactInfoViewData) getArguments().getSerializable(ARG_CONTACT_INFO);
    }

    @OnClick(R.id.profile_edit_contact_submit_btn)
    void onContactSubmitBtn()
    {
        // Invalid input sends nothing and leaves the button untouched.
        if (contactInfoForm.validateFields()) {
            submitBtn.setLoading(true);

            ContactInfoViewData contactInfoViewData = contactInfoForm.getContactInfoViewData();
            pendingInfoViewData = contactInfoViewData;

            // Both modified flags compare the form against the entry data held in the field, not
            // against the local copy being sent.
            SCRATCHObservable.Token token = patientContactController
                    .submitPatientContactUpdate(contactInfoViewData.getContactBook(),
                            contactInfoViewData.getFirstName(), contactInfoViewData.getLastName(),
                            contactInfoViewData.getBirthDate(),
                            contactInfoForm.isContactInfoModified(this.contactInfoViewData),
                            contactInfoForm.isProfileModified(this.contactInfoViewData))
                    .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<SCRATCHNoContent>>() {

                        @Override
                        public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<SCRATCHNoContent> result) {
                            FragmentActivity activity = getActivity();
                            // The fragment may be detached by the time the result arrives; the
                            // result is then dropped.
                            if (activity == null) { return; }

                            // On success, the cast assumes the host is
                            // ProfileEditContactInfoActivity.
                            if (result.isSuccess())
                            {
                                ((ProfileEditContactInfoActivity)activity).setActivityResultAndFinish(pendingInfoViewData);
                            } else {
                                submitBtn.setLoading(false);

                                // Only the first error is shown. Its code selects a message, with
                                // R.string.form_contact_submit_error passed as the default.
                                SCRATCHOperationError error = result.getErrors().get(0);
                                AlertUtils.displayError(
                                        getContext(),
                                        PPSErrorCodeMapper.getStringForErrorCodeWithDefault(activity, error.getCode(),
                                                R.string.form_contact_submit_error));
                            }
                        }
                    }, UiThreadDispatchQueue.getSharedInstance());

            // The subscription token goes to the inherited resumeAndPauseSubscriptionManager
            // instead of being kept here.
            resumeAndPauseSubscriptionManager.add(token);
        }
    }
}
