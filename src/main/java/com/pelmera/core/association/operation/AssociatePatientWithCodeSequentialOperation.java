/*
 * Links a patient record to the signed-in account using a code and a date of birth, as one chained
 * asynchronous operation whose result is the AssociationPatientInfo returned by the server. The
 * first step sends either the profile or the dependent association request, depending on whether
 * the authenticated patient is the active one. The second step stores that info under
 * ASSOCIATION_PATIENT_INFO. It also removes the returned pharmacy from the cache when PatientUtils
 * reports it as only a temporary pharmacy, and turns a birth-date mismatch into a localized error
 * naming the active patient. The authenticated patient is then fetched again, and the last step
 * returns the stored info rather than the fetched patient.
 */
package com.pelmera.core.association.operation;

import com.pelmera.core.util.Localizable;
import com.pelmera.core.association.AssociationOperationFactory;
import com.pelmera.core.association.entity.AssociationPatientInfo;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.core.utils.ErrorUtils;
import com.pelmera.core.utils.PatientUtils;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

import java.util.Arrays;
import java.util.Date;

public class AssociatePatientWithCodeSequentialOperation extends SCRATCHSequentialOperation<AssociationPatientInfo>
{
    /**
     * Key under which the second step stores the association result, so the final step can return
     * it after the patient refetch has replaced the value passed down the chain.
     */
    private static final String ASSOCIATION_PATIENT_INFO = "associationPatientInfo";

    private final ApplicationContext applicationContext;
    private final PatientOperationFactory patientOperationFactory;
    private final AssociationOperationFactory operationFactory;
    /**
     * The code and date of birth are passed unchanged to whichever association operation the first
     * step picks.
     */
    private final String code;
    private final Date dateOfBirth;

    public AssociatePatientWithCodeSequentialOperation(SCRATCHOperationQueue networkQueue, SCRATCHDispatchQueue callbackQueue, ApplicationContext applicationContext, PatientOperationFactory patientOperationFactory, AssociationOperationFactory operationFactory, String code, Date dateOfBirth)
    {
        super(AssociationPatientInfo.class, networkQueue, callbackQueue);
        this.applicationContext = applicationContext;
        this.patientOperationFactory = patientOperationFactory;
        this.operationFactory = operationFactory;
        this.code = code;
        this.dateOfBirth = dateOfBirth;
        // The chain is built in the constructor, so its steps are fixed once the object exists and
        // are registered in the order listed in createSequence.
        createSequence();
    }

    private void createSequence()
    {
        // The second step is added with continueWith instead of continueWithSuccess and checks
        // result.isSuccess() itself, because it must also see a failed association in order to
        // rewrite the birth-date mismatch error; the two later steps read only successful results.
        beginWith(createAssociateWithCodeContinuation())
                .continueWith(createRemovePharmacyFromCacheIfRequiredContinuation())
                .continueWithSuccess(createFetchCompletePatientConfigurationContinuation())
                .continueWithSuccess(createFinalResultContinuation());
    }

