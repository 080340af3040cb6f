/*
 * Shows one avatar-and-name tile inside the app menu pager, in one of three modes read from its
 * arguments bundle: guest, add-patient, or a specific patient. onResume fills the views for the
 * mode. For a patient it first tries a cached photo under the KeyGen key and, when that fails,
 * fetches the photo through PatientService and loads it. A click on the tile's root view reports
 * the tile's position to the host activity, which onAttach requires to implement
 * OnImageFragmentSelected. A click on the indicator opens the account screen for a guest, or makes
 * the tile's patient active and opens the profile screen.
 */
package com.pelmera.mapharmacie.application_menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.pelmera.core.utils.PatientUtils;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.account.AccountActivity;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.PatientPhoto;
import com.pelmera.mapharmacie.internal.ApplicationSessionCache;
import com.pelmera.mapharmacie.internal.BaseMenuFragment;
import com.pelmera.mapharmacie.internal.KeyGen;
import com.pelmera.mapharmacie.profile.ProfileActivity;
import com.pelmera.mapharmacie.utils.PicassoBase64;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class AppMenuPagerUserImgFragment extends BaseMenuFragment {

    /**
     * Bundle keys; the arguments bundle is the fragment's only source for position and mode, and
     * the getters below read these keys back.
     */
    private static final String ARG_POSITION = "argPosition";
    private static final String ARG_PATIENT = "argPatient";
    private static final String ARG_IS_ADD_PATIENT = "argIsAddPatient";
    private static final String ARG_IS_GUEST = "argIsGuest";


    @Inject PatientService patientService;
    @Inject ApplicationSessionCache applicationSessionCache;
    @Inject ApplicationContext applicationContext;

    @BindView(R.id.iv_user) ImageView userImage;
    @BindView(R.id.tv_user) TextView userName;
    @BindView(R.id.tv_edit) AppCompatImageView editProfile;
    @BindView(R.id.user_indicator) View userIndicator;

    /**
     * Set in onAttach from the host activity and used by the root view's click listener.
     */
    private AppMenuPagerUserImgFragment.OnImageFragmentSelected onImageFragmentSelected;

    interface OnImageFragmentSelected {
        void changePage(int position);
    }

    /**
     * Guest and add-patient factory: ARG_IS_ADD_PATIENT is always true here and no patient is
     * stored, so getPatient returns null for these tiles.
     */
    public static AppMenuPagerUserImgFragment newInstance(int pos, boolean isGuest) {
        AppMenuPagerUserImgFragment userProfileFragment = new AppMenuPagerUserImgFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, pos);
        args.putBoolean(ARG_IS_ADD_PATIENT, true);
        args.putBoolean(ARG_IS_GUEST, isGuest);
        userProfileFragment.setArguments(args);

        return userProfileFragment;
    }

    /**
     * Patient factory: neither flag is stored, so isGuest and isAddPatient both read false and
     * onResume takes the patient branch.
     */
    public static AppMenuPagerUserImgFragment newInstance(Patient patient, int position) {
        AppMenuPagerUserImgFragment userProfileFragment = new AppMenuPagerUserImgFragment();

        Bundle args = new Bundle();

        args.putSerializable(ARG_PATIENT, patient);
        args.putInt(ARG_POSITION, position);
        userProfileFragment.setArguments(args);

        return userProfileFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_menu_user_indicator, container,false);
    }

    @Override
    public void onViewCreated (View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        View fragmentView = getView();

        // A tap anywhere on the tile asks the host to switch the pager to this tile's position.
        fragmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onImageFragmentSelected.changePage(getPositionValue());
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Guest is tested first because newInstance(int, boolean) also sets the add-patient flag
        // on guest tiles.
        if (isGuest()) {
            Picasso.get()
                    .load(R.drawable.avatar_add_person)
                    .into(userImage);

            editProfile.setVisibility(View.VISIBLE);
            userName.setText(getString(R.string.main_menu_guest_title));

        } else if (isAddPatient()) {
            Picasso.get()
                    .load(R.drawable.avatar_add_person)
                    .into(userImage);

            editProfile.setVisibility(View.GONE);
            userName.setText("");

        } else {
            Patient patient = getPatient();
            // onResume reads the cache under this key, and fetchPatientPhoto passes the same key
            // when loading the fetched image.
            String key = KeyGen.from(patient);

            // Cache-only load; onError treats a miss or a failure alike and falls back to fetching
            // the photo from PatientService.
            PicassoBase64.from(getActivity())
                    .loadFromCache(key)
                    .placeholder(R.drawable.icn_photo_small_placeholder)
                    .error(R.drawable.icn_photo_small_placeholder)
                    .into(userImage, new Callback() {
                        @Override public void onSuccess() {
                            userImage.invalidate();
                        }
                        @Override public void onError(Exception e) {
                            fetchPatientPhoto();
                        }
                    });

            editProfile.setVisibility(View.VISIBLE);
            userName.setText(patient.getFirstName());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails early with a message naming the activity when the host does not implement the
            // callback interface.
            onImageFragmentSelected = (AppMenuPagerUserImgFragment.OnImageFragmentSelected) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnImageFragmentSelected");
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending load into userImage before the views are released in
        // super.onDestroyView.
        PicassoBase64.from(getActivity()).cancel(userImage);
        super.onDestroyView();
    }

    public Patient getPatient() {
        return (Patient) getArguments().getSerializable(ARG_PATIENT);
    }

    public int getPositionValue(){
        return getArguments().getInt(ARG_POSITION);
    }

    public boolean isAddPatient(){
        return getArguments().getBoolean(ARG_IS_ADD_PATIENT, false);
    }

    public boolean isGuest() {
        return getArguments().getBoolean(ARG_IS_GUEST, false);
    }

    @OnTouch(R.id.user_indicator)
    public boolean onTouchEvent(MotionEvent event) {
        // Plain add-patient tiles give no press feedback; guest tiles do, even though they also
        // carry the add-patient flag.
        if (isAddPatient() && !isGuest()) {
            return false;

        } else {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Dims the indicator to 60% opacity while pressed; ACTION_UP or ACTION_CANCEL
                // restores full opacity.
                userIndicator.setAlpha(0.6f);

            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                userIndicator.setAlpha(1f);
            }
        }

        // Always returns false, so the touch is not consumed and the indicator's click listener
        // still fires.
        return false;
    }

    @OnClick(R.id.user_indicator)
    public void onUserImgClicked(){
        // Guest opens the account screen; a non-guest add-patient tile does nothing; a patient
        // tile opens the profile for its patient.
        if (isGuest()) {
            startActivityIfNotCurrentOne(AccountActivity.class, AccountActivity.newIntent(getContext(), true));
        } else if (!isAddPatient()) {
            loadIntentWithPatient(ProfileActivity.class, ProfileActivity.intent(getActivity()), getPatient());
        }
    }

    private void fetchPatientPhoto() {
        final Patient patient = getPatient();
        // subscribeOnce delivers a single result, dispatched on the UI thread queue so the views
        // can be touched in the callback.
        SCRATCHObservable.Token token = patientService.fetchPhoto(patient)
                .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<PatientPhoto>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<PatientPhoto> patientPhotoSCRATCHStateData) {
                        PatientPhoto patientPhoto;
                        boolean isPatientImageLoaded = false;

                        // Short-circuit order matters: patientPhoto is assigned inside the last
                        // test, which only runs on success, while attached, and with views still
                        // bound.
                        if (patientPhotoSCRATCHStateData.isSuccess()
                                && !isDetached()
                                && userImage != null
                                && (patientPhoto = patientPhotoSCRATCHStateData.getData()).getImage() != null) {
                            PicassoBase64.from(getActivity())
                                    .load(KeyGen.from(getPatient()), patientPhoto.getImage())
                                    .placeholder(R.drawable.icn_photo_small_placeholder)
                                    .error(R.drawable.icn_photo_small_placeholder)
                                    .into(userImage);
                            isPatientImageLoaded = true;
                        }

                        // userImage is null once the views are unbound, so no view work is done
                        // then.
                        if (userImage != null) {
                            if (!isPatientImageLoaded) {
                                // Any unsuccessful path ends on the placeholder drawable instead
                                // of leaving the view as it was.
                                Picasso.get()
                                    .load(R.drawable.icn_photo_small_placeholder)
                                    .into(userImage);
                            }

                            userImage.invalidate();
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());

        // Registers the subscription with the base fragment's subscription manager.
        resumeAndPauseSubscriptionManager.add(token);
    }

    /**
     * Does nothing for a null patient. Otherwise it makes the patient active, finishes the current
     * activity and starts the target one.
     */
    private void loadIntentWithPatient(Class activityClass, Intent intentHeader, Patient patient) {
        if (patient != null) {
            Patient currentPatient = applicationContext.getActivePatientObservable().getLastResult();
            // Compared against the last emitted active patient; switching to a different patient
            // clears the session cache and records the change in analytics.
            if (!PatientUtils.isPatientEqualsPatient(patient, currentPatient)) {
                applicationSessionCache.clearCache();

                Analytics.get().recordChangeDelegatedPatient();
            }

            applicationContext.setActivePatient(patient);

            // The current activity is finished before the target activity is started.
            getBaseActivity().finish();

            startActivityIfNotCurrentOne(activityClass, intentHeader);
        }
    }

}
