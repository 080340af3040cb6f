/*
 * Gathers a patient's profile, contact book and, when requested, address book into one
 * PatientContact. internalRun picks the profile fetch: the complete profile configuration when the
 * authenticated patient is the active one, otherwise the dependent configuration. It adds the
 * contact book fetch and the optional address book fetch, subscribes once to their combined finish
 * events, then starts them all. manageResult sorts each result by the type of its value. It
 * dispatches either the errors collected from every failed fetch or the assembled PatientContact.
 */
package com.pelmera.mapharmacie.core.patient.operation;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.AddressBook;
import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.PatientContact;
import com.pelmera.mapharmacie.core.patient.entity.utils.ContactBookUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombineLatest;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

import java.util.ArrayList;
import java.util.List;

public class FetchPatientContactOperation extends SCRATCHAbstractOperation<PatientContact> {
    private final ApplicationContext applicationContext;
    private final ContactBookUtils contactBookUtils;
    private final PatientOperationFactory operationFactory;

    private final AuthenticationSession authenticationSession;
    /**
     * When false, no address book fetch is made and the PatientContact is built with a null
     * address book.
     */
    private final boolean includeAddressBook;

    public FetchPatientContactOperation(SCRATCHOperationQueue operationQueue,
                                        SCRATCHDispatchQueue dispatchQueue,
                                        ApplicationContext applicationContext,
                                        ContactBookUtils contactBookUtils,
                                        PatientOperationFactory operationFactory,
                                        AuthenticationSession authenticationSession,
                                        boolean includeAddressBook) {
        super(operationQueue, dispatchQueue);
        this.applicationContext = applicationContext;
        this.contactBookUtils = contactBookUtils;
        this.operationFactory = operationFactory;
        this.authenticationSession = authenticationSession;
        this.includeAddressBook = includeAddressBook;
    }

    @Override
    protected void internalRun() {
        // Raw lists let operations with different result types share one list and one combined
        // finish observable.
        List events = new ArrayList<>();
        List<SCRATCHOperation<?>> operations = new ArrayList<>();

        SCRATCHOperation patientOperation;
        // Both branches use the same session; only the kind of profile fetch differs.
        if (applicationContext.isAuthenticatedPatientIsActivePatient()) {
            patientOperation = operationFactory.createFetchCompleteProfileConfigurationOperation(authenticationSession);
        } else {
            patientOperation = operationFactory.createFetchCompleteDependentConfigurationOperation(authenticationSession);
        }

        operations.add(patientOperation);
        events.add(patientOperation.didFinishEvent());

        SCRATCHOperation<FPPSBaseResponse<ContactBook>> contactBookOperation = operationFactory.createGetContactBookOperation(authenticationSession);
        operations.add(contactBookOperation);
        events.add(contactBookOperation.didFinishEvent());

        if (includeAddressBook) {
            SCRATCHOperation<FPPSBaseResponse<AddressBook>> addressBookOperation = operationFactory.createGetAddressBookOperation(authenticationSession);
            operations.add(addressBookOperation);
            events.add(addressBookOperation.didFinishEvent());
        }

        // The subscription is made before anything starts, so no finish event is missed.
        // manageResult is called once with the results of all two or three operations.
        SCRATCHObservableCombineLatest.newFromList(events).subscribeOnce(new SCRATCHObservable.Callback<Object[]>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, Object[] results) {
                manageResult(results);
            }
        });

        for (SCRATCHOperation operation : operations) {
            operation.start();
        }
    }

    private void manageResult(Object[] results) {
        List<SCRATCHOperationError> errors = new ArrayList<>();
        Patient patient = null;
        ContactBook contactBook = null;
        AddressBook addressBook = null;
        // Results are told apart by the runtime type of their value, not by position, since the
        // array may hold two or three entries. A success wrapped in an FPPSBaseResponse is
        // unwrapped and matched against Patient, ContactBook or AddressBook, while a bare Patient
        // value is taken as the profile.
        for (Object object : results) {
            SCRATCHOperationResult operationResult = (SCRATCHOperationResult) object;

            if (operationResult.hasErrors()) {
                errors.addAll(operationResult.getErrors());
            } else if (operationResult.getSuccessValue() instanceof FPPSBaseResponse) {
                Object result = ((FPPSBaseResponse<?>) operationResult.getSuccessValue()).getResult();
                if (result instanceof Patient) {
                    patient = (Patient) result;
                } else if (result instanceof ContactBook) {
                    contactBook = (ContactBook) result;
                } else if (result instanceof AddressBook) {
                    addressBook = (AddressBook) result;
                }
            } else if (operationResult.getSuccessValue() instanceof Patient) {
                patient = (Patient) operationResult.getSuccessValue();
            }

            contactBook = contactBookUtils.contactBookWithEmailIfAvailable(contactBook);
        }

        // Any single failure fails the whole operation, and the successful parts are discarded.
        if (errors.size() > 0) {
            dispatchOperationResultWithErrors(errors);
        } else {
            dispatchSuccess(new PatientContact(patient, contactBook, addressBook));
        }
    }

    @Override
    protected SCRATCHOperationResult<PatientContact> createEmptyOperationResult() {
        return new SCRATCHOperationResultResponse<>();
    }
}
