/*
 * Creates a dependent from a first name, last name and date of birth, then activates and returns
 * the matching DependentPatient, as one chained asynchronous operation. The create request returns
 * only the new dependent's id, which the second step keeps in the dependentId field before
 * refetching the authenticated patient. The third step searches the fetched patient's dependents
 * for that id, makes the match the active patient and returns it.
 */
package com.pelmera.core.association.operation;

import com.pelmera.core.association.AssociationOperationFactory;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.pelmera.mapharmacie.core.patient.entity.DependentPatient;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

import java.util.Date;

public class CreateDependentSequentialOperation extends SCRATCHSequentialOperation<DependentPatient>
{
    private final ApplicationContext applicationContext;
    private final PatientOperationFactory patientOperationFactory;
    private final AssociationOperationFactory operationFactory;
    private final String firstName;
    private final String lastName;
    private final Date dateOfBirth;

    /**
     * Set by the second step and read by the third. It is the only state shared between steps,
     * since the refetch result replaces the create response in the chain.
     */
    private String dependentId;


    public CreateDependentSequentialOperation(SCRATCHOperationQueue networkQueue, SCRATCHDispatchQueue callbackQueue, ApplicationContext applicationContext, PatientOperationFactory patientOperationFactory, AssociationOperationFactory operationFactory, String firstName, String lastName, Date dateOfBirth)
    {
        super(DependentPatient.class, networkQueue, callbackQueue);
        this.applicationContext = applicationContext;
        this.patientOperationFactory = patientOperationFactory;
        this.operationFactory = operationFactory;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        createSequence();
    }

    private void createSequence()
    {
        // The later steps are added with continueWithSuccess and read getSuccessValue without
        // checking, so they rely on the previous step having succeeded.
        beginWith(createCreateDependentContinuation())
                .continueWithSuccess(createFetchAuthenticatedPatientContinuation())
                .continueWithSuccess(createFinalResultContinuation());
    }

    private SCRATCHContinuation<Void, FPPSBaseResponse<String>> createCreateDependentContinuation()
    {
        return new SCRATCHContinuation<Void, FPPSBaseResponse<String>>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<FPPSBaseResponse<String>> dispatcher)
            {
                // The session is taken from the authenticated patient observable's last value,
                // cast to Patient, so a value must already have been emitted.
                AuthenticationSession authenticationSession = getAuthenticatedPatient().getAuthenticationSession();
                SCRATCHOperation<FPPSBaseResponse<String>> operation = operationFactory.createCreateDependentOperation(authenticationSession, firstName,lastName,dateOfBirth);
                startOperationAndDispatchResult(operation, dispatcher);
            }
        };
    }

    private SCRATCHContinuation<FPPSBaseResponse<String>, AuthenticatedPatient> createFetchAuthenticatedPatientContinuation()
    {
        return new SCRATCHContinuation<FPPSBaseResponse<String>, AuthenticatedPatient>() {
            @Override
            public void then(SCRATCHOperationResult<FPPSBaseResponse<String>> result, ResultDispatcher<AuthenticatedPatient> dispatcher)
            {
                // Saved before the refetch because the fetched AuthenticatedPatient does not carry
                // the create response forward.
                dependentId = result.getSuccessValue().getResult();
                SCRATCHOperation<AuthenticatedPatient> operation = patientOperationFactory.createFetchAuthenticatedPatientSequentialOperation();
                startOperationAndDispatchResult(operation, dispatcher);
            }
        };
    }

    private SCRATCHContinuation<AuthenticatedPatient, DependentPatient> createFinalResultContinuation()
    {
        return new SCRATCHContinuation<AuthenticatedPatient, DependentPatient>() {
            @Override
            public void then(SCRATCHOperationResult<AuthenticatedPatient> result, ResultDispatcher<DependentPatient> dispatcher)
            {
                DependentPatient dependent = null;
                // Unlike the code-based flow, this step searches the patient returned by the
                // refetch, not the observable, and stops at the first dependent whose id matches.
                for (DependentPatient dependentPatient : result.getSuccessValue().getDependentPatients()) {
                    if (dependentPatient.getId().equals(dependentId)) {
                        dependent = dependentPatient;
                        break;
                    }
                }
                // When no dependent has the saved id, the active patient is not changed and null
                // is dispatched as the successful result, so callers must accept a null
                // DependentPatient.
                if (dependent != null) {
                    applicationContext.setActivePatient(dependent);
                }
                dispatcher.dispatchSuccess(dependent);
            }
        };
    }

    private Patient getAuthenticatedPatient()
    {
        return (Patient) applicationContext.getAuthenticatedPatientObservable().getLastResult();
    }

}
