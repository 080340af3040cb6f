/*
 * Turns the association operations from AssociationOperationFactory into observable states for
 * callers. Every public method keeps the same order: create a fresh SCRATCHObservableStateImpl,
 * obtain the operation, subscribe once to its finish event, start it, and return the state at
 * once. Three of the four methods pass the current patient's authentication session to the
 * factory. The callback passes the operation's errors on unchanged, or maps its success value into
 * what the caller sees: the list as is, an empty SCRATCHNoContent for the revokes, or an
 * AssociationCodeViewData for a new code.
 */
package com.pelmera.core.association;

import com.pelmera.core.association.entity.AssociationCode;
import com.pelmera.core.association.entity.AssociationCodeViewData;
import com.pelmera.core.association.entity.AssociationViewData;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.core.utils.AssociationCodeUtils;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

import java.util.List;

public class AssociationsControllerImpl implements AssociationsController {

    /**
     * Source of the signed-in patient, read through getAuthenticatedPatient on each call and never
     * cached here.
     */
    private final ApplicationContext applicationContext;
    private final AssociationOperationFactory operationFactory;

    public AssociationsControllerImpl(
            ApplicationContext applicationContext,
            AssociationOperationFactory operationFactory
    ) {
        this.applicationContext = applicationContext;
        this.operationFactory = operationFactory;
    }

    /**
     * Unlike the other methods this one fetches no session here, because the combined operation
     * from the factory takes no arguments.
     */
    public SCRATCHObservableStateImpl<List<AssociationViewData>> fetchAssociations() {
        final SCRATCHObservableStateImpl<List<AssociationViewData>> observable = new SCRATCHObservableStateImpl<>();

        SCRATCHOperation<List<AssociationViewData>> operation = operationFactory.createFetchAssociatedPatientsAndCodesOperation();
        // subscribeOnce means the callback handles one finish only; each call builds its own
        // operation and its own state.
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<List<AssociationViewData>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<List<AssociationViewData>> value) {
                if (value.isSuccess()) {
                    observable.notifySuccess(value.getSuccessValue());
                } else {
                    observable.notifyErrors(value.getErrors());
                }
            }
        });

        // Started only after subscribing, so a finish raised during start() still reaches the
        // callback.
        operation.start();

        // Returned before the operation completes; callers observe it for the outcome.
        return observable;
    }

    public SCRATCHObservableStateImpl<SCRATCHNoContent> revokeAssociation(String associationId) {
        final SCRATCHObservableStateImpl<SCRATCHNoContent> observable = new SCRATCHObservableStateImpl<>();

        // The session is taken synchronously from the latest authenticated patient, so the request
        // uses whichever patient is current when this method is called.
        AuthenticationSession authenticationSession = getAuthenticatedPatient().getAuthenticationSession();
        // Revoking an association goes through the external-profile delete, keyed by the
        // association id alone.
        SCRATCHOperation<BooleanResponse> operation = operationFactory.createDeleteExternalProfileAssociation(authenticationSession, associationId);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<BooleanResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<BooleanResponse> value) {
                if (value.isSuccess()) {
                    // Success depends only on the operation succeeding; the BooleanResponse
                    // payload is not read, and callers receive an empty SCRATCHNoContent.
                    observable.notifySuccess(new SCRATCHNoContent());
                } else {
                    observable.notifyErrors(value.getErrors());
                }
            }
        });

        operation.start();

        return observable;
    }

    public SCRATCHObservableStateImpl<SCRATCHNoContent> revokeCode(String code, String pharmacyId) {
        final SCRATCHObservableStateImpl<SCRATCHNoContent> observable = new SCRATCHObservableStateImpl<>();

        AuthenticationSession authenticationSession = getAuthenticatedPatient().getAuthenticationSession();
        // The code goes through AssociationCodeUtils.getRawCode before it is sent, so callers pass
        // the code as they hold it. Note the factory takes pharmacyId before the code, the reverse
        // of this method's parameter order.
        SCRATCHOperation<BooleanResponse> operation = operationFactory.createDeleteProfileAssociationCodeOperation(authenticationSession, pharmacyId, AssociationCodeUtils.getRawCode(code));
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<BooleanResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<BooleanResponse> value) {
                if (value.isSuccess()) {
                    observable.notifySuccess(new SCRATCHNoContent());
                } else {
                    observable.notifyErrors(value.getErrors());
                }
            }
        });

        operation.start();

        return observable;
    }

    public SCRATCHObservableStateImpl<AssociationCodeViewData> createAssociationCode(String pharmacyId) {
        final SCRATCHObservableStateImpl<AssociationCodeViewData> observable = new SCRATCHObservableStateImpl<>();

        AuthenticationSession authenticationSession = getAuthenticatedPatient().getAuthenticationSession();

        SCRATCHOperation<FPPSBaseResponse<AssociationCode>> operation = operationFactory.createCreateProfileAssociationCodeOperation(authenticationSession, pharmacyId);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<FPPSBaseResponse<AssociationCode>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<FPPSBaseResponse<AssociationCode>> value) {
                if (value.isSuccess()) {
                    // Unwraps the FPPSBaseResponse with getResult and wraps the AssociationCode in
                    // view data for the caller.
                    AssociationCodeViewData associationCodeViewData = new AssociationCodeViewData(value.getSuccessValue().getResult());
                    observable.notifySuccess(associationCodeViewData);
                } else {
                    observable.notifyErrors(value.getErrors());
                }
            }
        });

        operation.start();

        return observable;
    }

    /**
     * Takes the last result of the authenticated-patient observable without waiting for a new one,
     * and casts it, so that result must be a Patient.
     */
    private Patient getAuthenticatedPatient() {
        return (Patient) applicationContext.getAuthenticatedPatientObservable().getLastResult();
    }
}
