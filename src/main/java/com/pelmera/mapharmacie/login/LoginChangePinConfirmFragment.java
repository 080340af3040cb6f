package com.pelmera.mapharmacie.login;

import android.widget.Toast;

import com.pelmera.mapharmacie.R;

/**
 * Second step of a PIN change. The base class stores the new PIN once both entries match; this
 * step then closes the activity instead of continuing the login flow.
 */
public class LoginChangePinConfirmFragment extends LoginPinConfirmFragment {

    public static LoginChangePinConfirmFragment newInstance() {
        return new LoginChangePinConfirmFragment();
    }

    /**
     * The base class calls this once the new PIN is stored. Finishing here ends the change instead
     * of moving on in the login flow.
     */
    @Override
    protected void onChangePinSuccess() {
        Toast.makeText(getContext(), R.string.login_change_pin_success, Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }
}
