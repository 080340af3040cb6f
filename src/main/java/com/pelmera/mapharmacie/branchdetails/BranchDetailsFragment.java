/*
 * Shows the details of one pharmacy branch whose id comes from the hosting BranchDetailsActivity's
 * intent. onViewCreated registers the fragment as a BranchService listener, sets button and
 * section visibility from the active patient, and requests the details while the loading switcher
 * shows progress. onBranchAvailable stores the details, fills the views and loads the image. The
 * loading switcher hides once the image succeeds or fails, and onBranchFailed shows a retry
 * message whose button fetches again. The phone, map, add and transfer handlers read the stored
 * branchDetails, and onDestroyView removes the listener and cancels the image load.
 */
package com.pelmera.mapharmacie.branchdetails;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.core.utils.PatientUtils;
import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.branchdetails.views.BranchOpeningHoursContainer;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.info.BranchService;
import com.pelmera.mapharmacie.core.info.BranchServiceEventListener;
import com.pelmera.mapharmacie.core.info.entity.BranchDetails;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.detectors.PinDetector;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.patientfiletransfer.PatientFileTransferActivity;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.pelmera.mapharmacie.utils.PhoneNumberFormatter;
import com.pelmera.mapharmacie.utils.PicassoBase64;
import com.dralanor.coffeeshop.util.IntentUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;

import javax.inject.Inject;

public class BranchDetailsFragment extends BaseFragment implements BranchServiceEventListener {


    /**
     * These tags name the add-pharmacy confirmation, progress, success and failure dialogs in the
     * fragment manager.
     */
    private static final String ADD_PHARMACY_TAG = "com_pelmera_mapharmacie_details_add_pharmacy";
    private static final String ADD_PHARMACY_PROGRESS_TAG = "com_pelmera_mapharmacie_details_add_pharmacy_progress";
    private static final String ADD_PHARMACY_SUCCESS_TAG = "com_pelmera_mapharmacie_details_add_pharmacy_success";
    private static final String ADD_PHARMACY_FAILURE_TAG = "com_pelmera_mapharmacie_details_add_pharmacy_failure";

    @BindView(R.id.pharmacy_detail_picture) ImageView picture;
    @BindView(R.id.branch_detail_name) TextView pharmacyName;
    @BindView(R.id.pharmacy_detail_phone_btn) Button phoneBtn;
    @BindView(R.id.pharmacy_detail_address) TextView phamacyAddress;
    @BindView(R.id.pharmacy_detail_add_btn) Button addToPharmaciesBtn;
    @BindView(R.id.pharmacy_detail_transfer_btn) Button transferBtn;
    @BindView(R.id.pharmacy_details_switcher) LoadingSwitcher loadingSwitcher;
    @BindView(R.id.pharmacy_details_opening_hours_container) BranchOpeningHoursContainer openingHoursContainer;
    @BindView(R.id.pharmacy_detail_record_section) ViewGroup recordSection;

    /**
     * Filled by BranchDetailsFragment$$InjectAdapter, which needs these fields to be
     * package-private.
     */
    @Inject ClipboardManager clipboardManager;
    @Inject BranchService branchService;
    @Inject PatientService patientService;
    @Inject PinDetector pinDetector;


    /**
     * Null until onBranchAvailable receives this fragment's branch id.
     */
    private BranchDetails branchDetails;

