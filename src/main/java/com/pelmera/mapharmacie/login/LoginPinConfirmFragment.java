/*
 * Second step of PIN creation. It compares the PIN kept on the login activity with the one typed
 * here. When they match, it stores the PIN through authenticationService and moves to the next
 * step; otherwise it shows an error text mapped from the returned code.
 */
package com.pelmera.mapharmacie.login;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.AndroidScope;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.login.internal.BaseLoginPinFragment;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;

public class LoginPinConfirmFragment extends BaseLoginPinFragment {

  public static LoginPinConfirmFragment newInstance() {
    return new LoginPinConfirmFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Members are injected after super.onCreate and before any PIN can be submitted.
    AndroidScope.get().inject(this);
  }

  @Override
  protected void performAction() {
    String pin = getLoginActivity().getPin();
    String pinConfirm = getPin();

    // A result of 0 means the pair is accepted. Any other value is an error code, which
    // PPSErrorCodeMapper turns into the message shown.
    int error = authenticationService.validatePin(pin, pinConfirm);
    if (error == 0) {
      authenticationService.setPIN(pin);
      onChangePinSuccess();
    } else {
      AlertUtils.displayError(getContext(), PPSErrorCodeMapper.getStringForErrorCode(getActivity(), error));
    }
  }

  @Override
  protected void configureActionBar(ActionBar actionBar) {
    super.configureActionBar(actionBar);
    actionBar.setDisplayHomeAsUpEnabled(true);
  }

  @Override
  protected int getInstructionText() {
    return R.string.login_confirm_nip_instruction;
  }

  @Override
  protected boolean hasPIN() {
    return true;
  }

  /**
   * Protected so a subclass can change what follows a saved PIN; by default the flow advances one
   * step.
   */
  protected void onChangePinSuccess() {
    moveToNextStep();
  }
}