    private SCRATCHContinuation<Void, FPPSBaseResponse<AssociationPatientInfo>> createAssociateWithCodeContinuation()
    {
        return new SCRATCHContinuation<Void, FPPSBaseResponse<AssociationPatientInfo>>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<FPPSBaseResponse<AssociationPatientInfo>> dispatcher)
            {
                // The session comes from the active patient, not from the authenticated one, and
                // getActivePatient expects the observable to already hold a value.
                AuthenticationSession authenticationSession = getActivePatient().getAuthenticationSession();
                // When the authenticated patient is also the active one, the profile operation is
                // used; otherwise the active patient is treated as a dependent. Both operations
                // get the same session, code and date of birth.
                SCRATCHOperation<FPPSBaseResponse<AssociationPatientInfo>> operation = applicationContext.isAuthenticatedPatientIsActivePatient() ?
                        operationFactory.createAssociateProfileWithCodeOperation(authenticationSession, code, dateOfBirth) :
                        operationFactory.createAssociateDependentWithCodeOperation(authenticationSession, code, dateOfBirth);

                startOperationAndDispatchResult(operation, dispatcher);
            }
        };
    }

    private SCRATCHContinuation<FPPSBaseResponse<AssociationPatientInfo>, BooleanResponse> createRemovePharmacyFromCacheIfRequiredContinuation()
    {
        return new SCRATCHContinuation<FPPSBaseResponse<AssociationPatientInfo>, BooleanResponse>() {
            @Override
            public void then(SCRATCHOperationResult<FPPSBaseResponse<AssociationPatientInfo>> result, ResultDispatcher<BooleanResponse> dispatcher)
            {
                if (result.isSuccess())
                {
                    AssociationPatientInfo associationPatientInfo = result.getSuccessValue().getResult();
                    // Captured before the pharmacy check because the next two steps do not carry
                    // this value forward, and the final step reads it back by key.
                    captureValue(ASSOCIATION_PATIENT_INFO, associationPatientInfo);
                    String pharmacyId = associationPatientInfo.getPharmacyId();
                    // Only a pharmacy that PatientUtils reports as temporary for the active
                    // patient is removed from the cache. In every other case the step succeeds
                    // with an empty BooleanResponse, so the chain still goes on to refetch the
                    // patient.
                    if (PatientUtils.isOnlyATemporaryPharmacy(getActivePatient(), pharmacyId))
                    {
                        SCRATCHOperation<BooleanResponse> operation = patientOperationFactory.createRemovePharmacyFromCacheOperation(getActivePatient().getAuthenticationSession(), pharmacyId);
                        startOperationAndDispatchResult(operation, dispatcher);
                    }
                    else
                    {
                        dispatcher.dispatchSuccess(new BooleanResponse());
                    }
                }
                else
                {
                    // A birth-date mismatch is replaced by a single error with its own message;
                    // any other failure is passed on unchanged, with all its errors.
                    if (ErrorUtils.shouldHandleAssociateBirthDateMismatch(result.getErrors()))
                    {
                        Patient activePatient = applicationContext.getActivePatientObservable().getLastResult();
                        // Builds the display name as the first and last name joined by one space,
                        // which String.format then puts into the localized message.
                        String name = SCRATCHStringUtils.join(Arrays.asList(activePatient.getFirstName(), activePatient.getLastName()), " ");
                        String errorMessage = Localizable.localize("associate_code_date_of_birth_does_not_match_error");
                        // This local code shadows the code field. It is 9900 when the
                        // authenticated patient is active and 9901 otherwise, matching the branch
                        // taken in the first step.
                        int code = applicationContext.isAuthenticatedPatientIsActivePatient() ? 9900 : 9901;

                        dispatcher.dispatchError(new SCRATCHError(code, String.format(errorMessage, name)));
                    }
                    else {
                        dispatcher.dispatchErrors(result.getErrors());
                    }
                }
            }
        };
    }

    private SCRATCHContinuation<BooleanResponse, AuthenticatedPatient> createFetchCompletePatientConfigurationContinuation()
    {
        return new SCRATCHContinuation<BooleanResponse, AuthenticatedPatient>() {
            @Override
            public void then(SCRATCHOperationResult<BooleanResponse> result, ResultDispatcher<AuthenticatedPatient> dispatcher)
            {
                // The removal result is not read; this step only refreshes the authenticated
                // patient after the association and any cache removal have succeeded.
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
                // The fetched patient is ignored; the result is the association info captured in
                // the second step, which is why that value is captured before either branch.
                AssociationPatientInfo associationPatientInfo = (AssociationPatientInfo) getCapturedValue(ASSOCIATION_PATIENT_INFO);
                dispatcher.dispatchSuccess(associationPatientInfo);
            }
        };
    }

    /**
     * Returns the last value of the active patient observable; assumes one has already been emitted.
     */
    private Patient getActivePatient()
    {
        return applicationContext
                .getActivePatientObservable()
                .getLastResult();
    }
}
