/*
 * Lock screen that unlocks an existing session by PIN or, when enabled and available, by
 * fingerprint. onResume picks the strategy each time the fragment shows. In fingerprint mode the
 * PIN fields are hidden, a dialog is shown and listening starts; in PIN mode the fields and
 * keyboard appear. A fingerprint success writes the stored PIN into hiddenPin, and its text
 * watcher then calls performAction, so both paths reach the same authenticate call and the same
 * success and failure handlers. Fingerprint errors that are not simple retry hints fall back to
 * PIN entry.
 */
package com.pelmera.mapharmacie.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import butterknife.BindView;

import com.pelmera.AndroidScope;
import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.authentication.AuthenticationErrorCode;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.authentication.CredentialStorage;
import com.pelmera.mapharmacie.internal.service.LogoutService;
import com.pelmera.mapharmacie.login.internal.BaseLoginPinFragment;
import com.pelmera.mapharmacie.login.views.LoginFingerPrintView;
import com.pelmera.mapharmacie.login.views.PinLockedActionbar;
import com.pelmera.mapharmacie.utils.KeyboardUtils;
import com.dralanor.coffeeshop.auth.fingerprint.FingerprintAuthCode;
import com.dralanor.coffeeshop.auth.fingerprint.FingerprintAuthListener;
import com.dralanor.coffeeshop.auth.fingerprint.FingerprintAuthenticator;
import com.dralanor.coffeeshop.util.textwatcher.TextWatcherAdapter;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;

import javax.inject.Inject;

public class LoginPinLockedFragment extends BaseLoginPinFragment implements PinLockedActionbar.Listener, FingerprintAuthListener {
  private final static String TAG = "LoginPinLockedFragment";
  /**
   * Set in setAuthStrategy on every resume; onPause and fallbackToPin branch on it.
   */
  enum AuthStrategy {
    FINGERPRINT,
    PIN
  }
  private AuthStrategy currentAuthStrategy;
  /**
   * Holds the single fingerprint dialog on screen, because each new show dismisses the previous
   * one first.
   */
  private AlertDialog fingerPrintAlert;
  private FingerprintAuthenticator fingerprintAuthenticator;

  @BindView(R.id.login_submit_progressbar_container)
  protected LinearLayout progressBarContainer;

  @Inject
  LogoutService logoutService;

  CredentialStorage credentialStorage;

  SCRATCHKeyValueStorage scratchKeyValueStorage;

  public static LoginPinLockedFragment newInstance() { return new LoginPinLockedFragment(); }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AndroidScope.get().inject(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The fields start hidden, and onResume decides whether to show them.
    hidePinAndOptions();

    hiddenPin.addTextChangedListener(textWatcher);
    // The login button is blanked and disabled because submission here comes from the text watcher
    // reaching PIN_LENGTH, not from a tap.
    loginBtn.setBackgroundDrawable(null);
    loginBtn.setText("");
    loginBtn.setEnabled(false);

    // This fragment is the listener, so the onFingerprint callbacks below receive the
    // authenticator's results.
    fingerprintAuthenticator = new FingerprintAuthenticator.Builder(getContext())
            .addFingerprintListener(this)
            .build();
  }

  /**
   * The custom action bar carries the logout and forgotten options, so hiding the bar hides them
   * as well.
   */
  private void toggleActionBar(boolean show) {
    ActionBar actionBar = getSupportActionBar();
    if (show) {
      actionBar.show();
    } else {
      actionBar.hide();
    }
  }

  private void showPinAndOptions(boolean openKeyboard) {
    loginFieldsContainer.setVisibility(View.VISIBLE);
    toggleActionBar(true);

    if (openKeyboard) {
      openKeyboard();
    }
  }

  private void hidePinAndOptions() {
    if (hiddenPin != null) {
      // Dismisses the keyboard before the fields go away so it does not stay open over an empty
      // screen.
      KeyboardUtils.dismissKeyboard(getContext(), hiddenPin);
    }
    toggleActionBar(false);
    loginFieldsContainer.setVisibility(View.GONE);
  }

