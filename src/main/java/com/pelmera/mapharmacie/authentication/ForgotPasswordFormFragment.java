/*
 * Runs the forgot-password screen, a form with a single email field whose value goes to the
 * injected ForgotPasswordFormController on submit. The controller must be injected in onCreate
 * before onSubmitForm runs, because the submit path calls it directly. A successful result resets
 * the host activity's form action state to NONE and opens a confirmation dialog whose target is
 * this fragment. When that dialog reports back under CONFIRMATION_REQUEST_CODE, onActivityResult
 * marks the host activity RESULT_OK and finishes it. A failed result passes its errors to the
 * inherited onSubmitFailure.
 */
package com.pelmera.mapharmacie.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.pelmera.AndroidScope;
import com.pelmera.core.login.ForgotPasswordFormController;
import com.pelmera.form.FormActionState;
import com.pelmera.form.TextField;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;
import com.pelmera.mapharmacie.internal.SubmittableFormFragment;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

public class ForgotPasswordFormFragment extends SubmittableFormFragment {
    /**
     * Tag under which the confirmation dialog is added to the fragment manager.
     */
    public static final String SUBMIT_SUCCESS_DIALOG_TAG = "submit_success_dialog_tag";
    /**
     * Request code the confirmation dialog is targeted with; onActivityResult reacts only to this
     * value.
     */
    public static final int CONFIRMATION_REQUEST_CODE = 1;

    @BindView(R.id.email_field)
    TextField emailField;

    /**
     * Package-private so ForgotPasswordFormFragment_ItchInjector can assign it; null until inject
     * runs in onCreate.
     */
    ForgotPasswordFormController forgotPasswordFormController;

    public static ForgotPasswordFormFragment newInstance() {
        return new ForgotPasswordFormFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens after super.onCreate and before any view or submit code that reads
        // forgotPasswordFormController.
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forgot_password_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        focusOnField(emailField);
        // The email field is the only input, so it is both the focused field and the last editable
        // one.
        setupLastEditableField(emailField);
    }

    @Override
    public void onSubmitForm() {
        super.onSubmitForm();

        // subscribeOnce takes a single operation result, and UiThreadDispatchQueue delivers it on
        // the UI thread so the dialog and views can be touched from the callback.
        SCRATCHObservable.Token token = forgotPasswordFormController.submitForm(emailField.getValue()).subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<?>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<?> data) {

                if (data.isSuccess()) {
                    // The form action state goes back to NONE before the dialog appears.
                    getBaseFormActivity().formActionObservable.notifyEvent(FormActionState.NONE);
                    showConfirmationDialog();
                } else {
                    onSubmitFailure(data.getErrors());
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        // The subscription token is handed to the inherited resume/pause subscription manager, as
        // other submit paths in these fragments do.
        resumeAndPauseSubscriptionManager.add(token);
    }

    private void showConfirmationDialog() {
        CustomDialogFragment dialog = CustomDialogFragment.newInstance();
        dialog.setTitle(getString(R.string.forgot_password_confirmation_title));
        dialog.setMessage(getString(R.string.forgot_password_confirmation_message));
        dialog.setImageDrawable(R.drawable.icn_alert_email);
        dialog.setCancelButtonTitle(getString(R.string.forgot_password_confirmation_button));
        // Targeting this fragment lets the dialog's result reach onActivityResult under
        // CONFIRMATION_REQUEST_CODE.
        dialog.setTargetFragment(this, CONFIRMATION_REQUEST_CODE);
        dialog.show(getFragmentManager(), SUBMIT_SUCCESS_DIALOG_TAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code is checked, so any result code from the dialog closes the screen;
        // the null check covers a fragment no longer attached to its activity.
        if (requestCode == CONFIRMATION_REQUEST_CODE && getBaseActivity() != null) {
            getBaseActivity().setResult(Activity.RESULT_OK);
            getBaseActivity().finish();
        }
    }
}
