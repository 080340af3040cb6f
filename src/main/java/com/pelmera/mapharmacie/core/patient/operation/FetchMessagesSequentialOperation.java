/*
 * Fetches the message list for a session and, when the active patient is not the authenticated
 * one, keeps only the messages for the active patient. The constructor sets up a three-step
 * sequence: take the active patient from the application context, run the get-messages operation
 * for the stored session, then check the response and filter it. Each step runs only after the
 * previous one succeeds. The active patient from step one reaches step three through captureValue
 * and getCapturedValue under ACTIVE_PATIENT_TAG, because step three only receives the messages
 * response.
 */
package com.pelmera.mapharmacie.core.patient.operation;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.MessageItem;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperationResultList;

import java.util.LinkedList;
import java.util.List;

public class FetchMessagesSequentialOperation extends SCRATCHSequentialOperationResultList<MessageItem> {
    /**
     * Key under which step two stores the active patient, so that step three can read it back.
     */
    private static final String ACTIVE_PATIENT_TAG  = "active_patient_tag";

    private final ApplicationContext applicationContext;
    private final AuthenticationSession authenticationSession;
    private final PatientOperationFactory patientOperationFactory;

    public FetchMessagesSequentialOperation(SCRATCHOperationQueue operationQueue,
                                            SCRATCHDispatchQueue resultDispatchQueue,
                                            AuthenticationSession authenticationSession,
                                            ApplicationContext applicationContext,
                                            PatientOperationFactory operationFactory) {
        super(MessageItem.class, operationQueue, resultDispatchQueue);

        this.authenticationSession = authenticationSession;
        this.applicationContext = applicationContext;
        this.patientOperationFactory = operationFactory;

        // The sequence is built in the constructor, so it is in place before the operation can be
        // started.
        setupSequence();
    }

    private void setupSequence() {
        beginWith(createGetActivePatientContinuation())
                .continueWithSuccess(createGetMessagesContinuation())
                .continueWithSuccess(createFilterMessagesIfRequiredContinuation());
    }

    private SCRATCHContinuation<Void,Patient> createGetActivePatientContinuation() {
        return new SCRATCHContinuation<Void, Patient>() {
            @Override
            public void then(SCRATCHOperationResult<Void> previousOperationResult,
                             ResultDispatcher<Patient> resultDispatcher) {
                 // The active patient observable's value is dispatched as this step's success
                 // result, which becomes the input of the get-messages step.
                 dispatchObservableAsSuccess(applicationContext.getActivePatientObservable(),
                         resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<Patient, FPPSBaseResponse<List<MessageItem>>> createGetMessagesContinuation() {
        return new SCRATCHContinuation<Patient, FPPSBaseResponse<List<MessageItem>>>() {
            @Override
            public void then(SCRATCHOperationResult<Patient> previousOperationResult,
                             ResultDispatcher<FPPSBaseResponse<List<MessageItem>>> resultDispatcher) {
                // Captured here because the next continuation only receives the messages response,
                // not the patient.
                captureValue(ACTIVE_PATIENT_TAG, previousOperationResult.getSuccessValue());
                SCRATCHOperation<FPPSBaseResponse<List<MessageItem>>> operation =
                        patientOperationFactory.createGetMessagesOperation(authenticationSession);
                startOperationAndDispatchResult(operation, resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<FPPSBaseResponse<List<MessageItem>>,List<MessageItem>> createFilterMessagesIfRequiredContinuation() {
        return new SCRATCHContinuation<FPPSBaseResponse<List<MessageItem>>,List<MessageItem>>() {
            @Override
            public void then(SCRATCHOperationResult<FPPSBaseResponse<List<MessageItem>>> previousOperationResult,
                             ResultDispatcher<List<MessageItem>> resultDispatcher) {
                FPPSBaseResponse<List<MessageItem>> messageListResponse = previousOperationResult.getSuccessValue();
                // The messages operation can succeed while its response still carries errors.
                // Those errors are turned into an operation failure here instead of being passed
                // on as messages.
                if (messageListResponse.hasError()) {
                    resultDispatcher.dispatchErrors(messageListResponse.getErrors());
                } else {
                    List<MessageItem> messageItemList = messageListResponse.getResult();
                    // When the authenticated patient is also the active one, every message is
                    // returned unfiltered.
                    if (applicationContext.isAuthenticatedPatientIsActivePatient()) {
                        resultDispatcher.dispatchSuccess(messageItemList);
                    } else {
                        Patient activeContextPatient = (Patient) getCapturedValue(ACTIVE_PATIENT_TAG);
                        messageItemList = filterDosageReminderForPatient(messageItemList, activeContextPatient);
                        resultDispatcher.dispatchSuccess(messageItemList);
                    }
                }
            }
        };
    }

    /**
     * Keeps, in their original order, the messages whose patient ID equals the given patient's ID.
     * For example, messages for patients A, B, A filtered for A give the first and third.
     */
    private List<MessageItem> filterDosageReminderForPatient(List<MessageItem> messageItemList, Patient patient) {
        LinkedList<MessageItem> filteredMessageList = new LinkedList<>();
        for (MessageItem messageItem : messageItemList) {
            if (SCRATCHObjectUtils.nullSafeObjectEquals(messageItem.getPatientId(), patient.getId())) {
                filteredMessageList.add(messageItem);
            }
        }
        return filteredMessageList;
    }
}