  @Override
  protected void configureActionBar(ActionBar actionBar) {
    super.configureActionBar(actionBar);
    actionBar.setTitle("");
    actionBar.setDisplayUseLogoEnabled(false);
    actionBar.setHomeButtonEnabled(false);
    actionBar.setDisplayHomeAsUpEnabled(false);
    actionBar.setDisplayShowHomeEnabled(false);
    actionBar.setDisplayShowCustomEnabled(true);

    // The custom view takes the full bar in place of the title and home items, and reports logout
    // and forgotten clicks back to this fragment.
    PinLockedActionbar customView = new PinLockedActionbar(this.getActivity());
    customView.setListener(this);
    actionBar.setCustomView(customView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
  }

  @Override
  protected void performAction() {
    // The bar stays hidden while the request is pending; handleAuthenticationFailure shows it
    // again.
    toggleActionBar(false);
    loginBtn.setLoading(true);
    // subscribeOnce takes a single result and delivers it on the shared UI thread queue.
    authenticationController.authenticate(this.getPin())
            .subscribeOnce(createAuthenticationCallback(), UiThreadDispatchQueue.getSharedInstance());
  }

  @Override
  public boolean onBackPressed() {
    // Back sends the whole task to the background instead of leaving the lock screen, and
    // returning true marks the press as handled.
    this.getActivity().moveTaskToBack(true);
    return true;
  }

  @Override
  protected void handleAuthenticationSuccess(AuthenticationSession session) {
    super.handleAuthenticationSuccess(session);

    // The activity finishes only after the exit animation ends, and only if the fragment is still
    // attached at that point.
    executeOutAnimation(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animator) {
        Activity activity = LoginPinLockedFragment.this.getActivity();

        if (activity != null) {
          activity.finish();
        }
      }
    });
  }

  @Override
  protected void handleAuthenticationFailure(AuthenticationErrorCode errorCode) {
    // Every failure clears the typed PIN and brings the bar back. Only InvalidPIN gets a toast and
    // setError here; other codes go to the base handling.
    resetPin();
    toggleActionBar(true);
    if (errorCode == AuthenticationErrorCode.InvalidPIN) {
      Toast.makeText(getActivity(), R.string.login_error_nip_invalid, Toast.LENGTH_SHORT).show();
      setError();
    } else {
      super.handleAuthenticationFailure(errorCode);
    }
  }

    @Override
    protected int getInstructionText() {
        return R.string.login_existing_nip_instruction;
    }

    @Override
    public void onLogoutClicked() {
        logoutService.handleLogout(getActivity());
    }

    @Override
    public void onForgottenClicked() {
        startActivity(LoginFormActivity.newIntent(getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only request code 16 is handled here; any other code goes to the base class. On RESULT_OK
      // the last session is applied and the normal success path runs; any other result just clears
      // the PIN.
      if (requestCode == 16) {
        if (resultCode == Activity.RESULT_OK) {
          // Returns early when the fragment is detached, because the steps below need an activity.
          if (getActivity() == null) return;

          final AuthenticationSession session = applicationContext.getAuthenticationSessionObservable().getLastResult();
          userPreferenceService.setPrefLanguage(session.getLanguage());
          MaPharmacieApplication.updateLocaleStatic();

          // The action bar is rebuilt after updateLocaleStatic, so the custom view is recreated
          // once the session's language is applied.
          configureActionBar(getSupportActionBar());
          handleAuthenticationSuccess(session);
        } else {
          resetPin();
        }
      } else {
        super.onActivityResult(requestCode, resultCode, data);
      }
    }

  @Override
  protected boolean animatesOnEnter() { return false; }

  @Override
  protected boolean animatesOnExit() { return true; }

  private void showFingerPrintAlert() {
    // An empty message adds no message line, because showFingerPrintAlertWithError sets the text
    // only when it is not blank.
    showFingerPrintAlertWithError("");
  }

  private void showFingerPrintAlertWithError(String message) {
    // Dismissing the earlier dialog keeps only one on screen, since each fingerprint help code
    // calls this again.
    if (fingerPrintAlert != null) {
      fingerPrintAlert.dismiss();
    }
    // The dialog cannot be cancelled by back or by an outside tap. Its negative button leaves it
    // through fallbackToPin.
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.FingerprintDialog)
            .setView(new LoginFingerPrintView(getContext()))
            .setTitle(R.string.fingerprint_unlock_dialog_title)
            .setCancelable(false)
            .setNegativeButton(R.string.fingerprint_unlock_dialog_use_my_pin, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                fallbackToPin();
              }
            });
    if (SCRATCHStringUtils.isNotBlank(message)) {
      builder.setMessage(message);
    }
    fingerPrintAlert = builder
            .create();
    fingerPrintAlert.show();
  }

  private void setAuthStrategy() {
    // Fingerprint is chosen only when the device can use it and the stored flag, which defaults to
    // false, is true. Every other case gives PIN.
    boolean fingerUnlockPref = scratchKeyValueStorage.getBoolean("com.pelmera.mapharmacie.settings.fingerprintUnlock.isEnabled", false);
    if (fingerprintAuthenticator.canUseFingerprint() && fingerUnlockPref) {
      currentAuthStrategy = AuthStrategy.FINGERPRINT;
    } else {
      currentAuthStrategy = AuthStrategy.PIN;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    setAuthStrategy();
    // In fingerprint mode, each resume restarts listening with a fresh dialog. In PIN mode, the
    // fields are shown and the keyboard opened.
    switch (currentAuthStrategy) {
      case FINGERPRINT:
        hidePinAndOptions();
        showFingerPrintAlert();
        fingerprintAuthenticator.startListening();
        break;
      case PIN:
      default:
        showPinAndOptions(true);
        break;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    switch (currentAuthStrategy) {
      case FINGERPRINT:
        // While still listening, the dialog is closed and listening stops. Otherwise only the
        // progress container, which a success makes visible, is hidden.
        if (fingerprintAuthenticator.isListening()) {
          fingerPrintAlert.dismiss();
          fingerprintAuthenticator.stopListening();
        } else {
          progressBarContainer.setVisibility(View.GONE);
        }
        break;
      case PIN:
      default:
        // In PIN mode, the typed digits are cleared whenever the fragment pauses.
        resetPin();
        break;
    }
  }

  @Override
  public void onFingerprintAuthPending() {
    // A pending auth reopens the dialog without a message, replacing any earlier help text.
    showFingerPrintAlert();
  }

  @Override
  public void onFingerprintAuthUserCanceled() {
    Log.i(TAG, "onFingerprintAuthUserCanceled: Fingerprint canceled");
  }

  public void showFingerprintAuthFailedToast(String error) {
    Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
  }

  @Override
  public void onFingerprintAuthFailed(FingerprintAuthCode fingerprintAuthCode) {
    // The acquisition help codes and not-recognized keep the dialog open with a message and leave
    // listening running. The remaining error codes, and any unlisted code, show a long toast and
    // fall back to PIN.
    switch(fingerprintAuthCode) {
      case FINGERPRINT_HELP_ACQUIRED_IMAGER_DIRTY:
        showFingerPrintAlertWithError(getString(R.string.fingerprint_unlock_dialog_failed_imager_dirty));
        break;
      case FINGERPRINT_HELP_ACQUIRED_PARTIAL:
        showFingerPrintAlertWithError(getString(R.string.fingerprint_unlock_dialog_failed_partial));
        break;
      case FINGERPRINT_HELP_ACQUIRED_INSUFFICIENT:
        showFingerPrintAlertWithError(getString(R.string.fingerprint_unlock_dialog_failed_insuffient));
        break;
      case FINGERPRINT_HELP_ACQUIRED_TOO_FAST:
        showFingerPrintAlertWithError(getString(R.string.fingerprint_unlock_dialog_failed_too_fast));
        break;
      case FINGERPRINT_HELP_ACQUIRED_TOO_SLOW:
        showFingerPrintAlertWithError(getString(R.string.fingerprint_unlock_dialog_failed_too_slow));
        break;
      case FINGERPRINT_ERROR_NOT_RECOGNIZED:
        showFingerPrintAlertWithError(getString(R.string.fingerprint_unlock_dialog_failed_not_recognized));
        break;
      case FINGERPRINT_ERROR_LOCKOUT:
        showFingerprintAuthFailedToast(getString(R.string.fingerprint_unlock_dialog_failed_lockout));
        fallbackToPin();
        break;
      case FINGERPRINT_ERROR_LOCKOUT_PERMANENT:
        showFingerprintAuthFailedToast(getString(R.string.fingerprint_unlock_dialog_failed_lockout_permanent));
        fallbackToPin();
        break;
      case FINGERPRINT_ERROR_HW_NOT_PRESENT:
        showFingerprintAuthFailedToast(getString(R.string.fingerprint_unlock_dialog_failed_hw_not_present));
        fallbackToPin();
        break;
      case FINGERPRINT_ERROR_START_AUTH_FAILED:
        showFingerprintAuthFailedToast(getString(R.string.fingerprint_unlock_dialog_failed_auth_start_failed));
        fallbackToPin();
        break;
      case FINGERPRINT_ERROR_NO_SPACE:
        showFingerprintAuthFailedToast(getString(R.string.fingerprint_unlock_dialog_failed_no_space));
        fallbackToPin();
        break;
      case FINGERPRINT_ERROR_TIMEOUT:
        showFingerprintAuthFailedToast(getString(R.string.fingerprint_unlock_dialog_failed_timeout));
        fallbackToPin();
        break;
      case FINGERPRINT_ERROR_UNABLE_TO_PROCESS:
        showFingerprintAuthFailedToast(getString(R.string.fingerprint_unlock_dialog_failed_unable_to_process));
        fallbackToPin();
        break;
      case FINGERPRINT_ERROR_VENDOR:
        showFingerprintAuthFailedToast(getString(R.string.fingerprint_unlock_dialog_failed_vendor));
        fallbackToPin();
        break;
      case FINGERPRINT_ERROR_UNKNOWN:
        showFingerprintAuthFailedToast(getString(R.string.fingerprint_unlock_dialog_failed_unknown_error));
        fallbackToPin();
        break;
      case FINGERPRINT_ERROR_USER_CANCELED:
        // A user cancel while still listening restarts the listener, so fingerprint mode goes on.
        // When not listening, it falls back like the other errors.
        if (fingerprintAuthenticator.isListening()) {
          fingerprintAuthenticator.stopListening();
          fingerprintAuthenticator.startListening();
        } else {
          showFingerprintAuthFailedToast(getString(R.string.fingerprint_unlock_dialog_failed_user_canceled));
          fallbackToPin();
        }
        break;
      default:
        showFingerprintAuthFailedToast(getString(R.string.fingerprint_unlock_dialog_failed_unknown_error));
        fallbackToPin();
        break;
    }
  }

  private void fallbackToPin() {
    // The listener and dialog are cleaned up only in fingerprint mode. currentAuthStrategy is left
    // unchanged, so onPause still takes the fingerprint branch until the next onResume chooses
    // again.
    switch (currentAuthStrategy) {
      case FINGERPRINT:
        fingerprintAuthenticator.stopListening();
        fingerPrintAlert.dismiss();
        break;
    }
    showPinAndOptions(true);
  }

  @Override
  public void onFingerprintAuthSucceeded(FingerprintManagerCompat.AuthenticationResult authenticationResult) {
    if (hiddenPin.hasFocus()) {
      hiddenPin.clearFocus();
    }
    // The stored PIN is typed into hiddenPin so the text watcher submits it through performAction,
    // the same path as manual entry. The dialog then closes and the progress container shows.
    String pin = credentialStorage.getPIN();
    hiddenPin.setText(pin);
    fingerPrintAlert.dismiss();
    progressBarContainer.setVisibility(View.VISIBLE);
  }

  private TextWatcher textWatcher = new TextWatcherAdapter() {
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // The watcher fires on every change but submits only at PIN_LENGTH or more; with PIN_LENGTH
      // 4, for example, the fourth digit triggers performAction.
      if (getPin().length() >= PIN_LENGTH) {
        performAction();
      }
    }
  };
}
