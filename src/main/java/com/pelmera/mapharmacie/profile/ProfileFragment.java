/*
 * Shows the active patient's profile: photo, name, contact details, main and secondary delivery
 * addresses, and insurance cards. loadInfo asks ProfileController for the data and fills each
 * section, while LoadingSwitcher shows loading and then either hides or offers a retry. Edits open
 * other activities for a result; on RESULT_OK, onActivityResult invalidates the matching cached
 * book in the controller and reloads. A photo change first checks permissions through the result
 * launcher, then opens a media picker, encodes the picked image off the main thread and saves it
 * through the controller. PinDetector.doNotLockYet is called before the app hands the screen to a
 * picker or permission dialog.
 */
package com.pelmera.mapharmacie.profile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.core.Date.LocalDate;
import com.pelmera.core.Date.LocalDateFormatter;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.controller.ProfileController;
import com.pelmera.mapharmacie.core.controller.ProfileViewData;
import com.pelmera.mapharmacie.core.patient.entity.AddressBookItem;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCard;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCardBook;
import com.pelmera.mapharmacie.core.patient.entity.PartitionedAddressBook;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.PatientPhoto;
import com.pelmera.mapharmacie.form.adapters.DeliveryAddressAdapter;
import com.pelmera.mapharmacie.form.viewdata.ContactInfoViewData;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.KeyGen;
import com.pelmera.mapharmacie.internal.detectors.PinDetector;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.profile.address.ProfileAddressActivity;
import com.pelmera.mapharmacie.profile.contactinfo.ProfileEditContactInfoActivity;
import com.pelmera.mapharmacie.profile.insurancecard.InsuranceCardActivity;
import com.pelmera.mapharmacie.profile.insurancecard.InsuranceCardAdapter;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.CollectionUtils;
import com.pelmera.mapharmacie.utils.EncodePictureHelper;
import com.pelmera.mapharmacie.utils.FilePathUtils;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.pelmera.mapharmacie.utils.PhoneNumberFormatter;
import com.pelmera.mapharmacie.utils.PicassoBase64;
import com.google.common.collect.Lists;
import com.dralanor.coffeeshop.barista.view.ListLinearLayout;
import com.dralanor.coffeeshop.picture.CameraHelper;
import com.dralanor.coffeeshop.picture.MediaNotMountedException;
import com.dralanor.coffeeshop.rounded.RoundedImageView;
import com.dralanor.coffeeshop.util.permissions.PermissionHelper;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.squareup.picasso.Callback;

import java.util.Map;

import javax.inject.Inject;

