/*
 * A form that creates a dependent patient from a first name, a last name and a birth date. After
 * injection in onCreate and view binding, submission starts either from the submit button or from
 * the keyboard's done action on the last-name field. Both paths call onAddPatientSubmitTouched,
 * which sends the values to the injected controller and waits for a single result on the UI
 * thread. On success the host activity finishes with RESULT_OK; on failure the errors are shown in
 * an alert and the form stays open.
 */
package com.pelmera.mapharmacie.patient;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.AndroidScope;
import com.pelmera.core.association.CreateDependentFormController;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.patient.entity.DependentPatient;
import com.pelmera.mapharmacie.form.views.FormDate;
import com.pelmera.mapharmacie.form.views.FormEditText;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.KeyboardUtils;
import com.dralanor.coffeeshop.view.LoadingButton;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import java.util.Date;

public class AddPatientActivityFragment extends BaseFragment {

    /**
     * Tag passed to AlertUtils.displayErrors with the fragment manager for the failure alert.
     */
    private static final String ADD_PATIENT_FAILURE_TAG = "com_pelmera_mapharmacie_add_patient_failure";

    /**
     * Filled by the generated injector in onCreate; it must be set before any submit, because
     * onAddPatientSubmitTouched dereferences it.
     */
    CreateDependentFormController createDependentFormController;

    @BindView(R.id.form_patient_first_name) FormEditText firstName;
    @BindView(R.id.form_patient_last_name) FormEditText lastName;
    @BindView(R.id.form_patient_birthdate) FormDate birthDay;
    @BindView(R.id.form_add_patient_submit) LoadingButton submitButton;

    public static AddPatientActivityFragment newInstance() {
        return new AddPatientActivityFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the view exists, so the controller is ready by the time the submit
        // button can be pressed.
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_patient_activity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Focus starts on the first name so the user can type immediately.
        firstName.requestFocus();

        // The last name is the final text field, so its keyboard action submits the form instead
        // of moving to the next field.
        lastName.setOnEditorActionListener(createOnEditorActionListener());
        lastName.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    private TextView.OnEditorActionListener createOnEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true consumes the action after the keyboard is closed and the form is
                // submitted; any other action returns false so the editor handles it as usual.
                if ((keyEvent != null && keyEvent.getAction() == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {

                    KeyboardUtils.dismissKeyboard(getContext(), textView);
                    onAddPatientSubmitTouched();
                    return true;
                }
                return false;
            }
        };
    }

    @OnClick(R.id.form_add_patient_submit)
    public void onAddPatientSubmitTouched() {
        String firstNameValue = firstName.getValue();
        String lastNameValue = lastName.getValue();
        Date birthdate = birthDay.getDate();

        // The loading state is turned on before the request and off in the callback, on both
        // success and failure.
        submitButton.setLoading(true);
        // subscribeOnce delivers one result and runs the callback on the shared UI-thread queue,
        // so the views and the activity can be touched directly inside it.
        SCRATCHObservable.Token token = createDependentFormController.submitForm(firstNameValue, lastNameValue, birthdate)
                .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<DependentPatient>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<DependentPatient> operationResult) {
                        submitButton.setLoading(false);

                        if (operationResult.isSuccess()) {
                            // RESULT_OK tells the launching screen that a dependent was created
                            // before this screen closes.
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        } else {
                            AlertUtils.displayErrors(getContext(), operationResult.getErrors(), getFragmentManager(), ADD_PATIENT_FAILURE_TAG);
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());

        // The subscription token is registered with the inherited
        // resumeAndPauseSubscriptionManager.
        resumeAndPauseSubscriptionManager.add(token);
    }
}
