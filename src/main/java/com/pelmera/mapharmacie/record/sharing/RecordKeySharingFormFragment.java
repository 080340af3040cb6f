/*
 * Collects one e-mail address and submits it to ShareAssociationCodeFormController, together with
 * the code and expiration date from the arguments and the app's language. The controller is
 * injected in onCreate, so it is set before the view exists or a submission can start.
 * onSubmitForm subscribes once to the submission result on the UI thread and registers that
 * subscription with resumeAndPauseSubscriptionManager. A successful submission reaches
 * onFormSubmitted, which finishes the host activity.
 */
package com.pelmera.mapharmacie.record.sharing;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmera.AndroidScope;
import com.pelmera.core.association.ShareAssociationCodeFormController;
import com.pelmera.form.TextField;
import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.databinding.FragmentRecordKeySharingFormBinding;
import com.pelmera.mapharmacie.internal.SubmittableFormFragment;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

/**
 * Sends the access code and its expiration date to the e-mail address typed in, in the app's
 * language. The activity closes once the code is sent.
 */
public class RecordKeySharingFormFragment extends SubmittableFormFragment {

    /**
     * Package-private so RecordKeySharingFormFragment_ItchInjector can assign it; it is null until
     * inject runs in onCreate.
     */
    ShareAssociationCodeFormController shareAssociationCodeFormController;

    private TextField emailField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before any view callback, so onSubmitForm always finds the
        // controller set.
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_record_key_sharing_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emailField = FragmentRecordKeySharingFormBinding.bind(view).emailField;
        // The e-mail field is the first and only field, so it takes the focus and is also
        // registered as the last editable field.
        focusOnField(emailField);
        setupLastEditableField(emailField);
    }

    @Override
    public void onSubmitForm() {
        super.onSubmitForm();

        // subscribeOnce delivers one result to createSubmitFormCallback, on the UI thread queue,
        // so the callback can update views and finish the activity.
        SCRATCHObservable.Token token = shareAssociationCodeFormController.submitForm(emailField.getValue(),
                getArguments().getString(RecordKeySharingActivity.EXTRA_CODE),
                getArguments().getString(RecordKeySharingActivity.EXTRA_EXPIRATION_DATE),
                MaPharmacieApplication.getLanguage())
                .subscribeOnce(createSubmitFormCallback(), UiThreadDispatchQueue.getSharedInstance());
        // The token goes to resumeAndPauseSubscriptionManager, which holds it with the fragment's
        // other subscriptions.
        resumeAndPauseSubscriptionManager.add(token);
    }

    @Override
    public void onFormSubmitted(Object data) {
        super.onFormSubmitted(data);

        // RESULT_OK without data tells the caller that the code was sent.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
