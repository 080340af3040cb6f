package com.pelmera.mapharmacie.login;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;

/**
 * First step of a PIN change from the settings: the same entry as PIN creation, but it can be
 * left and it leads to the change confirm step.
 */
public class LoginChangePinFragment extends LoginPinFragment {

    public static LoginChangePinFragment newInstance() {
        return new LoginChangePinFragment();
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);
        actionBar.setTitle(R.string.login_change_pin_title);
        // Up is shown because a change, unlike creation, can be abandoned.
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void loadConfirmFragment() {
        // Replaces the creation step's next screen, so the confirmation closes the activity when
        // it is done.
        loadFragmentAfterAnimation(LoginChangePinConfirmFragment.newInstance());
    }

    /**
     * This is the first screen of the activity, so back leaves the change without touching the PIN.
     */
    @Override
    public boolean onBackPressed() {
        getActivity().finish();
        return true;
    }
}
