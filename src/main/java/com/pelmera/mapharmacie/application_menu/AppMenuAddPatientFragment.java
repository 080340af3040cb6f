/*
 * Shows a menu page with two ways to add a patient. The first is for users who already hold a key
 * and opens the key redemption screen. The second is for users without a key and opens the
 * add-patient screen for a result. A successful result for that request is consumed here, and
 * every other result is passed to the superclass.
 */
package com.pelmera.mapharmacie.application_menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.patient.AddPatientActivity;
import com.pelmera.mapharmacie.patient.AddPatientRedeemKeyActivity;

public class AppMenuAddPatientFragment extends BaseFragment {
    // region EXTRA

    private static final int ADD_PERSON_REQUEST_CODE = 2903;

    // endregion

    // region LIFECYCLE

    @BindView(R.id.app_menu_add_patient_description)
    TextView description;

    /**
     * Takes no arguments, so the fragment needs no Bundle to be recreated.
     */
    public static AppMenuAddPatientFragment newInstance() {
        return new AppMenuAddPatientFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_app_menu_add_patient, container, false);
    }

    @OnClick(R.id.app_menu_add_patient_have_key_action)
    public void haveKeyActionTouched() {
        startActivity(AddPatientRedeemKeyActivity.newIntent(getContext()));
    }

    @OnClick(R.id.app_menu_add_patient_dont_have_key_action)
    public void dontHaveKeyActionTouched() {
        // The request code lets onActivityResult recognise the reply from this screen among
        // others.
        startActivityForResult(AddPatientActivity.newIntent(getContext()), ADD_PERSON_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK reply for this request code is absorbed. A cancelled reply or any other
        // request code falls through to the superclass handling.
        if (requestCode == ADD_PERSON_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A successfully added patient needs no further handling here.
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // endregion LIFECYCLE
}
