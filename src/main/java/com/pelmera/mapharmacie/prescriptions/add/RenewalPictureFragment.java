/*
 * Gets a prescription picture through the camera helper's chooser intent, encodes the result to a
 * base64 JPEG on a background task, and keeps it in the renewal view data shared with the rest of
 * the flow. The stored picture drives the screen: it is previewed and enables the submit button,
 * which moves the renewal activity to its next step. The picker opens by itself only on a first
 * visit with no picture yet; the restart button opens it again.
 */
package com.pelmera.mapharmacie.prescriptions.add;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.databinding.FragmentRenewalAddPhotoBinding;
import com.pelmera.mapharmacie.internal.detectors.PinDetector;
import com.pelmera.mapharmacie.prescriptions.renewal.BaseRenewalFragment;
import com.pelmera.mapharmacie.utils.EncodePictureHelper;
import com.pelmera.mapharmacie.utils.PicassoBase64;
import com.dralanor.coffeeshop.picture.CameraHelper;
import com.dralanor.coffeeshop.picture.MediaNotMountedException;

import javax.inject.Inject;

/**
 * New-prescription step: the prescription is photographed (or picked from the gallery), shown,
 * and sent with the order as the photo of its only entry.
 */
public class RenewalPictureFragment extends BaseRenewalFragment {
    private static final String TAG = "RenewalPictureFragment";
    /**
     * Request code that onActivityResult uses to recognize the picker's result.
     */
    private static final int REQUEST_CODE_PICTURE = 20;
    /**
     * Passed to the encoder with PICTURE_QUALITY as its size limit and JPEG quality.
     */
    private static final int PICTURE_MAX_SIZE = 1024;
    private static final int PICTURE_QUALITY = 70;

    @Inject
    PinDetector pinDetector;

    private FragmentRenewalAddPhotoBinding binding;
    /**
     * Kept from the picker launch until its result, when it is passed to getImageUriFromData
     * together with the returned data.
     */
    private CameraHelper.MediaPickerData mediaPickerData;

    public static RenewalPictureFragment newInstance() {
        return new RenewalPictureFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_renewal_add_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = FragmentRenewalAddPhotoBinding.bind(view);
        binding.renewalAddPhotoPictureLoading.setVisibility(View.GONE);
        binding.renewalAddPhotoRestartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicturePicker();
            }
        });
        binding.renewalAddPhotoSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRenewalActivity().loadNextFragment();
            }
        });

        // Marks the order as a new prescription in the shared view data.
        getRenewalViewData().setNewRx(true);

        // Coming back from a later step keeps the picture already taken.
        String picture = getRenewalViewData().getPictureBase64();
        showPicture(picture);
        // Not on a recreation, where savedInstanceState is set, so the picker is not opened a
        // second time.
        if (picture == null && savedInstanceState == null) {
            showPicturePicker();
        }

        getRenewalActivity().setShouldShowBranchHeader(true);
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);
        actionBar.setTitle(getRenewalOrNewTitle());
    }

    private void showPicture(String picture) {
        // Submit is enabled only once a picture exists, so the next step cannot be reached without
        // one.
        binding.renewalAddPhotoSubmitBtn.setEnabled(picture != null);
        if (picture != null) {
            PicassoBase64.from(getActivity()).load(picture).into(binding.renewalAddPhotoPicturePreview);
        }
    }

    private void showPicturePicker() {
        try {
            mediaPickerData = CameraHelper.createMediaPickerData(getActivity(), getString(R.string.add_prescription_photo_step_popup_title));
            pinDetector.doNotLockYet();
            startActivityForResult(mediaPickerData.getIntent(), REQUEST_CODE_PICTURE);
        } catch (MediaNotMountedException e) {
            // With no mounted media nothing opens and the screen stays as it is; the failure is
            // only logged.
            Log.e(TAG, "Could not start media intent", e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_PICTURE && resultCode == Activity.RESULT_OK) {
            binding.renewalAddPhotoPictureLoading.setVisibility(View.VISIBLE);
            // The loading indicator shows while encoding; the image URI comes from the result data
            // or the saved picker data, and the task runs on the shared thread pool.
            new EncodePictureAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, CameraHelper.getImageUriFromData(data, mediaPickerData));
        }
    }

    /**
     * Encodes the chosen picture off the main thread; null means it could not be read, and the
     * previous picture, if any, stays.
     */
    private class EncodePictureAsyncTask extends AsyncTask<Uri, Void, String> {
        @Override
        protected String doInBackground(Uri... uris) {
            // Only the first URI is used; this runs on a background thread.
            return EncodePictureHelper.encodeToJpegBase64(getActivity(), uris[0], PICTURE_MAX_SIZE, PICTURE_QUALITY);
        }

        @Override
        protected void onPostExecute(String picture) {
            // The fragment may have left its activity while encoding; then the result is dropped.
            if (getActivity() == null) {
                return;
            }

            binding.renewalAddPhotoPictureLoading.setVisibility(View.GONE);
            if (picture != null) {
                // Stored in the shared view data before showing, so a later step, or a return
                // here, finds it.
                getRenewalViewData().setPictureBase64(picture);
                showPicture(picture);
            }
        }
    }
}
