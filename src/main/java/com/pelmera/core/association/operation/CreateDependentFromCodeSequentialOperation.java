/*
 * Creates a dependent from an association code and a date of birth, then makes that dependent the
 * active patient, as one chained asynchronous operation that returns the server's
 * AssociationPatientInfo. The first step sends the request with the authenticated patient's
 * session. The second step stores the returned info under ASSOCIATION_PATIENT_INFO and refetches
 * the authenticated patient. The third step looks up the dependent by the info's patient id and
 * returns the stored info.
 */
package com.pelmera.core.association.operation;

import com.pelmera.core.association.AssociationOperationFactory;
import com.pelmera.core.association.entity.AssociationPatientInfo;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.pelmera.mapharmacie.core.patient.entity.DependentPatient;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

import java.util.Date;

public class CreateDependentFromCodeSequentialOperation extends SCRATCHSequentialOperation<AssociationPatientInfo>
{
    /**
     * Key that carries the association info past the refetch step, whose own result is the
     * authenticated patient.
     */
    private static final String ASSOCIATION_PATIENT_INFO = "associationPatientInfo";

    private final ApplicationContext applicationContext;
    private final PatientOperationFactory patientOperationFactory;
    private final AssociationOperationFactory operationFactory;
    private final String code;
    private final Date dateOfBirth;

    public CreateDependentFromCodeSequentialOperation(SCRATCHOperationQueue networkQueue, SCRATCHDispatchQueue callbackQueue, ApplicationContext applicationContext, PatientOperationFactory patientOperationFactory, AssociationOperationFactory operationFactory, String code, Date dateOfBirth)
    {
        super(AssociationPatientInfo.class, networkQueue, callbackQueue);
        this.applicationContext = applicationContext;
        this.patientOperationFactory = patientOperationFactory;
        this.operationFactory = operationFactory;
        this.code = code;
        this.dateOfBirth = dateOfBirth;
        createSequence();
    }

    private void createSequence()
    {
        // Both later steps are added with continueWithSuccess and read their input without
        // checking for failure, so they rely on the step before them having succeeded.
        beginWith(createCreateDependentFromCodeContinuation())
                .continueWithSuccess(createFetchAuthenticatedPatientContinuation())
                .continueWithSuccess(createFinalResultContinuation());
    }

    private SCRATCHContinuation<Void, FPPSBaseResponse<AssociationPatientInfo>> createCreateDependentFromCodeContinuation()
    {
        return new SCRATCHContinuation<Void, FPPSBaseResponse<AssociationPatientInfo>>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<FPPSBaseResponse<AssociationPatientInfo>> dispatcher)
            {
                // Unlike the association flow, the session always comes from the authenticated
                // patient, whichever patient is active.
                AuthenticationSession authenticationSession = getAuthenticatedPatient().getAuthenticationSession();
                SCRATCHOperation<FPPSBaseResponse<AssociationPatientInfo>> operation = operationFactory.createCreateDependentFromCodeOperation(authenticationSession, code, dateOfBirth);
                startOperationAndDispatchResult(operation, dispatcher);
            }
        };
    }

    private SCRATCHContinuation<FPPSBaseResponse<AssociationPatientInfo>, AuthenticatedPatient> createFetchAuthenticatedPatientContinuation()
    {
        return new SCRATCHContinuation<FPPSBaseResponse<AssociationPatientInfo>, AuthenticatedPatient>() {
            @Override
            public void then(SCRATCHOperationResult<FPPSBaseResponse<AssociationPatientInfo>> result, ResultDispatcher<AuthenticatedPatient> dispatcher)
            {
                // getSuccessValue is read without a check; this relies on the step being reached
                // only after the create request has succeeded.
                AssociationPatientInfo associationPatientInfo = result.getSuccessValue().getResult();
                captureValue(ASSOCIATION_PATIENT_INFO, associationPatientInfo);
                SCRATCHOperation<AuthenticatedPatient> operation = patientOperationFactory.createFetchAuthenticatedPatientSequentialOperation();
                startOperationAndDispatchResult(operation, dispatcher);
            }
        };
    }

    private SCRATCHContinuation<AuthenticatedPatient, AssociationPatientInfo> createFinalResultContinuation()
    {
        return new SCRATCHContinuation<AuthenticatedPatient, AssociationPatientInfo>() {
            @Override
            public void then(SCRATCHOperationResult<AuthenticatedPatient> result, ResultDispatcher<AssociationPatientInfo> dispatcher)
            {
                // The captured info supplies the new dependent's id.
                AssociationPatientInfo associationPatientInfo = (AssociationPatientInfo) getCapturedValue(ASSOCIATION_PATIENT_INFO);
                // updateActivePatient searches the dependents of the authenticated patient
                // observable's last value, not the patient fetched by the previous step.
                updateActivePatient(associationPatientInfo.getPatientId());

                dispatcher.dispatchSuccess(associationPatientInfo);
            }
        };
    }

    /**
     * Makes the first dependent whose id equals dependentId the active patient. A null dependents
     * list is treated as empty, and when nothing matches, the active patient is left as it was
     * while the chain still succeeds.
     */
    private void updateActivePatient(String dependentId)
    {
        for (DependentPatient authenticatedPatient : SCRATCHCollectionUtils.nullSafeList(getAuthenticatedPatient().getDependentPatients())) {
            if (authenticatedPatient.getId().equals(dependentId))
            {
                applicationContext.setActivePatient(authenticatedPatient);
                break;
            }
        }
    }

    private AuthenticatedPatient getAuthenticatedPatient()
    {
        return applicationContext.getAuthenticatedPatientObservable().getLastResult();
    }
}
