package com.pelmera.mapharmacie.login;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.pelmera.AndroidScope;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.login.internal.BaseLoginWithFieldsFragment;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

/**
 * Changes the account e-mail (the username): the new address twice, then the current password.
 * The addresses are checked locally before the change is sent.
 */
public class LoginChangeEmailFragment extends BaseLoginWithFieldsFragment {
    /**
     * These are the field indexes used with the base class. getNumberOfFields must stay 3 to cover
     * all three.
     */
    private static final int FIELD_EMAIL = 0;
    private static final int FIELD_CONFIRM_EMAIL = 1;
    private static final int FIELD_PASSWORD = 2;

    public static LoginChangeEmailFragment newInstance() {
        return new LoginChangeEmailFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // authenticationService and the other base fields are filled by this class's injector,
        // which delegates to the BaseLoginFragment one.
        AndroidScope.get().inject(this);
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);
        actionBar.setTitle(R.string.login_change_email_title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void performAction() {
        String email = getFieldValue(FIELD_EMAIL);

        // 0 means both addresses are filled, equal and well formed; other codes map to a message.
        int error = authenticationService.validateEmail(email, getFieldValue(FIELD_CONFIRM_EMAIL));
        // A local error stops here, so nothing is sent and loading is never turned on.
        if (error != 0) {
            AlertUtils.displayError(getContext(), PPSErrorCodeMapper.getStringForErrorCode(getActivity(), error));
            return;
        }

        // Loading stays on until the answer arrives in the callback.
        setLoading(true);
        // changeUsername takes the current password first, then the new address.
        SCRATCHObservable.Token token = authenticationService.changeUsername(getFieldValue(FIELD_PASSWORD), email)
                .subscribeOnce(new SCRATCHObservable.Callback<Integer>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, Integer errorCode) {
                        // The answer can arrive after the fragment has left its activity. In that
                        // case nothing is touched, not even the loading state.
                        if (getActivity() == null) {
                            return;
                        }

                        setLoading(false);
                        // errorCode 0 is success. Any other code is mapped to a message and the
                        // screen stays open for another try.
                        if (errorCode == 0) {
                            Toast.makeText(getContext(), R.string.login_change_email_success, Toast.LENGTH_SHORT).show();
                            getActivity().finish();
                        } else {
                            AlertUtils.displayError(getContext(), PPSErrorCodeMapper.getStringForErrorCode(getActivity(), errorCode));
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    /**
     * This is the first screen of the activity, so back leaves without any change.
     */
    @Override
    public boolean onBackPressed() {
        getActivity().finish();
        return true;
    }

    @Override
    protected int getFieldHint(int fieldNumber) {
        switch (fieldNumber) {
            case FIELD_EMAIL:
                return R.string.login_change_email_new_email_hint;
            case FIELD_CONFIRM_EMAIL:
                return R.string.login_change_email_confirm_email_hint;
            // Covers FIELD_PASSWORD and any index outside the three declared.
            default:
                return R.string.login_change_email_password_hint;
        }
    }

    @Override
    protected int getFieldInputType(int fieldNumber) {
        // Only the password field is masked. Both address fields use the e-mail input type.
        return fieldNumber == FIELD_PASSWORD ? PASSWORD_FIELD_INPUT_TYPE : EMAIL_FIELD_INPUT_TYPE;
    }

    @Override
    protected int getNumberOfFields() {
        return 3;
    }

    @Override
    protected boolean animatesOnEnter() {
        return true;
    }

    @Override
    protected boolean animatesOnExit() {
        return true;
    }

    @Override
    protected int getInstructionText() {
        return R.string.login_change_email_instruction;
    }

    @Override
    protected int getBackgroundResource() {
        return R.drawable.bg_slide5;
    }

    @Override
    protected int getBoxBackgroundResource() {
        return R.drawable.bg_digitcode;
    }

    @Override
    protected int getLoginBtnText() {
        return R.string.submit;
    }
}