    public static BranchDetailsFragment newInstance() {
        return new BranchDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pharmacy_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is registered before fetchDetails runs at the end of this method, so the
        // fetch result has somewhere to go.
        branchService.subscribeBranchServiceEventListener(this);

        loadingSwitcher.setRetryBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchDetails();
            }
        });

        Patient patient = patientService.getActivePatient();
        boolean isActivePatientLoggedIn = patient != null;
        // A logged-in patient who already has this branch gets false here, and the add button,
        // record section and transfer button are all hidden. A logged-in patient without it sees
        // all three. With no patient the add button is always hidden, and the other two follow
        // PatientUtils' answer for a null patient.
        boolean showRecordSection = !PatientUtils.isAPharmacyOfPatient(patient, getBranchId());

        addToPharmaciesBtn.setVisibility(isActivePatientLoggedIn && showRecordSection ? View.VISIBLE : View.GONE);
        recordSection.setVisibility(showRecordSection ? View.VISIBLE : View.GONE);

        transferBtn.setVisibility(showRecordSection ? View.VISIBLE : View.GONE);

        fetchDetails();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops branch events from reaching views that are being torn down, and
        // cancel stops a pending image load into picture.
        branchService.unsubscribeBranchServiceEventListener(this);
        PicassoBase64.from(getActivity()).cancel(picture);

        super.onDestroyView();
    }

    private String getFormattedNumber() {
        // Reads the phone from branchDetails, so it is only usable once onBranchAvailable has
        // stored the details.
        return PhoneNumberFormatter.formatNumber(branchDetails.getContact().getPhone());
    }

    private void fetchDetails() {
        // Progress shows until onBranchAvailable or onBranchFailed answers the request made on the
        // next line.
        loadingSwitcher.displayLoading(getString(R.string.pharmacy_details_loading_title), getString(R.string.pharmacy_details_loading_message));
        branchService.fetchBranchDetails(getBranchId());
    }

    private String getBranchId() {
        return getPharmacyDetailsActivity().getExtraPharmacyId();
    }

    private BranchDetailsActivity getPharmacyDetailsActivity() {
        // The cast requires the fragment to be hosted by BranchDetailsActivity.
        return (BranchDetailsActivity)getActivity();
    }

    @OnClick(R.id.pharmacy_detail_phone_btn)
    void onPhoneBtnClicked() {
        // The tap is recorded together with whether a user is logged in.
        Analytics.get().recordTapPharmacyPhoneNumber(isLoggedIn());

        try {
            IntentUtil.INSTANCE.sendPhoneIntent(getActivity(), branchDetails.getContact().getPhone());
        } catch (ActivityNotFoundException pe) {
            // Put the phone number in the clipboard so the patient can dial it anyway.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(branchDetails.getFullName(), getFormattedNumber()));

            // After copying the number, a plain alert tells the user no phone app handled the
            // call.
            new AlertDialog.Builder(getActivity()).setTitle(R.string.pharmacy_details_no_phone_title).setMessage(R.string.pharmacy_details_no_phone_message).setPositiveButton(R.string.ok, null).show();
        }
    }

    @OnClick(R.id.pharmacy_detail_map_btn)
    void onMapBtnClicked() {
        Analytics.get().recordTapPharmacyShowMap(isLoggedIn());

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // With latitude 45.5 and longitude -73.6 the URI becomes "geo:0,0?q=45.5,-73.6("
            // followed by the long address and ")", so the map app searches the coordinates and
            // shows the address as the label.
            intent.setData(Uri.parse("geo:0,0?q=" + branchDetails.getLatitude() + "," + branchDetails.getLongitude() +  "(" + branchDetails.getAddress().longAddress() + ")"));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no map app installed, a short toast shows the default error text with the
            // MAP_APPLICATION_NOT_FOUND code.
            Toast.makeText(getActivity(), getString(R.string.android_error_default, "MAP_APPLICATION_NOT_FOUND"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.pharmacy_detail_add_btn)
    void onAddToPharmaciesClicked() {
        String message = String.format(getString(R.string.add_pharmacy_alert_message), branchDetails.getFullName());

        CustomDialogFragment dialog = CustomDialogFragment.newInstance();
        dialog.setTitle(getString(R.string.add_pharmacy_alert_title));
        dialog.setMessage(message);
        dialog.setCancelButtonTitle(getString(R.string.cancel));
        dialog.setOtherButtonTitle(getString(R.string.add_pharmacy_alert_button));
        // Only the confirm button starts the add request; the cancel button does not call
        // addPharmacyToPatient.
        dialog.setOtherButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPharmacyToPatient();
            }
        });
        dialog.show(getFragmentManager(), ADD_PHARMACY_TAG);
    }

    private void addPharmacyToPatient() {
        // The progress fragment stays up until the callback below hides it, on success and on
        // failure alike.
        showLoadingFragment(getString(R.string.add_pharmacy_loading_title), ADD_PHARMACY_PROGRESS_TAG);
        // Results arrive on the UI thread. A success records analytics with origin
        // PHARMACY_DETAILS and shows the success dialog, and errors go to AlertUtils under the
        // failure tag.
        SCRATCHObservable.Token token = patientService.addPharmacy(branchDetails.getBranchId()).subscribe(new SCRATCHObservable.Callback<SCRATCHStateData<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<SCRATCHNoContent> data) {
                if (data.isSuccess()) {
                    Analytics.get().recordAddPharmacy(Analytics.AddPharmacyOrigin.PHARMACY_DETAILS);
                    showAddPharmacySuccess();
                } else {
                    AlertUtils.displayErrors(getContext(), data.getErrors(),getFragmentManager(),ADD_PHARMACY_FAILURE_TAG);
                }

                hideLoadingFragment();
            }

        }, UiThreadDispatchQueue.getSharedInstance());
        // The token is handed to the inherited resume/pause subscription manager.
        resumeAndPauseSubscriptionManager.add(token);
    }

    private void showAddPharmacySuccess() {
        String message = String.format(getString(R.string.add_pharmacy_success_alert_message), branchDetails.getFullName());
        CustomDialogFragment dialog = CustomDialogFragment.newInstance();
        dialog.setTitle(getString(R.string.add_pharmacy_success_alert_title));
        dialog.setMessage(message);
        dialog.setCancelButtonTitle(getString(R.string.ok));
        dialog.show(getFragmentManager(), ADD_PHARMACY_SUCCESS_TAG);
    }

    @OnClick(R.id.pharmacy_detail_transfer_btn)
    void onTransferClicked()
    {
        Analytics.get().recordBeginningPatientTransfer();

        // The transfer screen receives a BranchSummary built from the loaded details.
        startActivity(PatientFileTransferActivity.intent(getActivity(), new BranchSummary(branchDetails)));
    }

    /** Inherited from BranchServiceEventListener */
    @Override
    public void onBranchAvailable(String branchId) {
        // BranchService reports events for any branch, so events for other ids are ignored.
        if (branchId.equals(getBranchId())) {
            branchDetails = branchService.getBranchDetails(branchId);

            // Set most of the data rightaway, the image will take time to load
            phoneBtn.setText(getFormattedNumber());
            phamacyAddress.setText(branchDetails.getAddress().longAddress());

            // The name reads "full name, affiliation"; the affiliation text is the string resource
            // named affiliationKey plus "_long", so a key "abc" looks up "abc_long".
            pharmacyName.setText(String.format("%s, %s", branchDetails.getFullName(), MaPharmacieApplication.getStringResourceByName(branchDetails.getAffiliationKey() + "_long")));

            openingHoursContainer.setOpeningHours(branchDetails.getBusinessHours());

            // NO_CACHE and NO_STORE stop Picasso from reading or writing its memory cache for this
            // image. The loading switcher hides only when the image finishes, and a failed image
            // hides the picture view.
            PicassoBase64.from(getActivity()).load(branchDetails.getBase64Image()).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(picture, new Callback() {
                @Override
                public void onSuccess() {
                    loadingSwitcher.setLoadingVisible(false);
                    picture.setVisibility(View.VISIBLE);
                    picture.invalidate();
                }

                @Override
                public void onError(Exception e) {
                    loadingSwitcher.setLoadingVisible(false);
                    picture.setVisibility(View.GONE);
                    picture.invalidate();
                }
            });
        }
    }

    @Override
    public void onBranchFailed(String branchId, int errorCode) {
        // The error code is mapped to a message, falling back to the default details error text
        // formatted with the code itself.
        loadingSwitcher.displayRetryMessage(getString(R.string.pharmacy_details_error_retreiving_details_title), PPSErrorCodeMapper.getStringForErrorCodeWithDefault(getActivity(), errorCode, R.string.pharmacy_details_error_retreiving_details_message, errorCode));
    }

    @Override
    public void onBranchSummariesAvailable() {

    }

    @Override
    public void onBranchSummariesFailed(int errorCode) {

    }

}