public class ProfileFragment extends BaseFragment implements DeliveryAddressAdapter.Listener,
        ActivityResultCallback<Map<String, Boolean>> {
    /**
     * Request codes route results in onActivityResult, so each must stay distinct from the others.
     */
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 0;
    private static final int REQUEST_CODE_UPDATE_CONTACT_INFO = 1;
    private static final int REQUEST_CODE_EDIT_ADDRESS = 2;
    private static final int REQUEST_CODE_INSURANCE_CARD = 3;
    /**
     * Bundle key for mediaPickerData, which the picker result needs in order to resolve the image
     * URI after the fragment is recreated.
     */
    private static final String SAVED_MEDIA_PICKER_DATA = "mediaPickerData";

    private static final String TAG = ProfileFragment.class.getSimpleName();

    @BindView(R.id.profile_loading_switcher) LoadingSwitcher loadingSwitcher;

    @BindView(R.id.profile_email_label) TextView emailLabel;
    @BindView(R.id.profile_email_value) TextView email;

    @BindView(R.id.profile_phone_home_label) TextView homePhoneLabel;
    @BindView(R.id.profile_phone_home_value) TextView homePhone;

    @BindView(R.id.profile_phone_cell_label) TextView cellPhoneLabel;
    @BindView(R.id.profile_phone_cell_value) TextView cellPhone;

    @BindView(R.id.profile_birthdate_label) TextView birthDateLabel;
    @BindView(R.id.profile_birthdate_value) TextView birthDate;

    @BindView(R.id.profile_picture) RoundedImageView profilePicture;
    @BindView(R.id.profile_patient_name) TextView patientName;

    @BindView(R.id.profile_section_header_contact) SectionHeader contactSectionHeader;

    @BindView(R.id.profile_section_primary_delivery_address_header) SectionHeader primaryDeliveryAddressSectionHeader;
    @BindView(R.id.profile_section_secondary_delivery_address_header) SectionHeader secondaryDeliveryAddressSectionHeader;

    @BindView(R.id.profile_delivery_addresses_block) ViewGroup deliveryAddressesBlock;
    @BindView(R.id.profile_main_address_block) ViewGroup mainAddressBlock;

    @BindView(R.id.profile_section_primary_delivery_address_list) ListLinearLayout primaryDeliveryAddressList;
    @BindView(R.id.profile_section_secondary_delivery_address_list) ListLinearLayout secondaryDeliveryAddressList;

    @BindView(R.id.profile_section_insurance_card_header) SectionHeader insuranceCardHeader;
    @BindView(R.id.profile_section_insurance_card_list) ListLinearLayout insuranceCardList;

    /**
     * These fields are set by the injection adapter's injectMembers, not by this class.
     */
    @Inject PinDetector pinDetector;
    @Inject ProfileController profileController;
    @Inject ApplicationContext applicationContext;

    /**
     * Built when loadInfo succeeds or taken from the edit screen's result; openEditContact does
     * nothing while it is null.
     */
    private ContactInfoViewData contactInfoViewData;
    /**
     * Created in showPicturePicker, kept across saved state, and used in onActivityResult to
     * resolve the picked image; cleared when a save fails.
     */
    private CameraHelper.MediaPickerData mediaPickerData;
    /**
     * Set by displayInsuranceCards; the header and list click listeners read it to choose the card
     * and position they pass on.
     */
    private InsuranceCardBook insuranceCardBook;

    /**
     * Both permissions must be granted before the picker opens; the same array is used to check,
     * to request and to read the result.
     */
    private final String[] requiredPermissions = new String[] {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Set when the permission request is launched; the next call of the request-code
     * onActivityResult clears it and calls doNotLockYet once more.
     */
    private boolean shouldBypassPinFromPendingPermission = false;
    private ActivityResultLauncher<String[]> permissionActivityResultLauncher;

    /**
     * Turns a picked image URI into a base64 JPEG string on a background thread, then hands the
     * string to savePhoto on the UI thread.
     */
    private class SavePhotoAsyncTask extends AsyncTask<Uri, Void, String> {

        @Override
        protected String doInBackground(Uri... uris) {
            Activity activity = getActivity();
            // Resolves the URI to a file path, which is then parsed back into a Uri for the
            // encoder.
            String path = FilePathUtils.getPath(activity, uris[0]);

            try {
                return EncodePictureHelper.encodeToJpegBase64(activity, Uri.parse(path), 320, 320, 70);
            } catch (NullPointerException e) {
                Log.e(TAG, "The image path was null...");
                return null;
            }
        }

        @Override
        protected void onPostExecute(final String photo) {
            savePhoto(photo);
        }
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps fields such as insuranceCardBook and contactInfoViewData
        // across configuration changes.
        setRetainInstance(true);
        // AndroidX requires registration while the fragment is being created and rejects it once
        // the fragment has started, so it happens here.
        registerForPermissionResults();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The resource flag picks the short or long home-phone label for the current
        // configuration.
        boolean isAbreviation = getResources().getBoolean(R.bool.use_abbreviation);
        String stringId = getResources().getString(isAbreviation
                ? R.string.profile_phone_home_abbr
                : R.string.profile_phone_home);
        homePhoneLabel.setText(stringId);

        // Retry simply reruns the full load, including the loading display.
        loadingSwitcher.setRetryBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInfo();
            }
        });
        loadInfo();

        // Restores picker data so that an image result arriving after recreation can still be
        // resolved.
        if (savedInstanceState != null) {
            mediaPickerData = (CameraHelper.MediaPickerData) savedInstanceState.getSerializable(SAVED_MEDIA_PICKER_DATA);
        }

        contactSectionHeader.setDrawableRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEditContact();
            }
        });

        primaryDeliveryAddressSectionHeader.setDrawableRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddressActivity(true);
            }
        });

        secondaryDeliveryAddressSectionHeader.setDrawableRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddressActivity(false);
            }
        });

        insuranceCardHeader.setDrawableRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new card is opened with no card and a position equal to the current count, so
                // position 2 follows cards 0 and 1.
                openInsuranceCardActivity(null, insuranceCardBook.size());
            }
        });

        insuranceCardList.setOnItemClickListener(new ListLinearLayout.ListLinearLayoutOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions with no matching card in the book are ignored.
                if (position < insuranceCardBook.size()) {
                    openInsuranceCardActivity(insuranceCardBook.get(position), position);
                }
            }
        });
    }

    private void registerForPermissionResults() {
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the name and the cached photo on every resume, including returns from the edit
        // screens.
        initializePatient();
    }

    private void openInsuranceCardActivity(InsuranceCard card, int position) {
        startActivityForResult(
            InsuranceCardActivity.newIntent(getActivity(), card, position),
            REQUEST_CODE_INSURANCE_CARD
        );
    }

    private void openAddressActivity(boolean isMainAddress) {
        // A null item opens the address screen for a new address.
        openAddressActivity(isMainAddress, null);
    }

    private void openAddressActivity(boolean isMainAddress, AddressBookItem item) {
        startActivityForResult(
            ProfileAddressActivity.intent(getActivity(), isMainAddress, item),
            REQUEST_CODE_EDIT_ADDRESS
        );
    }

    private void openEditContact() {
        // Stays inert until a load has succeeded or an edit has returned contact data.
        if (contactInfoViewData != null) {
            startActivityForResult(
                ProfileEditContactInfoActivity.intent(getActivity(), contactInfoViewData),
                REQUEST_CODE_UPDATE_CONTACT_INFO
            );
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(SAVED_MEDIA_PICKER_DATA, mediaPickerData);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results act; other results go straight to the PIN check at the end.
        if (requestCode == REQUEST_CODE_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            final Uri picturePath = CameraHelper.getImageUriFromData(data, mediaPickerData);
            // The thread-pool executor lets encoding run alongside other AsyncTasks instead of
            // queueing on the serial default.
            new SavePhotoAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, picturePath);

        } else if (requestCode == REQUEST_CODE_UPDATE_CONTACT_INFO && resultCode == Activity.RESULT_OK) {
            // The cache is invalidated so a later loadProfile refetches, while the screen is
            // updated directly from the returned intent without a reload.
            profileController.invalidateContactBook();
            contactInfoViewData = ProfileEditContactInfoActivity.getContactInfoFromIntent(data);
            displayContactInfo();

        } else if (requestCode == REQUEST_CODE_EDIT_ADDRESS && resultCode == Activity.RESULT_OK) {
            // The address book is invalidated before loadInfo, so the reload fetches fresh
            // addresses rather than cached ones.
            profileController.invalidateAddressBook();
            loadInfo();

        } else if (requestCode == REQUEST_CODE_INSURANCE_CARD && resultCode == Activity.RESULT_OK) {
            profileController.invalidateInsuranceCardBook();
            loadInfo();
        }

        // This check runs for every request code and result code, whether or not a branch above
        // matched.
        if (shouldBypassPinFromPendingPermission) {
            shouldBypassPinFromPendingPermission = false;
            pinDetector.doNotLockYet();
        }
    }

    private void loadInfo() {
        // Loading stays visible until the callback either hides it or replaces it with a retry
        // message.
        loadingSwitcher.displayLoading(getString(R.string.profile), getString(R.string.loading));

        SCRATCHObservable.Token resultToken = profileController
            .loadProfile()
            .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<ProfileViewData>>() {
                @Override
                public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<ProfileViewData> result) {
                    if (result.isSuccess()) {
                        // On success, the patient, contact book, addresses and cards are read from
                        // the controller, which loadProfile has just filled.
                        Patient authPatient = profileController.getPatient();

                        boolean isAuthPatient = applicationContext.isAuthenticatedPatientIsActivePatient();
                        contactInfoViewData = ContactInfoViewData.fromPatientAndContactBook(
                            authPatient,
                            profileController.getContactBook(),
                            isAuthPatient,
                            true
                        );

                        updatePatientPhoto(authPatient.getPhoto());
                        displayContactInfo();
                        displayDeliveryAddresses();
                        displayInsuranceCards();
                        loadingSwitcher.setLoadingVisible(false);

                    } else {
                        // Only the first error decides the message; unknown codes fall back to the
                        // generic profile error text.
                        SCRATCHOperationError error = result.getErrors().get(0);
                        loadingSwitcher.displayRetryMessage(
                            getString(R.string.error),
                            PPSErrorCodeMapper.getStringForErrorCodeWithDefault(
                                getActivity(),
                                error.getCode(),
                                R.string.profile_error_generic
                            )
                        );
                    }
                }
            }, UiThreadDispatchQueue.getSharedInstance());

        // The token is registered with the subscription manager inherited from BaseFragment, which
        // ties it to the fragment's resume and pause.
        resumeAndPauseSubscriptionManager.add(resultToken);
    }


    @OnClick(R.id.profile_edit_photo_btn)
    void onEditPhotoClicked() {
        showPicturePicker();
    }

    private void showPicturePicker() {
        // A MediaNotMountedException from creating the picker data is logged, and no picker is
        // shown.
        try {
            Activity activity = requireActivity();

            boolean hasPermissions = PermissionHelper.arePermissionsGranted(getContext(), requiredPermissions);
            // When permissions are missing, a single toast appears if any permission needs a
            // rationale, then the request is launched; the picker opens later from the permission
            // callback.
            if (!hasPermissions) {
                for (String permission : requiredPermissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        Toast.makeText(getContext(), R.string.camera_and_storage_permission_required, Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                // Keeps the PIN lock from triggering while the system permission dialog covers the
                // app.
                shouldBypassPinFromPendingPermission = true;
                pinDetector.doNotLockYet();
                permissionActivityResultLauncher.launch(requiredPermissions);
                return;
            }

            // Each attempt builds new picker data and replaces the previous one.
            mediaPickerData = CameraHelper.createMediaPickerData(activity, getString(R.string.profile_edit_photo));

            Intent pictureSelectorIntent = mediaPickerData.getIntent();
            // The picker starts only if some activity can handle the intent; otherwise nothing
            // happens.
            if (pictureSelectorIntent.resolveActivity(activity.getPackageManager()) != null) {
                pinDetector.doNotLockYet();
                startActivityForResult(pictureSelectorIntent, REQUEST_CODE_IMAGE_CAPTURE);
            }
        } catch (MediaNotMountedException e) {
            Log.e(TAG, "Could not start media intent", e);
        }
    }

    private void displayInsuranceCards() {
        insuranceCardBook = profileController.getInsuranceCardBook();
        // The add button is hidden once there are 3 or more cards: 3 gives GONE, 2 gives VISIBLE.
        insuranceCardHeader.setDrawableRightVisibility(insuranceCardBook.size() >= 3 ? View.GONE : View.VISIBLE);
        InsuranceCardAdapter adapter = new InsuranceCardAdapter(getActivity(), insuranceCardBook);
        adapter.setEmptyMessageResource(R.string.profile_no_insurance_card);
        insuranceCardList.setAdapter(adapter);
    }

    private void displayDeliveryAddresses() {
        PartitionedAddressBook addressBook = profileController.getPartitionedAddressBook();

        // The optional main address becomes a list of zero or one item, so the adapter can show
        // its empty message.
        DeliveryAddressAdapter mainAddressAdapter = new DeliveryAddressAdapter(
            getActivity(),
            addressBook.getMainAddress() == null
                ? Lists.newArrayList()
                : Lists.newArrayList(addressBook.getMainAddress())
        );

        DeliveryAddressAdapter secondaryAddressAdapter = new DeliveryAddressAdapter(
            getActivity(),
            addressBook.getSecondaryAddresses()
        );

        mainAddressAdapter.setEmptyMessageResource(R.string.profile_no_main_address);
        secondaryAddressAdapter.setEmptyMessageResource(R.string.profile_no_delivery_address);

        // Both lists hide checkboxes and send edit clicks to onEditBtnClicked.
        for (DeliveryAddressAdapter adapter : new DeliveryAddressAdapter[] { mainAddressAdapter, secondaryAddressAdapter }) {
            adapter.setCheckboxVisible(false);
            adapter.setListener(this);
        }

        primaryDeliveryAddressList.setAdapter(mainAddressAdapter);
        secondaryDeliveryAddressList.setAdapter(secondaryAddressAdapter);

        // The add button for the main address shows only when none exists.
        primaryDeliveryAddressSectionHeader.setDrawableRightVisibility(
            addressBook.getMainAddress() == null ? View.VISIBLE : View.GONE
        );

    }

    private void displayContactInfo() {
        // The controller's displayEmail flag decides which email form the view data returns.
        email.setText(contactInfoViewData.getEmailForDisplay(profileController.displayEmail()));
        homePhone.setText(PhoneNumberFormatter.formatNumber(contactInfoViewData.getPhoneHomeForDisplay()));
        cellPhone.setText(PhoneNumberFormatter.formatNumber(contactInfoViewData.getPhoneCellForDisplay()));
        birthDate.setText(birthDateString(contactInfoViewData.getBirthDate()));

        // The main patient sees email, phones and addresses; any other patient sees the birth date
        // instead, so the two groups never show together.
        int visibility = contactInfoViewData.isMainPatient() ? View.VISIBLE : View.GONE;
        emailLabel.setVisibility(visibility);
        email.setVisibility(visibility);
        homePhoneLabel.setVisibility(visibility);
        homePhone.setVisibility(visibility);
        cellPhoneLabel.setVisibility(visibility);
        cellPhone.setVisibility(visibility);
        mainAddressBlock.setVisibility(visibility);
        deliveryAddressesBlock.setVisibility(visibility);

        visibility = contactInfoViewData.isMainPatient() ? View.GONE : View.VISIBLE;
        birthDateLabel.setVisibility(visibility);
        birthDate.setVisibility(visibility);
    }

    /**
     * Formats the date with day and year, abbreviated, in the device locale; a null date shows
     * "-".
     */
    private String birthDateString(LocalDate localDate) {
        if (localDate != null) {
            long date = LocalDateFormatter.timeFromLocalDate(localDate);
            int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_ALL;
            return DateUtils.formatDateTime(getContext(), date, flags);
        }
        return "-";
    }

    private void initializePatient() {
        // Uses the observable's last emitted patient; with none yet, name and photo stay as they
        // are.
        Patient activePatient = applicationContext.getActivePatientObservable().getLastResult();
        if (activePatient == null) {
            return;
        }

        // Loads the photo cached under the patient's key, with the placeholder shown on a miss or
        // an error.
        PicassoBase64.from(getActivity())
            .loadFromCache(KeyGen.from(activePatient))
            .placeholder(R.drawable.icn_photo_large_placeholder)
            .error(R.drawable.icn_photo_large_placeholder)
            .into(profilePicture, new Callback() {
                @Override
                public void onSuccess() {
                    profilePicture.invalidate();
                }

                @Override
                public void onError(Exception e) {
                    // Do nothing...
                }
            });

        patientName.setText(String.format("%s %s", activePatient.getFirstName(), activePatient.getLastName()));
    }

    private void savePhoto(final String photo) {
        // A null photo means the background encoding failed.
        if (photo == null) {
            AlertUtils.displayError(getContext(), getString(R.string.photo_media_error));
            return;
        }

        SCRATCHObservable.Token resultToken = profileController
            .savePhoto(photo)
            .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<PatientPhoto>>() {
                @Override
                public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<PatientPhoto> result) {
                    // The save result can arrive after the fragment is detached; UI work is
                    // skipped then.
                    if (isDetached()) {
                        return;
                    }

                    if (result.isSuccess()) {
                        updatePatientPhoto(result.getData());
                    } else {
                        // Clearing the picker data makes a retry build fresh data.
                        mediaPickerData = null;
                        SCRATCHOperationError error = result.getErrors().get(0);
                        Log.e(ProfileFragment.class.getName(), "Error while saving photo, code = " + error.getCode());

                        new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.error)
                            .setMessage(
                                PPSErrorCodeMapper.getStringForErrorCodeWithDefault(
                                    getActivity(),
                                    error.getCode(),
                                    R.string.profile_edit_photo_error
                                )
                            )
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Retry restarts the whole flow, including the permission
                                    // check.
                                    showPicturePicker();
                                }
                            })
                            .show();
                    }
                }
            }, UiThreadDispatchQueue.getSharedInstance());

        resumeAndPauseSubscriptionManager.add(resultToken);
    }

    private void updatePatientPhoto(final PatientPhoto patientPhoto) {
        Patient activePatient = applicationContext.getActivePatientObservable().getLastResult();
        if (activePatient == null) {
            return;
        }

        // With no photo or no image, nothing is drawn and the current picture stays.
        if (patientPhoto != null && patientPhoto.getImage() != null) {
            PicassoBase64.from(getActivity())
                .load(KeyGen.from(activePatient), patientPhoto.getImage())
                .placeholder(R.drawable.icn_photo_large_placeholder)
                .error(R.drawable.icn_photo_large_placeholder)
                .into(profilePicture, new Callback() {
                    @Override
                    public void onSuccess() {
                        profilePicture.invalidate();
                    }

                    @Override
                    public void onError(Exception exception) {
                        // do nothing
                    }
                });
        }
    }

    @Override
    public void onEditBtnClicked(AddressBookItem item) {
        // A preferred item opens the screen in main-address mode, and any other item in secondary
        // mode.
        openAddressActivity(item.isPreferred(), item);
    }

    @Override
    public void onActivityResult(Map<String, Boolean> stringBooleanMap) {
        boolean allGranted = true;
        for (String permission : requiredPermissions) {
            // A permission missing from the map counts as denied.
            allGranted &= CollectionUtils.getOrDefault(stringBooleanMap, permission, /* default boolean= */ false);
        }
        if (allGranted) {
            showPicturePicker();
        } else {
            boolean hasRationale = false;
            for (String permission : requiredPermissions) {
                // If any permission may still be asked with a rationale, showPicturePicker runs
                // again and requests once more; otherwise a dialog points the user to the app
                // settings page.
                hasRationale |= ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission);
            }
            if (hasRationale) {
                showPicturePicker();
            } else {
                showAppSettingsPageDialog(R.string.camera_and_storage_permission_required, null);
            }
        }
    }
}
