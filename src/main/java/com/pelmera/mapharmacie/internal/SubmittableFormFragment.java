/*
 * Base fragment that drives form submission through two observables owned by the hosting
 * BaseFormActivity: formActionObservable carries the FormActionState, and submitObservable is
 * fired to ask for a submit. Pressing done or enter on the last editable field takes a one-shot
 * subscription to the form state, and fires submitObservable unless that state is WORKING.
 * onSubmitForm marks the form WORKING. The callback from createSubmitFormCallback routes the
 * outcome to onFormSubmitted or onSubmitFailure, and both put the state back to NONE.
 */
package com.pelmera.mapharmacie.internal;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelmera.form.FormActionState;
import com.pelmera.form.TextField;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

import java.util.List;

public class SubmittableFormFragment<T> extends BaseFragment {

    public static final String SUBMIT_FAILURE_TAG = "submit_failure_tag";

    protected void focusOnField (TextField field) {
        field.requestFocus(getContext());
    }

    /**
     * Makes the keyboard show a done action on this field and wires that action to the submit
     * path, so it belongs on the final field of the form.
     */
    protected void setupLastEditableField (TextField field) {
        field.getTextField().setOnEditorActionListener(createOnEditorActionListener());
        field.getTextField().setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    private TextView.OnEditorActionListener createOnEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Either the enter key event or the done IME action counts; returning true
                // consumes the action so the keyboard's default handling does not also run.
                if ((keyEvent != null && keyEvent.getAction() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                    getBaseFormActivity().formActionObservable.subscribeOnce(createFormActionObservableCallback());
                    return true;
                }
                return false;
            }
        };
    }

    private SCRATCHObservable.Callback<FormActionState> createFormActionObservableCallback() {
        return new SCRATCHObservable.Callback<FormActionState>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, FormActionState result) {
                // Skips the submit while a submission is in progress, which keeps repeated done
                // presses from sending the form again mid-request.
                if (result != FormActionState.WORKING) {
                    getBaseFormActivity().submitObservable.notifyEvent(SCRATCHNoContent.sharedInstance());
                }
            }
        };
    }

    protected SCRATCHObservable.Callback<SCRATCHOperationResult<T>> createSubmitFormCallback() {
        return new SCRATCHObservable.Callback<SCRATCHOperationResult<T>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<T> tScratchOperationResult) {
                if (tScratchOperationResult.isSuccess()) {
                    onFormSubmitted(tScratchOperationResult.getSuccessValue());
                } else {
                    onSubmitFailure(tScratchOperationResult.getErrors());
                }
            }
        };
    }

    /**
     * Subclasses overriding this and the two result hooks below should call super, since in this
     * class these are the places that move formActionObservable between WORKING and NONE.
     */
    public void onSubmitForm() {
        getBaseFormActivity().formActionObservable.notifyEvent(FormActionState.WORKING);
    }

    public void onFormSubmitted(T data) {
        getBaseFormActivity().formActionObservable.notifyEvent(FormActionState.NONE);
    }

    public void onSubmitFailure(List<SCRATCHOperationError> errors) {
        getBaseFormActivity().formActionObservable.notifyEvent(FormActionState.NONE);
        // The errors are handed to AlertUtils together with SUBMIT_FAILURE_TAG and this fragment's
        // fragment manager for display.
        AlertUtils.displayErrors(getContext(), errors, getFragmentManager(), SUBMIT_FAILURE_TAG);
    }

    public void onCancel() {

    }

    public BaseFormActivity getBaseFormActivity() {
        // Throws ClassCastException if the host activity is not a BaseFormActivity, so this
        // fragment must be hosted by one.
        return (BaseFormActivity) getBaseActivity();
    }
}
