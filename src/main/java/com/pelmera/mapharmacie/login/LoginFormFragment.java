/*
 * Collects the e-mail and password, submits them through the login form controller and handles the
 * first result on the UI thread. The injected services are set in onCreate, before the view
 * exists, while the text fields are bound later. A success runs onFormSubmitted, which saves the
 * session language, resets the PIN and restarts the login activity in its PIN creation flow. A
 * must-change-password failure opens the change password form instead, and its OK result replays
 * that same success path with the service's current session.
 */
package com.pelmera.mapharmacie.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmera.AndroidScope;
import com.pelmera.core.login.LoginFormController;
import com.pelmera.core.oauth.formData.LoginFormDataImpl;
import com.pelmera.core.utils.ErrorUtils;
import com.pelmera.form.FormActionState;
import com.pelmera.form.TextField;
import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.authentication.ChangePasswordFormActivity;
import com.pelmera.mapharmacie.authentication.ForgotPasswordFormActivity;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.controller.AuthenticationController;
import com.pelmera.mapharmacie.core.storage.UserPreferenceService;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.internal.SubmittableFormFragment;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import java.util.List;

/**
 * Signs in with e-mail and password. A successful sign-in always leads to choosing a new PIN; a
 * must-change-password answer opens the change password form instead of an error, and its change,
 * which signs in again, leads to the PIN too.
 */
public class LoginFormFragment extends SubmittableFormFragment<AuthenticationSession> {
    /**
     * Request code matched in onActivityResult to tell the change password form's result apart
     * from any other result this fragment receives.
     */
    private static final int CHANGE_PASSWORD_REQUEST_CODE = 1;

    // Bound by LoginFormFragment_ViewBinding.
    TextField usernameField;
    TextField passwordField;

    LoginFormController loginFormController;
    AuthenticationController authenticationController;
    AuthenticationService authenticationService;
    UserPreferenceService userPreferenceService;

    public static LoginFormFragment newInstance() {
        return new LoginFormFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, so the four service fields are set before
        // onViewCreated or any submit uses them.
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments come from the host activity's intent extras and may be null. With no username,
        // focus starts on the username field; with one, it is filled in and focus goes to the
        // password so only that remains to type.
        String username = getArguments() != null ? getArguments().getString(LoginFormActivity.USERNAME_EXTRA) : null;
        if (SCRATCHStringUtils.isNullOrEmpty(username)) {
            focusOnField(usernameField);
        } else {
            usernameField.getTextField().setText(username);
            focusOnField(passwordField);
        }
        setupLastEditableField(passwordField);
    }

    @Override
    public void onSubmitForm() {
        super.onSubmitForm();

        LoginFormDataImpl.Builder formData = new LoginFormDataImpl.Builder()
                .username(usernameField.getValue())
                .password(passwordField.getValue());
        // subscribeOnce takes only the first result and delivers it on the UI thread; the token is
        // handed to resumeAndPauseSubscriptionManager, which holds the subscription from then on.
        SCRATCHObservable.Token token = loginFormController.submitForm(formData.build())
                .subscribeOnce(createSubmitFormCallback(), UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    /**
     * The session's language becomes the app's language, then any old PIN is dropped so the user
     * picks a new one before going further.
     */
    @Override
    public void onFormSubmitted(AuthenticationSession authenticationSession) {
        super.onFormSubmitted(authenticationSession);

        // Order matters here: the language preference is written before updateLocaleStatic is
        // called, and the old PIN is reset before the PIN creation flow starts.
        userPreferenceService.setPrefLanguage(authenticationSession.getLanguage());
        MaPharmacieApplication.updateLocaleStatic();
        authenticationController.resetPin();

        Intent intent = LoginActivity.intent(getContext(), LoginActivity.Flow.CREATE_PIN);
        intent.setFlags(BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY);
        startActivity(intent);
        // overridePendingTransition follows startActivity directly so the slide applies to this
        // switch, the new screen entering from the right.
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public void onSubmitFailure(List<SCRATCHOperationError> errors) {
        if (ErrorUtils.shouldChangePassword(errors)) {
            // This answer is not shown as a failure: the form's action state is set back to NONE,
            // then the change password form opens with true passed and reports back under
            // CHANGE_PASSWORD_REQUEST_CODE.
            getBaseFormActivity().formActionObservable.notifyEvent(FormActionState.NONE);
            startActivityForResult(ChangePasswordFormActivity.newIntent(getContext(), true), CHANGE_PASSWORD_REQUEST_CODE);
        } else {
            super.onSubmitFailure(errors);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for this request code counts; the service's current session is then
        // treated like a fresh sign-in. A cancel, or any other request code, leaves the form as it
        // was.
        if (requestCode == CHANGE_PASSWORD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onFormSubmitted(authenticationService.getAuthenticationSession());
        }
    }

    /**
     * Opens the forgot password form on top of this one; no result is awaited.
     */
    void onForgetPasswordClick() {
        startActivity(ForgotPasswordFormActivity.newIntent(getContext()));
    }
}
