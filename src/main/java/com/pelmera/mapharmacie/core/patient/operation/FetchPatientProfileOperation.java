/*
 * Fills in whatever parts of a ProfileViewData are still missing by starting one fetch operation
 * per null part, all at once, and waiting until every started operation has finished. manageResult
 * then copies each successful payload into the same view data, routing it by its runtime type, and
 * collects the errors that are not on the ignore list. If any such error remains, the operation
 * fails with all of them. Otherwise the patient is attached to the session and published to the
 * ApplicationContext, either as a rebuilt authenticated patient or as the active patient, and the
 * view data is dispatched.
 */
package com.pelmera.mapharmacie.core.patient.operation;

import com.pelmera.core.api.ErrorsToIgnoreProvider;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.core.utils.FPPSChecksumUtils;
import com.pelmera.core.utils.PatientUtils;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.controller.ProfileViewData;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.AddressBook;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCardBook;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.PatientPhoto;
import com.pelmera.mapharmacie.core.patient.entity.RenewalBehavior;
import com.pelmera.mapharmacie.core.patient.entity.utils.ContactBookUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombineLatest;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

import java.util.ArrayList;
import java.util.List;

public class FetchPatientProfileOperation extends SCRATCHAbstractOperation<ProfileViewData> {
    private final ApplicationContext applicationContext;
    private final ErrorsToIgnoreProvider errorsToIgnoreProvider;
    private final PatientOperationFactory operationFactory;
    private final AuthenticationSession authenticationSession;
    private final ContactBookUtils contactBookUtils;

    /**
     * Filled in place: the instance passed to the constructor is the one dispatched, so a caller
     * keeps parts already loaded and only the missing ones are fetched.
     */
    private final ProfileViewData profileViewData;

    public FetchPatientProfileOperation(SCRATCHOperationQueue mainOperationQueue,
                                        SCRATCHDispatchQueue dispatchQueue,
                                        ApplicationContext applicationContext,
                                        ErrorsToIgnoreProvider errorsToIgnoreProvider,
                                        ContactBookUtils contactBookUtils,
                                        PatientOperationFactory operationFactory,
                                        AuthenticationSession authenticationSession,
                                        ProfileViewData profileViewData) {
        super(mainOperationQueue, dispatchQueue);
        this.applicationContext = applicationContext;
        this.errorsToIgnoreProvider = errorsToIgnoreProvider;
        this.contactBookUtils = contactBookUtils;
        this.operationFactory = operationFactory;
        this.authenticationSession = authenticationSession;

        // A null argument starts from an empty ProfileViewData, so every part is fetched.
        this.profileViewData = profileViewData == null ? new ProfileViewData() : profileViewData;
    }

