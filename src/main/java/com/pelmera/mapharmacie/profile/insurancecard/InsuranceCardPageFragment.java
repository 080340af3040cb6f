/*
 * Shows one side of an insurance card, recto or verso as the arguments say, and for a new card
 * lets that side take a new picture. The add button starts a media picker through the parent
 * fragment. The result comes back to onActivityResult under REQUEST_CODE_PICTURE, where an
 * AsyncTask encodes the image off the main thread. onPostExecute then shows the picture and passes
 * it to the parent. mediaPickerData links the two steps: it is created when the picker starts and
 * is needed again to read the image Uri from the result. The parent must be an
 * InsuranceCardFragment, because the result is cast to it.
 */
package com.pelmera.mapharmacie.profile.insurancecard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCard;
import com.pelmera.mapharmacie.databinding.FragmentInsuranceCardPageBinding;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.detectors.PinDetector;
import com.pelmera.mapharmacie.utils.EncodePictureHelper;
import com.pelmera.mapharmacie.utils.PicassoBase64;
import com.dralanor.coffeeshop.picture.CameraHelper;
import com.dralanor.coffeeshop.picture.MediaNotMountedException;

import javax.inject.Inject;

/**
 * One side of an insurance card in the card pager. For a new card the side can be photographed or
 * picked from the gallery; the encoded picture is handed to the parent InsuranceCardFragment.
 */
public class InsuranceCardPageFragment extends BaseFragment {
    private static final String TAG = "InsuranceCardPage";
    private static final String ARG_INSURANCE_CARD = "insuranceCard";
    private static final String ARG_IS_RECTO = "isRecto";
    private static final String ARG_IS_NEW = "isNew";
    /**
     * Matched in onActivityResult; any other request code, or a result other than RESULT_OK, is
     * ignored.
     */
    private static final int REQUEST_CODE_PICTURE = 10;
    /**
     * These two values are passed to EncodePictureHelper as the size limit and the JPEG quality of
     * the encoded picture.
     */
    private static final int PICTURE_MAX_SIZE = 1024;
    private static final int PICTURE_QUALITY = 70;

    @Inject
    PinDetector pinDetector;

    private FragmentInsuranceCardPageBinding binding;
    /**
     * Created in showPicturePicker and read in onActivityResult, where CameraHelper uses it
     * together with the result intent to find the picked image's Uri.
     */
    private CameraHelper.MediaPickerData mediaPickerData;

    /**
     * The card and both flags travel as arguments, which Android keeps when it recreates the
     * fragment, so every later read goes through getArguments.
     */
    public static InsuranceCardPageFragment newInstance(InsuranceCard insuranceCard, boolean isRecto, boolean isNew) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_INSURANCE_CARD, insuranceCard);
        args.putBoolean(ARG_IS_RECTO, isRecto);
        args.putBoolean(ARG_IS_NEW, isNew);

        InsuranceCardPageFragment fragment = new InsuranceCardPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_insurance_card_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The card must not be null: its recto or verso is read a few lines below.
        InsuranceCard insuranceCard = (InsuranceCard) getArguments().getSerializable(ARG_INSURANCE_CARD);

        binding = FragmentInsuranceCardPageBinding.bind(view);
        binding.insuranceCardPageTitle.setText(isRecto() ? R.string.profile_insurance_card_recto : R.string.profile_insurance_card_verso);
        // The loading indicator stays hidden until a picked picture is being encoded.
        binding.insuranceCardPageImageLoading.setVisibility(View.GONE);
        // When the chosen side has no picture (null), the image view keeps its inflated state.
        showPicture(isRecto() ? insuranceCard.getRecto() : insuranceCard.getVerso());

        // Only a card being added can get new pictures.
        binding.insuranceCardPageAddPhotoBtn.setVisibility(getArguments().getBoolean(ARG_IS_NEW) ? View.VISIBLE : View.GONE);
        binding.insuranceCardPageAddPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicturePicker();
            }
        });
    }

    private boolean isRecto() {
        return getArguments().getBoolean(ARG_IS_RECTO);
    }

    /**
     * base64Picture is either the side stored on the card or a freshly encoded picture;
     * PicassoBase64 loads it into the photo view, and null loads nothing.
     */
    private void showPicture(String base64Picture) {
        if (base64Picture != null) {
            PicassoBase64.from(getActivity()).load(base64Picture).into(binding.insuranceCardPagePhoto);
        }
    }

    /**
     * Started from the parent fragment, which forwards the result to the page on screen.
     */
    private void showPicturePicker() {
        try {
            mediaPickerData = CameraHelper.createMediaPickerData(getActivity(), getString(R.string.profile_insurance_card_photos));
            pinDetector.doNotLockYet();
            // Started from the parent, so Android delivers the result to the parent's
            // onActivityResult; REQUEST_CODE_PICTURE must stay distinct from request codes the
            // parent uses itself.
            getParentFragment().startActivityForResult(mediaPickerData.getIntent(), REQUEST_CODE_PICTURE);
        } catch (MediaNotMountedException e) {
            // Without mounted media the picker does not open; only a log entry is written and the
            // user sees no message.
            Log.e(TAG, "Could not start media intent", e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Example: a picker closed without a choice returns RESULT_CANCELED, so nothing is encoded
        // and the loading indicator stays hidden.
        if (requestCode == REQUEST_CODE_PICTURE && resultCode == Activity.RESULT_OK) {
            binding.insuranceCardPageImageLoading.setVisibility(View.VISIBLE);
            // THREAD_POOL_EXECUTOR lets the encoding run in parallel instead of queuing behind
            // other AsyncTasks on the default serial executor.
            new EncodePictureAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, CameraHelper.getImageUriFromData(data, mediaPickerData));
        }
    }

    /**
     * Encodes the chosen picture off the main thread; null means it could not be read.
     */
    private class EncodePictureAsyncTask extends AsyncTask<Uri, Void, String> {
        @Override
        protected String doInBackground(Uri... uris) {
            // uris[0] is the single Uri given to executeOnExecutor.
            return EncodePictureHelper.encodeToJpegBase64(getActivity(), uris[0], PICTURE_MAX_SIZE, PICTURE_QUALITY);
        }

        @Override
        protected void onPostExecute(String picture) {
            // The task can finish after the view or the parent is gone; returning early avoids
            // touching that binding and casting a null parent.
            if (binding == null || getParentFragment() == null) {
                return;
            }

            binding.insuranceCardPageImageLoading.setVisibility(View.GONE);
            // On a null picture the indicator hides, but the shown picture and the parent's card
            // stay unchanged.
            if (picture != null) {
                showPicture(picture);
                ((InsuranceCardFragment) getParentFragment()).updateInsuranceCard(isRecto(), picture);
            }
        }
    }
}
