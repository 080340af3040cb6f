/*
 * Account screen that offers sign-up, log-in and close actions. Sign-up starts
 * AccountCreationActivity for a result, and onActivityResult routes that result.
 * ALREADY_HAVE_ACCOUNT opens the login form. Any other outcome shows a dialog built from
 * AccountCreationController, which may report back under a second request code to open the login
 * form. Closing either finishes the host or switches to guest mode and goes home. A username extra
 * on the host intent opens the login form as soon as the view exists.
 */
package com.pelmera.mapharmacie.account;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.pelmera.AndroidScope;
import com.pelmera.core.account.AccountCreationAlertDialogViewData;
import com.pelmera.core.account.AccountCreationController;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.account.creation.AccountCreationActivity;
import com.pelmera.mapharmacie.account.creation.AccountCreationActivity.CreationResult;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.controller.AuthenticationController;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.login.LoginFormActivity;
import com.pelmera.mapharmacie.presenter.AlertDialogViewPresenter;

import javax.inject.Inject;

public class AccountFragment extends BaseFragment {
    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    /**
     * The two request codes must differ, because onActivityResult tells the sign-up result and the
     * dialog result apart only by these values.
     */
    private static final int REQUEST_CODE_SIGN_UP = 10;
    private static final int CUSTOM_DIALOG_REQUEST_CODE = 11;

    @Inject
    AuthenticationController authenticationController;

    /**
     * Package-visible so that AccountFragment_ItchInjector can assign it during the inject call in
     * onCreate. It must be set before onActivityResult reads it.
     */
    AccountCreationController accountCreationController;

    private AlertDialogViewPresenter alertDialogViewPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before anything touches either controller. The presenter is created
        // here because the fragment is already attached, so getContext and getFragmentManager are
        // available.
        AndroidScope.get().inject(this);
        alertDialogViewPresenter = new AlertDialogViewPresenter(getContext(), getFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intent activityIntent = getActivity().getIntent();
        // Both checks are needed: getIntent may return null, and without the extra the screen
        // simply waits for a button press.
        if ((activityIntent != null) && activityIntent.hasExtra(AccountActivity.USERNAME_EXTRA_KEY)) {
            String username = activityIntent.getStringExtra(AccountActivity.USERNAME_EXTRA_KEY);
            showLoginFormActivity(username);
        }
    }

    @OnClick(R.id.account_signup_action)
    public void onSignupActionTouched() {
        startActivityForResult(AccountCreationActivity.newIntent(getContext()), REQUEST_CODE_SIGN_UP);
    }

    @OnClick(R.id.account_login_action)
    public void onLoginActionTouched() {
        showLoginFormActivity(null);
    }

    private void showLoginFormActivity(@Nullable String username) {
        Intent intent = LoginFormActivity.newIntent(getContext());
        // A null username still stores the key, with a null value.
        intent.putExtra("com_pelmera_mapharmacie_login_username_extra", username);
        startActivity(intent);
    }

    @OnClick(R.id.account_close_action)
    public void onCloseActionTouched() {
        // canDismiss defaults to false, so an intent built without newIntent always takes the
        // guest path.
        if (canDismiss()) {
            getActivity().finish();
        } else {
            Analytics.get().recordGuestModeAction();
            authenticationController.authenticateAsGuest();

            Intent intent = HomeActivity.newIntent(getActivity());
            // The flags come from BaseActivity. The guest session is set up first so that home
            // starts already authenticated as guest.
            intent.setFlags(BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY);
            startActivity(intent);
        }

        // Applied in both branches, after either finish or startActivity.
        getActivity().overridePendingTransition(R.anim.fade_in_quick, R.anim.fade_out_quick);
    }

    private boolean canDismiss() {
        return getActivity().getIntent().getBooleanExtra(AccountActivity.CAN_DISMISS_EXTRA_KEY, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled sign-up, where AccountCreationActivity sets RESULT_CANCELED, fails this
        // check and falls through to super.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SIGN_UP) {
            CreationResult creationResult = (CreationResult) intent.getSerializableExtra(AccountCreationActivity.ACCOUNT_CREATION_RESULT_EXTRA);
            if (creationResult == CreationResult.ALREADY_HAVE_ACCOUNT) {
                showLoginFormActivity(null);
            } else {
                // Anything other than SUCCESS counts as failure. For example, FAILURE or a missing
                // extra (null) gives isSuccess false.
                boolean isSuccess = creationResult == CreationResult.SUCCESS;
                AccountCreationAlertDialogViewData accountCreationAlertDialogViewData = accountCreationController.getAlertDialogViewData(isSuccess);

                CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance();
                // The target fragment is set only when the view data asks for login afterwards. A
                // RESULT_OK delivered with CUSTOM_DIALOG_REQUEST_CODE then reaches the branch
                // below and opens the login form. Without a target, nothing follows the dialog.
                if (accountCreationAlertDialogViewData.loginAfter()) {
                    customDialogFragment.setTargetFragment(this, CUSTOM_DIALOG_REQUEST_CODE);
                }
                alertDialogViewPresenter.bindAndShow(accountCreationAlertDialogViewData, customDialogFragment);
            }
        } else if (resultCode == RESULT_OK && requestCode == CUSTOM_DIALOG_REQUEST_CODE) {
            showLoginFormActivity(null);
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