    @Override
    protected void internalRun() {
        // Nothing to load, so the view data is returned without starting any operation.
        if (this.profileViewData.isComplete()) {
            this.dispatchSuccess(profileViewData);
            return;
        }

        List<SCRATCHOperation> operations = new ArrayList<>();
        // Holds each started operation's didFinishEvent, in the same order as operations, so the
        // combined observable below emits only after every one of them has finished.
        List finishEvents = new ArrayList<>();

        if (this.profileViewData.getPatient() == null) {
            SCRATCHOperation<Patient> operation;
            // The full profile operation is used when the authenticated patient is also the active
            // one; otherwise the dependent variant is used, with the same session.
            if (this.applicationContext.isAuthenticatedPatientIsActivePatient()) {
                operation = this.operationFactory.createFetchCompleteProfileConfigurationOperation(authenticationSession);
            } else {
                operation = this.operationFactory.createFetchCompleteDependentConfigurationOperation(authenticationSession);
            }
            operations.add(operation);
            finishEvents.add(operation.didFinishEvent());
        }


        if (this.profileViewData.getContactBook() == null) {
            SCRATCHOperation<FPPSBaseResponse<ContactBook>> operation = this.operationFactory.createGetContactBookOperation(authenticationSession);
            operations.add(operation);
            finishEvents.add(operation.didFinishEvent());
        }


        if (this.profileViewData.getInsuranceCardBook() == null) {
            // The checksum is computed with null passed in, not from any ids already held.
            String checksum = FPPSChecksumUtils.getInsuranceCardIdsChecksum(null);
            SCRATCHOperation<FPPSBaseResponse<InsuranceCardBook>> operation = this.operationFactory.createGetInsuranceCardBookOperation(authenticationSession, checksum);
            operations.add(operation);
            finishEvents.add(operation.didFinishEvent());
        }


        if (this.profileViewData.getAddressBook() == null) {
            SCRATCHOperation<FPPSBaseResponse<AddressBook>> operation =  this.operationFactory.createGetAddressBookOperation(authenticationSession);
            operations.add(operation);
            finishEvents.add(operation.didFinishEvent());
        }


        if (this.profileViewData.getPatientPhoto() == null) {
            String checksum = FPPSChecksumUtils.getPatientPhotoChecksum(null);
            SCRATCHOperation<FPPSBaseResponse<PatientPhoto>> operation = this.operationFactory.createGetPhotoOperation(authenticationSession,checksum);
            operations.add(operation);
            finishEvents.add(operation.didFinishEvent());
        }

        if (this.profileViewData.getRenewalBehavior() == null) {
            SCRATCHOperation<FPPSBaseResponse<RenewalBehavior>> operation = this.operationFactory.createGetRenewalBehaviorOperation();
            operations.add(operation);
            finishEvents.add(operation.didFinishEvent());
        }

        // subscribeOnce makes manageResult run a single time for the whole batch. The subscription
        // is set up before any operation is started, so every finish event comes after it exists.
        SCRATCHObservableCombineLatest.newFromList(finishEvents).subscribeOnce(new SCRATCHObservable.Callback<Object[]>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, Object[] results) {
                manageResult(results);
            }
        });

        // Operations are only built above; none runs until this loop starts it.
        for (SCRATCHOperation operation : operations) {
            operation.start();
        }
    }

    /**
     * Drops every error whose code is on the ignore list and keeps the rest in their order. For
     * example, errors with codes 1 and 2 and an ignore list of [2] give a list holding only the
     * code 1 error. An empty return means all of a result's errors were ignorable.
     */
    private List<SCRATCHOperationError> getValidErrors(List<SCRATCHOperationError> originalErrors) {
        List<Integer> errorCodesToIgnore = errorsToIgnoreProvider.getList();
        List<SCRATCHOperationError> errorsWithoutGEHRequest = new ArrayList<>();
        for (SCRATCHOperationError error : originalErrors) {
            if (!errorCodesToIgnore.contains(error.getCode())) {
                errorsWithoutGEHRequest.add(error);
            }
        }
        return errorsWithoutGEHRequest;
    }

    private void manageResult(Object[] results) {
        List<SCRATCHOperationError> errors = new ArrayList<>();
        boolean isValid = true;
        for (Object object : results) {
            // Each finish event is expected to carry a SCRATCHOperationResult, and the cast relies
            // on that.
            SCRATCHOperationResult result = (SCRATCHOperationResult) object;
            if (result.hasErrors()) {
                List<SCRATCHOperationError> operationErrors = getValidErrors(result.getErrors());
                // If every error of a result was ignored, that result counts neither as a failure
                // nor as a value, so its part of the view data stays null.
                if (operationErrors.size() > 0) {
                    errors.addAll(operationErrors);
                    isValid = false;
                }
            } else if (result.getSuccessValue() instanceof  FPPSBaseResponse) {
                 Object value = ((FPPSBaseResponse<?>)result.getSuccessValue()).getResult();

                if(value instanceof Patient) {
                    this.profileViewData.setPatient((Patient) value);
                } else if(value instanceof ContactBook) {
                    // The contact book passes through contactBookUtils before it is stored, so the
                    // view data holds the processed book, not the raw response.
                    ContactBook contactBook = contactBookUtils.contactBookWithEmailIfAvailable((ContactBook) value);
                    this.profileViewData.setContactBook(contactBook);
                } else if(value instanceof InsuranceCardBook) {
                    this.profileViewData.setInsuranceCardBook((InsuranceCardBook) value);
                } else if(value instanceof AddressBook) {
                    this.profileViewData.setAddressBook((AddressBook) value);
                } else if(value instanceof PatientPhoto) {
                    this.profileViewData.setPatientPhoto((PatientPhoto) value);
                } else if(value instanceof RenewalBehavior) {
                    this.profileViewData.setRenewalBehavior((RenewalBehavior) value);
                }
            } else if (result.getSuccessValue() instanceof Patient) {
                Patient patient = (Patient) result.getSuccessValue();
                this.profileViewData.setPatient(patient);
            }
        }

        // Errors from all results are gathered before this check, so a failure reports every
        // remaining error at once. Values stored above stay in profileViewData even when the
        // operation fails.
        if (isValid) {
            Patient patient = this.profileViewData.getPatient();
            if (patient != null) {
                // The session is set on the patient before it is published to the application
                // context below.
                patient.setAuthenticationSession(this.authenticationSession);
                AuthenticatedPatient authenticatedPatient = this.applicationContext.getAuthenticatedPatientObservable().getLastResult();
                boolean isAuthenticatedPatientEqualsPatient = PatientUtils.isPatientEqualsPatient(authenticatedPatient, patient);

                // A patient that PatientUtils matches to the authenticated patient but that is a
                // different instance replaces it as a new AuthenticatedPatient, keeping the old
                // dependents. If it is a different patient, or the very same instance, it becomes
                // the active patient instead.
                if (isAuthenticatedPatientEqualsPatient && authenticatedPatient!= patient) {
                    AuthenticatedPatient newAuthenticatedPatient = new AuthenticatedPatient(patient);

                    newAuthenticatedPatient.setDependentPatients(
                            authenticatedPatient.getDependentPatients()
                    );

                    this.applicationContext.setAuthenticatedPatient(newAuthenticatedPatient);
                } else {
                    this.applicationContext.setActivePatient(patient);
                }
            }
            this.dispatchSuccess(profileViewData);
        } else {
            this.dispatchOperationResultWithErrors(errors);
        }
    }

    @Override
    protected SCRATCHOperationResult<ProfileViewData> createEmptyOperationResult() {
        // The base class uses this result object for the value or errors dispatched above.
        return new SCRATCHOperationResultResponse<>();
    }
}
