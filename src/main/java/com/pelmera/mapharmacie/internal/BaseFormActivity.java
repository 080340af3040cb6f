/*
 * Base for activities that host one form fragment below a toolbar with cancel and submit buttons.
 * Submit clicks run the onSubmitForm hook, then emit on submitObservable, which the subscription
 * made in onResume forwards to the tagged SubmittableFormFragment. formActionObservable carries
 * the form's state: WORKING shows the toolbar's waiting state and blocks back presses. Cancelling
 * notifies the fragment and finishes with RESULT_CANCELED.
 */
package com.pelmera.mapharmacie.internal;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.form.FormActionState;
import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ui.FormToolbarView;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

public abstract class BaseFormActivity extends BaseActivity {

    @BindView(R.id.form_toolbar_view)
    protected FormToolbarView toolbarView;

    public SCRATCHObservableImpl<SCRATCHNoContent> submitObservable = new SCRATCHObservableImpl<>(false);
    /**
     * Starts at FormActionState.NONE, so back works until something publishes WORKING.
     */
    public SCRATCHObservableImpl<FormActionState> formActionObservable =
            new SCRATCHObservableImpl<FormActionState>(true, FormActionState.NONE);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaPharmacieApplication.inject(this);

        // Going through BaseActivity.setContentView binds toolbarView and the toolbar click
        // handlers.
        setContentView(R.layout.activity_form_base);

        if(toolbarView != null) {
            setSupportActionBar(toolbarView);
            configureActionBar(getSupportActionBar());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fragment tagged getFragmentTag() must be a SubmittableFormFragment, or the cast
        // fails. It is captured here, so submit events reach the fragment present at this resume.
        SubmittableFormFragment submittableFormFragment = (SubmittableFormFragment) getSupportFragmentManager().findFragmentByTag(getFragmentTag());
        // Both subscriptions sit in subscriptionManager, which BaseActivity.onPause cancels, so
        // they are made again on every resume.
        subscriptionManager.add(formActionObservable.subscribe(createOnActionCallback(), UiThreadDispatchQueue.getSharedInstance()));
        subscriptionManager.add(submitObservable.subscribe(createOnSubmitCallback(submittableFormFragment), UiThreadDispatchQueue.getSharedInstance()));
    }

    @Override
    public void onBackPressed() {
        // Back is not handled directly: a one-shot subscription receives a form state and decides
        // then.
        formActionObservable.subscribeOnce(createFormActionOnBackPressedCallback(), UiThreadDispatchQueue.getSharedInstance());
    }

    protected SCRATCHObservable.Callback<FormActionState> createFormActionOnBackPressedCallback() {
        return new SCRATCHObservable.Callback<FormActionState>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, FormActionState value) {
                // While the form is WORKING the press is dropped, so the user cannot leave
                // mid-operation.
                if (value != FormActionState.WORKING) {
                    notifyFragmentCancelled();
                    // Calls BaseActivity.onBackPressed, skipping this override, so a
                    // BackableFragment still gets the press first.
                    BaseFormActivity.super.onBackPressed();
                }
            }
        };
    }

    public SCRATCHObservable.Callback<SCRATCHNoContent> createOnSubmitCallback(final SubmittableFormFragment fragment) {
        return new SCRATCHObservable.Callback<SCRATCHNoContent>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHNoContent value) {
                // The fragment is the one captured in onResume, not looked up again at submit
                // time.
                fragment.onSubmitForm();
            }
        };
    }

    public SCRATCHObservable.Callback<FormActionState> createOnActionCallback() {
        return new SCRATCHObservable.Callback<FormActionState>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, FormActionState value) {
                // The toolbar shows waiting exactly while the state is WORKING and returns to
                // normal for any other value.
                toolbarView.setWaiting(value == FormActionState.WORKING);
            }
        };
    }

    protected void loadFragment(Fragment fragment, String tag) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Uses R.id.fragment_container, not getFragmentContainerId(). The tag must match
        // getFragmentTag() for the submit and cancel lookups to find the fragment; no back stack
        // entry is added.
        transaction.replace(R.id.fragment_container, fragment, tag);
        transaction.commit();
    }

    @OnClick(R.id.toolbar_cancel_btn)
    public void onToolbarCancelButtonClick() {
        onCancelForm();
    }

    public void onCancelForm() {
        notifyFragmentCancelled();
        // The fragment is told about the cancel before the activity reports RESULT_CANCELED and
        // closes.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.toolbar_submit_btn)
    public void onToolbarSubmitButtonClick() {
        // The activity's hook runs before the fragment receives the submit event.
        onSubmitForm();
        submitObservable.notifyEvent(SCRATCHNoContent.sharedInstance());
    }

    protected void onSubmitForm() {
        // override me
    }

    protected void notifyFragmentCancelled() {
        final Fragment containerFragment = getSupportFragmentManager().findFragmentByTag(getFragmentTag());

        // A missing fragment or one that is not a SubmittableFormFragment is skipped without
        // error.
        if (containerFragment != null && containerFragment instanceof SubmittableFormFragment) {
            ((SubmittableFormFragment) containerFragment).onCancel();
        }
    }

    @Override
    protected abstract void configureActionBar(ActionBar actionBar);

    protected abstract String getFragmentTag();


}
