/*
 * First step of PIN creation. The typed PIN is stored on the login activity, and the confirm
 * fragment is loaded after the animation. That fragment later reads the PIN back through
 * getLoginActivity().getPin().
 */
package com.pelmera.mapharmacie.login;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.AndroidScope;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.login.internal.BaseLoginPinFragment;

public class LoginPinFragment extends BaseLoginPinFragment {

    public static LoginPinFragment newInstance() { return new LoginPinFragment(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AndroidScope.get().inject(this);
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);
        actionBar.setTitle(R.string.login_create_pin_title);
        // With no up arrow, the action bar offers no way back from this step.
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    @Override
    protected void performAction() {
      getLoginActivity().setPin(getPin());
      loadConfirmFragment();
    }

    protected void loadConfirmFragment() {
      loadFragmentAfterAnimation(LoginPinConfirmFragment.newInstance());
    }

    @Override
    protected int getInstructionText() {
        return R.string.login_new_nip_instruction;
    }

    /**
     * Every back press returns true, which tells the caller the press was handled.
     */
    @Override
    public boolean onBackPressed() {
      return true;
    }
}
