/*
 * Screen that lets the user create, edit or delete one address. newInstance packs the address, the
 * primary flag, whether the address lives in the patient's address book, and which fields are
 * optional. onViewCreated reads these, prepares the form and wires its submit and delete buttons.
 * Profile addresses with an active patient go through PatientService, and the returned error code
 * is routed to handleResult; any other address goes straight back to ProfileAddressActivity. Every
 * asynchronous callback is delivered on the UI dispatch queue, and its token is handed to
 * resumeAndPauseSubscriptionManager.
 */
package com.pelmera.mapharmacie.profile.address;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.info.entity.Address;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.patient.entity.AddressBookItem;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.RenewalBehavior;
import com.pelmera.mapharmacie.form.widgets.AddressInfoForm;
import com.pelmera.mapharmacie.internal.BackableFragment;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import javax.inject.Inject;

public class ProfileAddressFragment extends BaseFragment implements BackableFragment {
    private static final String ARG_ADDRESS = "address";
    private static final String ARG_IS_PRIMARY = "isPrimary";
    private static final String ARG_IS_SAVED_IN_PROFILE = "isSavedInProfile";
    private static final String ARG_OPT_FIELDS_CONF = "optFieldsConf";

    /**
     * A null address opens a blank form for a new entry. When isSavedInProfile is true and an
     * address is given, the delete path casts it to AddressBookItem, so callers must pass that
     * subtype then.
     */
    public static ProfileAddressFragment newInstance(boolean isPrimary, Address address, boolean isSavedInProfile, OptFieldsConf optFieldsConf) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_ADDRESS, address);
        args.putBoolean(ARG_IS_PRIMARY, isPrimary);
        args.putBoolean(ARG_IS_SAVED_IN_PROFILE, isSavedInProfile);
        args.putSerializable(ARG_OPT_FIELDS_CONF, optFieldsConf);

        ProfileAddressFragment fragment = new ProfileAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Non-private so the members-injection binding in this package can assign it directly.
     */
    @Inject
    PatientService patientService;

    /**
     * Null until the view binder runs, which is why onBackPressed checks it for null.
     */
    @BindView(R.id.profile_address_form)
    AddressInfoForm addressInfoForm;

    private Address address;
    private boolean isPrimaryAddress;
    private boolean isSavedInProfile;
    /**
     * Set once at view creation; it chooses add over update on submit and hides the delete button.
     */
    private boolean isNewAddress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_profile_address, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        address = getArgAddress();
        isPrimaryAddress = isPrimary();
        isSavedInProfile = isSavedInProfile();
        // Captured before a null address is replaced by a blank one below, so it still tells
        // whether an address argument was given.
        isNewAddress = (address == null);

        super.onViewCreated(view, savedInstanceState);

        fetchRenewalBehavior();

        // Delete is shown only for an existing address stored in the profile: isNewAddress=false
        // with isSavedInProfile=true gives VISIBLE, and every other combination gives GONE.
        addressInfoForm.setDeleteBtnVisibility(isNewAddress || !isSavedInProfile ? View.GONE : View.VISIBLE);

        if (address == null) { // new Address
            if (isSavedInProfile) {
                // Profile entries need the AddressBookItem subtype because the add request casts
                // address to it; the preferred flag mirrors the primary argument.
                address = new AddressBookItem(new Address());
                ((AddressBookItem) address).setPreferred(isPrimaryAddress);
            } else {
                address = new Address();
            }
            // Initialize empty string instead of "null"
            address.setCity("");
            address.setApartment("");
            address.setCivicNumber("");
            address.setStreet("");
            address.setZipCode("");
            address.setProvince("");
        }

        OptFieldsConf optFieldsConf = getOptFieldsConf();
        // Each configuration flag marks a field as optional, so it is inverted into mandatory:
        // civicNumber=true makes the civic number optional. Without a configuration the form keeps
        // its own defaults.
        if (optFieldsConf != null) {
            addressInfoForm.setCivicNumberMandatory(!optFieldsConf.civicNumber);
            addressInfoForm.setStreetNameMandatory(!optFieldsConf.street);
            addressInfoForm.setCityMandatory(!optFieldsConf.city);
            addressInfoForm.setAptNumberMandatory(!optFieldsConf.apartment);
            addressInfoForm.setZipCodeMandatory(!optFieldsConf.zipCode);
            addressInfoForm.setProvinceMandatory(!optFieldsConf.province);
        }

        addressInfoForm.setAddressInfo(address);
        addressInfoForm.setTitle(getFormTitle());

        addressInfoForm.setSubmitBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInfo();
            }
        });

        addressInfoForm.setDeleteBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteConfirmation();
            }
        });
    }

    private void submitInfo() {
        // Nothing happens when validation fails.
        if (addressInfoForm.validateFields()) {

            // The edited values replace the field, so handleResult later returns them rather than
            // the original argument.
            address = addressInfoForm.getAddress();
            Patient activePatient = patientService.getActivePatient();

            // Without profile storage, or with no active patient, the address is handed back
            // without any PatientService request.
            if (!isSavedInProfile || activePatient == null) {
                finishAndSetResult(address);

            } else {
                // The spinner stays on until handleResult gets a non-zero code, or until the
                // activity finishes on success.
                addressInfoForm.setSubmitBtnLoading(true);
                if (isNewAddress) {
                    addNewAddressBookItem();
                } else {
                    updateAddressBookItem();
                }
            }
        }
    }

    private void showDeleteConfirmation() {
        new AlertDialog.Builder(getActivity())
            .setMessage(R.string.form_address_delete_message)
            .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // handleResult clears this spinner only on error; on success the activity
                    // finishes instead.
                    addressInfoForm.setDeleteBtnLoading(true);
                    deleteAddressBookItem();
                }
            })
            .setNegativeButton(R.string.cancel, null)
            .show();
    }

    private void fetchRenewalBehavior() {
        SCRATCHObservable.Token token = patientService.getRenewalBehavior().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<RenewalBehavior>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<RenewalBehavior> renewalBehaviorSCRATCHStateData) {
                // Results that arrive after the fragment is detached are ignored, so the form and
                // context are not touched.
                if (!isDetached()) {
                    if (renewalBehaviorSCRATCHStateData.isSuccess()) {
                        RenewalBehavior renewalBehavior = renewalBehaviorSCRATCHStateData.getData();
                        addressInfoForm.setAvailableProvinces(renewalBehavior.getProvinceList(MaPharmacieApplication.getLanguage()));

                    } else {
                        // Only the first error is shown; the mapper falls back to the generic
                        // profile message when the code has no string of its own.
                        SCRATCHOperationError error = renewalBehaviorSCRATCHStateData.getErrors().get(0);
                        AlertUtils.displayError(getContext(), PPSErrorCodeMapper.getStringForErrorCodeWithDefault(getActivity(), error.getCode(), R.string.profile_error_generic));
                    }
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    // region CRUD requests

    private void addNewAddressBookItem() {
        // The callback receives an integer code where 0 means success, as handleResult interprets
        // it.
        final SCRATCHObservable.Token token = patientService.addAddressBookEntry((AddressBookItem) address).subscribeOnce(new SCRATCHObservable.Callback<Integer>() {
            @Override
            public void onEvent(SCRATCHObservable.Token scratchToken, Integer ppsError) {
                handleResult(ppsError, R.string.form_address_submit_error);
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    private void updateAddressBookItem() {
        final SCRATCHObservable.Token token = patientService.updateAddressBookEntry((AddressBookItem) address).subscribeOnce(new SCRATCHObservable.Callback<Integer>() {
            @Override
            public void onEvent(SCRATCHObservable.Token scratchToken, Integer ppsError) {
                handleResult(ppsError, R.string.form_address_submit_error);
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    private void deleteAddressBookItem() {
        // Removes the entry by the id of the address that was passed in. This path is reachable
        // only when the delete button is visible, that is, for an existing profile address.
        final SCRATCHObservable.Token token = patientService.removeAddressBookEntry(((AddressBookItem) address).getId()).subscribeOnce(new SCRATCHObservable.Callback<Integer>() {
            @Override
            public void onEvent(SCRATCHObservable.Token scratchToken, Integer ppsError) {
                handleResult(ppsError, R.string.form_address_delete_error);
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    // endregion

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);
        // Uses the same title as the form heading, so the two always match.
        actionBar.setTitle(getFormTitle());
    }

    private Address getArgAddress() {
        return (Address) getArguments().getSerializable(ARG_ADDRESS);
    }

    private boolean isPrimary() {
        return getArguments().getBoolean(ARG_IS_PRIMARY);
    }

    private boolean isSavedInProfile() {
        return getArguments().getBoolean(ARG_IS_SAVED_IN_PROFILE);
    }

    private OptFieldsConf getOptFieldsConf() {
        return (OptFieldsConf) getArguments().getSerializable(ARG_OPT_FIELDS_CONF);
    }

    private String getFormTitle() {
        // Example: isSavedInProfile=true with isPrimaryAddress=false gives the delivery-address
        // title, while isSavedInProfile=false gives the generic form title whatever the primary
        // flag is.
        String formTitle = (isSavedInProfile ?
            (isPrimaryAddress ? getString(R.string.profile_main_address) : getString(R.string.profile_delivery_address)) :
            getString(R.string.form_address_title));

        return formTitle;
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press and shows a confirmation; confirming finishes the
        // whole activity and drops the edits. With no changes, or before the form is bound,
        // returning false lets the default back handling run.
        if (addressInfoForm != null && addressInfoForm.isModified()) {
            new AlertDialog.Builder(getActivity())
                .setMessage(R.string.form_changes_not_saved)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.continue_button, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            getActivity().finish();
                        }
                    })
                    .show();

            return true;
        }
        return false;
    }

    private void finishAndSetResult(Address newAddress) {
        // Casts the host activity, so the fragment must be hosted by ProfileAddressActivity
        // whenever a result is delivered.
        ProfileAddressActivity activity = getProfileAddressActivity();
        activity.finishAndSetResult(newAddress);
    }

    private ProfileAddressActivity getProfileAddressActivity() {
        return (ProfileAddressActivity) getActivity();
    }

    /**
     * Shared by add, update and delete. Code 0 returns the current address to the activity,
     * including after a delete. Any other code re-enables both buttons and shows the mapped
     * message, falling back to errorMessage when the code has no string.
     */
    private void handleResult(int ppsErrorCode, int errorMessage) {
        if (ppsErrorCode == 0) {
            finishAndSetResult(address);
        } else {
            addressInfoForm.setSubmitBtnLoading(false);
            addressInfoForm.setDeleteBtnLoading(false);
            new AlertDialog.Builder(getActivity()).setTitle(R.string.error)
                .setMessage(PPSErrorCodeMapper.getStringForErrorCodeWithDefault(getActivity(), ppsErrorCode, errorMessage))
                .setPositiveButton(R.string.ok, null)
                .show();
        }
    }
}
