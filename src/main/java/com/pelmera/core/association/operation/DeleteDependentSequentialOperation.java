/*
 * Deletes a dependent by id and then refetches the authenticated patient, as one chained
 * asynchronous operation that ends with an empty SCRATCHNoContent result. The delete request uses
 * the authenticated patient's session. The refetch is added with continueWithSuccess after the
 * delete, and the final step discards the fetched patient.
 */
package com.pelmera.core.association.operation;

import com.pelmera.core.association.AssociationOperationFactory;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

public class DeleteDependentSequentialOperation extends SCRATCHSequentialOperation<SCRATCHNoContent>
{
    private final ApplicationContext applicationContext;
    private final PatientOperationFactory patientOperationFactory;
    private final AssociationOperationFactory operationFactory;
    /**
     * Id of the dependent to delete, passed unchanged to the delete operation.
     */
    private final String dependentId;

    public DeleteDependentSequentialOperation(SCRATCHOperationQueue networkQueue, SCRATCHDispatchQueue callbackQueue, ApplicationContext applicationContext, PatientOperationFactory patientOperationFactory, AssociationOperationFactory operationFactory, String dependentId)
    {
        super(SCRATCHNoContent.class, networkQueue, callbackQueue);
        this.applicationContext = applicationContext;
        this.patientOperationFactory = patientOperationFactory;
        this.operationFactory = operationFactory;
        this.dependentId = dependentId;
        createSequence();
    }

    private void createSequence()
    {
        // The refetch is placed after the delete so that it reads the account state after the
        // removal; both later steps are added with continueWithSuccess.
        beginWith(createDeleteDependentContinuation())
                .continueWithSuccess(createFetchAuthenticatedPatientContinuation())
                .continueWithSuccess(createFinalResultContinuation());
    }

    private SCRATCHContinuation<Void, BooleanResponse> createDeleteDependentContinuation()
    {
        return new SCRATCHContinuation<Void, BooleanResponse>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<BooleanResponse> dispatcher)
            {
                // The session comes from the authenticated patient observable's last value, so one
                // must already have been emitted.
                AuthenticationSession authenticationSession = getAuthenticatedPatient().getAuthenticationSession();
                SCRATCHOperation<BooleanResponse> operation = operationFactory.createDeleteDependentOperation(authenticationSession, dependentId);
                startOperationAndDispatchResult(operation, dispatcher);
            }
        };
    }

    private SCRATCHContinuation<BooleanResponse, AuthenticatedPatient> createFetchAuthenticatedPatientContinuation()
    {
        return new SCRATCHContinuation<BooleanResponse, AuthenticatedPatient>() {
            @Override
            public void then(SCRATCHOperationResult<BooleanResponse> result, ResultDispatcher<AuthenticatedPatient> dispatcher)
            {
                // The BooleanResponse content is not inspected; reaching this step is taken to
                // mean the delete succeeded.
                SCRATCHOperation<AuthenticatedPatient> operation = patientOperationFactory.createFetchAuthenticatedPatientSequentialOperation();
                startOperationAndDispatchResult(operation, dispatcher);
            }
        };
    }

    private SCRATCHContinuation<AuthenticatedPatient, SCRATCHNoContent> createFinalResultContinuation()
    {
        return new SCRATCHContinuation<AuthenticatedPatient, SCRATCHNoContent>() {
            @Override
            public void then(SCRATCHOperationResult<AuthenticatedPatient> result, ResultDispatcher<SCRATCHNoContent> dispatcher)
            {
                // The refetched patient is dropped and callers get only a new SCRATCHNoContent.
                // Unlike dependent creation, this flow does not change the active patient.
                dispatcher.dispatchSuccess(new SCRATCHNoContent());
            }
        };
    }

    /**
     * Casts the last authenticated patient value to Patient, which is all this class needs in
     * order to reach the authentication session.
     */
    private Patient getAuthenticatedPatient()
    {
        return (Patient) applicationContext.getAuthenticatedPatientObservable().getLastResult();
    }
}
