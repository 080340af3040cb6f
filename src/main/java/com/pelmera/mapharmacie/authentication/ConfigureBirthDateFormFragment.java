/*
 * Birth-date form screen. After injection in onCreate, onViewCreated shows the must-configure
 * header only when the SHOW_MUST_CONFIGURE_BIRTH_DATE argument is true, and it bounds the date
 * field between Const.minBirthDate() and now. Submitting converts the picked date to a local date
 * and sends it through configureBirthDateFormController. The single UI-thread result either opens
 * a confirmation dialog or reports the errors. Closing the dialog returns through
 * onActivityResult, which finishes the host activity with RESULT_OK.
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
import com.pelmera.core.Date.LocalDateFormatter;
import com.pelmera.core.birthdate.ConfigureBirthDateFormController;
import com.pelmera.core.birthdate.viewData.ConfigureBirthDateFormDataImpl;
import com.pelmera.form.DateField;
import com.pelmera.form.FormActionState;
import com.pelmera.form.MessageField;
import com.pelmera.form.viewdata.DateFieldViewData;
import com.pelmera.mapharmacie.Const;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;
import com.pelmera.mapharmacie.internal.SubmittableFormFragment;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

public class ConfigureBirthDateFormFragment extends SubmittableFormFragment {
    public static final String SUBMIT_SUCCESS_DIALOG_TAG = "submit_success_dialog_tag";
    /**
     * Request code the confirmation dialog uses to call back into onActivityResult.
     */
    public static final int CONFIRMATION_REQUEST_CODE = 1;

    public static ConfigureBirthDateFormFragment newInstance() {
        return newInstance(false);
    }

    public static ConfigureBirthDateFormFragment newInstance(boolean showMustConfigureBirthDate) {
        ConfigureBirthDateFormFragment fragment = new ConfigureBirthDateFormFragment();
        Bundle args = new Bundle();
        args.putBoolean(ConfigureBirthDateFormActivity.SHOW_MUST_CONFIGURE_BIRTH_DATE, showMustConfigureBirthDate);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.birth_date)
    DateField birthDateField;

    @BindView(R.id.must_configure_birth_date_header)
    MessageField mustConfigureBirthDateMessageField;

    /**
     * ConfigureBirthDateFormFragment_ItchInjector assigns this field; onSubmitForm dereferences
     * it, so injection in onCreate must happen first.
     */
    ConfigureBirthDateFormController configureBirthDateFormController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_configure_birth_date_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // False when the arguments are null or lack the key.
        boolean showMustConfigureBirthDate = getArguments() != null &&
                getArguments().getBoolean(ConfigureBirthDateFormActivity.SHOW_MUST_CONFIGURE_BIRTH_DATE, false);

        mustConfigureBirthDateMessageField.setVisibility(showMustConfigureBirthDate ? View.VISIBLE : View.GONE);
        // isNowAsMaxDate(true) makes the current moment the upper bound, and minDate sets the
        // lower bound from Const.
        DateFieldViewData birthDateFieldViewData = new DateFieldViewData.Builder()
                .isNowAsMaxDate(true)
                .minDate(Const.minBirthDate())
                .build();
        birthDateField.setViewData(birthDateFieldViewData);
    }

    @Override
    public void onSubmitForm() {
        super.onSubmitForm();

        ConfigureBirthDateFormDataImpl formData = new ConfigureBirthDateFormDataImpl.Builder()
                .birthDate(LocalDateFormatter.localDateFromDate(birthDateField.getValue()))
                .build();

        SCRATCHObservable.Token configureBirthDateToken = configureBirthDateFormController.submitForm(formData)
                .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<?>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<?> data) {
                        if (data.isSuccess()) {
                            // Resets the host's form action state to NONE before showing the
                            // confirmation.
                            getBaseFormActivity().formActionObservable.notifyEvent(FormActionState.NONE);
                            showConfirmationDialog();
                        } else {
                            onSubmitFailure(data.getErrors());
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());

        // Hands the subscription token to the base class's resumeAndPauseSubscriptionManager.
        resumeAndPauseSubscriptionManager.add(configureBirthDateToken);
    }

    private void showConfirmationDialog() {
        CustomDialogFragment dialog = CustomDialogFragment.newInstance();
        dialog.setTitle(getString(R.string.configure_birth_date_form_confirmation_title));
        dialog.setMessage(getString(R.string.configure_birth_date_form_confirmation_message));
        dialog.setCancelButtonTitle(getString(R.string.ok));
        // Targeting this fragment with CONFIRMATION_REQUEST_CODE routes the dialog's dismissal to
        // onActivityResult below.
        dialog.setTargetFragment(this, CONFIRMATION_REQUEST_CODE);
        dialog.show(getFragmentManager(), SUBMIT_SUCCESS_DIALOG_TAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The dialog's own result code is ignored and RESULT_OK is always set, since the dialog
        // only appears after a successful submit.
        if (requestCode == CONFIRMATION_REQUEST_CODE) {
            // The fragment can be detached when the result arrives; in that case nothing is set or
            // finished.
            if (getBaseActivity() != null) {
                getBaseActivity().setResult(Activity.RESULT_OK);
                getBaseActivity().finish();
            }
        }
    }
}
