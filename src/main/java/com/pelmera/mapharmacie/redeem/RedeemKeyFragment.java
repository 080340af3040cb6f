/*
 * Connects the redeem-key view of its layout to the association controllers through shared
 * observables injected in onCreate. On resume, each key published on redeemKeyObservable goes to
 * submit, which picks a controller by key type and reports success or errors on
 * redeemKeyResultObservable. Opening home is driven by a separate event on
 * redeemKeySuccessObservable, not by the submit result itself. getOrigin lets a subclass change
 * the origin that analytics records.
 */
package com.pelmera.mapharmacie.redeem;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmera.AndroidScope;
import com.pelmera.core.association.AssociateCodeFormController;
import com.pelmera.core.association.CreateDependentFromCodeFormController;
import com.pelmera.core.association.entity.AssociationPatientInfo;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.redeem.model.RedeemKeyData;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

/**
 * Redeems the key typed in the RedeemKeyView of its layout. The view publishes the code and birth
 * date on redeemKeyObservable; this fragment submits them to the controller matching the key type
 * and answers on redeemKeyResultObservable. Once the view reports success, home opens.
 */
public class RedeemKeyFragment extends BaseFragment {

    /**
     * Package-private so the injector in this package can fill them. The three observables have to
     * be the very instances the view uses, or events published on one side never reach the other.
     */
    RedeemKeyObservable redeemKeyObservable;
    RedeemKeyResultObservable redeemKeyResultObservable;
    RedeemKeySuccessObservable redeemKeySuccessObservable;
    AssociateCodeFormController associateCodeFormController;
    CreateDependentFromCodeFormController createDependentFromCodeFormController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_redeem_key, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscribed on each resume. The token joins resumeAndPauseSubscriptionManager, and so do
        // the tokens of the submissions it starts.
        resumeAndPauseSubscriptionManager.add(redeemKeyObservable.subscribe(new SCRATCHObservable.Callback<RedeemKeyData>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, RedeemKeyData data) {
                // Each published key starts its own submission, so two keys sent in a row lead to
                // two requests and two results.
                resumeAndPauseSubscriptionManager.add(submit(data, associateCodeFormController, createDependentFromCodeFormController, redeemKeyResultObservable));
            }
        }, UiThreadDispatchQueue.getSharedInstance()));

        resumeAndPauseSubscriptionManager.add(redeemKeySuccessObservable.subscribe(new SCRATCHObservable.Callback<SCRATCHNoContent>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHNoContent data) {
                onRedeemKeySuccess();
            }
        }, UiThreadDispatchQueue.getSharedInstance()));
    }

    /**
     * Submits the key to the controller of its type and answers on the result observable; the
     * menu sections submit the keys of their screens' RedeemKeyViews through it too.
     */
    public static SCRATCHObservable.Token submit(RedeemKeyData data, AssociateCodeFormController associateCodeFormController,
                                                 CreateDependentFromCodeFormController createDependentFromCodeFormController,
                                                 final RedeemKeyResultObservable redeemKeyResultObservable) {
        // Only DEPENDENT_ASSOCIATION_KEY goes to the dependent-creation controller, and every
        // other type uses the plain association controller. The assignment compiles only because
        // CreateDependentFromCodeFormController is an AssociateCodeFormController, so both offer
        // submitForm.
        AssociateCodeFormController controller = data.getType() == RedeemKeyData.RedeemType.DEPENDENT_ASSOCIATION_KEY ?
                createDependentFromCodeFormController : associateCodeFormController;
        // The code and birth date go to submitForm as given. subscribeOnce delivers one result on
        // the UI thread, and the returned token goes back to the caller.
        return controller.submitForm(data.getCode(), data.getDateOfBirth())
                .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<AssociationPatientInfo>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<AssociationPatientInfo> result) {
                        if (result.isSuccess()) {
                            // A successful result carries AssociationPatientInfo, but only the
                            // fact of success is passed on.
                            redeemKeyResultObservable.notifySuccess();
                        } else {
                            redeemKeyResultObservable.notifyErrors(result.getErrors());
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());
    }

    private void onRedeemKeySuccess() {
        // The origin is recorded before home starts.
        Analytics.get().recordUseRecordKey(getOrigin());

        Intent intent = HomeActivity.newIntent(getContext());
        intent.setFlags(BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY);
        startActivity(intent);
    }

    /**
     * Defaults to NEW_ACCOUNT. A subclass that hosts the form elsewhere overrides this to report
     * its own origin.
     */
    protected Analytics.UseRecordKeyOrigin getOrigin() {
        return Analytics.UseRecordKeyOrigin.NEW_ACCOUNT;
    }
}
