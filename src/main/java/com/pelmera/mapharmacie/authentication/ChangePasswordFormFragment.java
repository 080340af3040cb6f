/*
 * Change-password form screen. onCreate injects dependencies through AndroidScope, and
 * onCreateView inflates the layout whose three password TextFields and header MessageField are
 * bound by @BindView. onViewCreated focuses the current-password field and shows the header only
 * when the SHOW_MUST_CHANGE_PASSWORD argument is true. On submit, the three values go into
 * ChangePasswordFormData and then to changePasswordFormController. Its single result, delivered on
 * the UI queue, either opens a confirmation dialog or reports the errors. Closing the dialog comes
 * back through onActivityResult, which passes the result code to the host activity and finishes
 * it.
 */
package com.pelmera.mapharmacie.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.pelmera.AndroidScope;
import com.pelmera.core.login.ChangePasswordFormController;
import com.pelmera.core.oauth.formData.ChangePasswordFormData;
import com.pelmera.core.oauth.formData.ChangePasswordFormDataImpl;
import com.pelmera.form.FormActionState;
import com.pelmera.form.MessageField;
import com.pelmera.form.TextField;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;
import com.pelmera.mapharmacie.internal.SubmittableFormFragment;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import javax.inject.Inject;

public class ChangePasswordFormFragment extends SubmittableFormFragment {
    public static final String SUBMIT_SUCCESS_DIALOG_TAG = "submit_success_dialog_tag";
    /**
     * Request code the confirmation dialog reports back with; onActivityResult matches it to end
     * the screen.
     */
    public static final int CONFIRMATION_REQUEST_CODE = 1;
    /**
     * onActivityResult treats this code the same way as CONFIRMATION_REQUEST_CODE, forwarding the
     * result code and finishing the activity.
     */
    public static final int REQUEST_CODE_CONFIGURE_BIRTH_DATE = 41;

    public static ChangePasswordFormFragment newInstance() {
        return newInstance(false);
    }

    public static ChangePasswordFormFragment newInstance(boolean showMustChangePassword) {
        ChangePasswordFormFragment fragment = new ChangePasswordFormFragment();
        Bundle args = new Bundle();
        args.putBoolean(ChangePasswordFormActivity.SHOW_MUST_CHANGE_PASSWORD, showMustChangePassword);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.current_password)
    TextField currentPasswordField;

    @BindView(R.id.new_password)
    TextField newPasswordField;

    @BindView(R.id.confirmation_password)
    TextField confirmationPasswordField;

    @BindView(R.id.must_change_password_header)
    MessageField mustChangePasswordMessageField;

    ChangePasswordFormController changePasswordFormController;
    @Inject
    AuthenticationService authenticationService;
    @Inject
    ApplicationContext applicationContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before any submit, because onSubmitForm dereferences
        // changePasswordFormController.
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_password_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        focusOnField(currentPasswordField);

        setupLastEditableField(confirmationPasswordField);

        // False when there are no arguments or the key is absent. For example, newIntent(context,
        // true) shows the header, and newIntent(context) leaves it GONE.
        boolean showMustChangePassword = getArguments() != null &&
                getArguments().getBoolean(ChangePasswordFormActivity.SHOW_MUST_CHANGE_PASSWORD, false);

        mustChangePasswordMessageField.setVisibility(showMustChangePassword ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSubmitForm() {
        super.onSubmitForm();

        ChangePasswordFormData formData = new ChangePasswordFormDataImpl.Builder()
                .currentPassword(currentPasswordField.getValue())
                .newPassword(newPasswordField.getValue())
                .confirmationNewPassword(confirmationPasswordField.getValue())
                .build();

        // subscribeOnce delivers only the first result, and the shared UI-thread queue runs the
        // callback on the main thread, where dialog and view calls are allowed.
        SCRATCHObservable.Token changePasswordToken = changePasswordFormController.submitForm(formData)
                .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<?>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<?> data) {
                        if (data.isSuccess()) {
                            // Resets the host's form action state to NONE before the dialog opens.
                            getBaseFormActivity().formActionObservable.notifyEvent(FormActionState.NONE);
                            showConfirmationDialog();
                        } else {
                            // Passes the operation's errors to the base class to report the
                            // failure.
                            onSubmitFailure(data.getErrors());
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());

        // Hands the token to the base class's resumeAndPauseSubscriptionManager together with the
        // fragment's other subscriptions.
        resumeAndPauseSubscriptionManager.add(changePasswordToken);
    }

    private void showConfirmationDialog() {
        CustomDialogFragment dialog = CustomDialogFragment.newInstance();
        dialog.setTitle(getString(R.string.change_password_form_confirmation_title));
        dialog.setMessage(getString(R.string.change_password_form_confirmation_message));
        dialog.setCancelButtonTitle(getString(R.string.ok));
        // Targeting this fragment with CONFIRMATION_REQUEST_CODE lets the dialog report its
        // dismissal through onActivityResult.
        dialog.setTargetFragment(this, CONFIRMATION_REQUEST_CODE);
        dialog.show(getFragmentManager(), SUBMIT_SUCCESS_DIALOG_TAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The dialog's result code is forwarded unchanged to the host activity.
        if (requestCode == CONFIRMATION_REQUEST_CODE || requestCode == REQUEST_CODE_CONFIGURE_BIRTH_DATE) {
            // The fragment can be detached when the result arrives; in that case nothing is set or
            // finished.
            if (getBaseActivity() != null) {
                getBaseActivity().setResult(resultCode);
                getBaseActivity().finish();
            }
        }
    }
}
