/*
 * Renewal step where the user checks or edits contact info. On first creation it either shows
 * contact data already stored in the shared RenewalViewData or fetches the patient contact and
 * fills the form with it. On Next, valid form data is written back to RenewalViewData and marked
 * overridden, and the activity moves on. Pressing back after editing fetched data asks for
 * confirmation, then resets the stored contact info.
 */
package com.pelmera.mapharmacie.prescriptions.renewal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.controller.PatientContactController;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.patient.entity.PatientContact;
import com.pelmera.mapharmacie.form.viewdata.ContactInfoViewData;
import com.pelmera.mapharmacie.form.widgets.ContactInfoForm;
import com.pelmera.mapharmacie.internal.BackableFragment;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.prescriptions.renewal.viewdata.RenewalViewData;
import com.dralanor.coffeeshop.view.LoadingButton;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import javax.inject.Inject;

/**
 * Fragment allowing to update the contact info of the user
 */
public class RenewalContactInfoFragment extends BaseRenewalFragment implements BackableFragment {

    @Inject
    PatientContactController patientContactController;

    @Inject
    PatientService patientService;

    @Inject
    ApplicationContext applicationContext;

    @BindView(R.id.renewal_contact_info_form)
    ContactInfoForm contactInfoForm;

    @BindView(R.id.renewal_contact_info_next_btn)
    LoadingButton nextBtn;

    @BindView(R.id.renewal_contact_info_switcher)
    LoadingSwitcher loadingSwitcher;

    /**
     * Set only by a successful fetch. It stays null when the form was filled from overridden data,
     * and then onBackPressed makes no unsaved-changes check.
     */
    private PatientContact patientContact;

    private ContactInfoViewData contactInfoViewData;
    private ContactInfoViewData pendingInfoViewData;
    private RenewalViewData renewalViewData;

    public static RenewalContactInfoFragment newInstance() {
        return new RenewalContactInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_renewal_contact_info, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cached here because the dialog and moveToNextStep use it later.
        renewalViewData = getRenewalViewData();

        // Retry runs the fetch again after a failed load.
        loadingSwitcher.setRetryBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInformation();
            }
        });

        // Loading is shown only on first creation; after a restore neither branch runs, so no
        // fetch starts.
        loadingSwitcher.setLoadingVisible(savedInstanceState == null);
        if (savedInstanceState == null) {
            // Once moveToNextStep has stored form data, that data is shown again through setData
            // instead of being fetched anew.
            if (renewalViewData.isContactInfoOverridden()) {
                loadingSwitcher.setLoadingVisible(false);
                setData();
            } else {
                loadInformation();
            }
        }
        getRenewalActivity().setShouldShowBranchHeader(true);
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);
        actionBar.setTitle(getRenewalOrNewTitle());
    }

    private void setData() {
        contactInfoForm.setContactInfoViewData(patientContactController.displayEmail(), renewalViewData.getContactInfoViewData());
    }

    private void loadInformation() {
        // Next stays disabled until a successful fetch enables it again; after a failure it stays
        // disabled and the retry message is shown.
        loadingSwitcher.displayLoading(getString(R.string.form_contact_title), getString(R.string.loading));
        nextBtn.setEnabled(false);

        // subscribeOnce delivers a single result, dispatched on the UI thread queue; the token is
        // added to resumeAndPauseSubscriptionManager.
        SCRATCHObservable.Token token = patientContactController.fetchPatientContact().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<PatientContact>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<PatientContact> t) {
                if (t.isSuccess()) {
                    // This flag is passed into the building of the view data from the patient and
                    // contact book.
                    boolean isActivePatient = applicationContext.isAuthenticatedPatientIsActivePatient();
                    patientContact = t.getData();
                    contactInfoViewData = ContactInfoViewData.fromPatientAndContactBook(patientContact.getPatient(), patientContact.getPatientContactBook(), isActivePatient, false);
                    contactInfoForm.setContactInfoViewData(patientContactController.displayEmail(), contactInfoViewData);
                    nextBtn.setEnabled(true);
                    loadingSwitcher.setLoadingVisible(false);
                } else {
                    loadingSwitcher.displayRetryMessage(getString(R.string.error), getString(R.string.form_contact_loading_error));
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance());

        resumeAndPauseSubscriptionManager.add(token);
    }

    @OnClick(R.id.renewal_contact_info_next_btn)
    void onNextBtnClicked() {
        // If any field is invalid, the user stays on this step.
        if (contactInfoForm.validateFields()) {
            applicationContext.isAuthenticatedPatientIsActivePatient();
            moveToNextStep();
        }
    }

    @Override
    public boolean onBackPressed() {
        boolean isActivePatient = applicationContext.isAuthenticatedPatientIsActivePatient();
        // The form is compared with view data rebuilt from the fetched contact, not with
        // contactInfoViewData; returning true consumes the back press and leaves the choice to the
        // dialog.
        if (patientContact != null && contactInfoForm.isModified(ContactInfoViewData.fromPatientAndContactBook(patientContact.getPatient(), patientContact.getPatientContactBook(), isActivePatient, false))) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.form_changes_not_saved)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.continue_button, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Continue drops the stored contact data, then pops this fragment;
                            // Cancel has no listener and only closes the dialog.
                            renewalViewData.resetContactInfo();
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                    })
                    .show();
            return true;
        }
        // Returning false leaves back handling to the host.
        return false;
    }

    private void moveToNextStep() {
        // The data is saved and marked overridden before loadNextFragment runs, so returning to
        // this step shows it through setData.
        renewalViewData.setContactInfoViewData(contactInfoForm.getContactInfoViewData());
        renewalViewData.setContactInfoOverridden(true);
        getRenewalActivity().loadNextFragment();
    }
}
