/*
 * Loads every dependent of a given patient in parallel and reports them as one list. internalRun
 * builds one authentication session per dependent ID from the parent's session ID, the dependent
 * ID and the parent ID, and stores it in authenticationSessionMap. It then creates a complete
 * dependent configuration fetch for that session. It subscribes once to the combined finish events
 * of all those fetches before starting them, so manageResult receives every result together.
 * manageResult wraps each fetched patient as a DependentPatient carrying its session, then
 * dispatches either the full list or the pooled errors of the failed fetches.
 */
package com.pelmera.mapharmacie.core.patient.operation;

import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSessionImpl;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.DependentPatient;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombineLatest;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FetchDependentPatientsOperation extends SCRATCHAbstractOperation<List<DependentPatient>> {
    private static final String TAG = FetchDependentPatientsOperation.class.getSimpleName();

    private final PatientOperationFactory operationFactory;
    private final Patient patient;

    /**
     * Maps each dependent patient ID to the session built for it in internalRun. manageResult
     * reads it back to attach the session to the fetched DependentPatient, matching on the fetched
     * patient's ID.
     */
    private Map<String, AuthenticationSession> authenticationSessionMap = new HashMap<>();

    public FetchDependentPatientsOperation(SCRATCHOperationQueue operationQueue,
                                           SCRATCHDispatchQueue dispatchQueue,
                                           PatientOperationFactory operationFactory,
                                           Patient patient) {
        super(operationQueue, dispatchQueue);
        this.operationFactory = operationFactory;
        this.patient = patient;
    }

    @Override
    protected void internalRun() {
        List<SCRATCHOperation<Patient>> operations = new ArrayList<>();
        List<SCRATCHObservable<SCRATCHOperationResult<Patient>>> finishEvents = new ArrayList<>();

        String parentPatientId = patient.getId();
        String patientAuthSessionId = patient.getAuthenticationSession().getId();
        for (String dependentPatientId : patient.getDependentPatientIds()) {
            //Authentication session for a single dependentPatientId
            AuthenticationSession authenticationSession = new AuthenticationSessionImpl(patientAuthSessionId, dependentPatientId, parentPatientId);

            //Keep the DependentPatient ID and its AuthenticationSession
            authenticationSessionMap.put(dependentPatientId, authenticationSession);

            SCRATCHOperation<Patient> operation = operationFactory.createFetchCompleteDependentConfigurationOperation(authenticationSession);
            operations.add(operation);
            finishEvents.add(operation.didFinishEvent());
        }

        // The subscription is made before any operation starts, so no finish event is emitted
        // before the combined observable is listening. subscribeOnce means manageResult runs a
        // single time, with one result per operation in the order of finishEvents.
        SCRATCHObservableCombineLatest.newFromList(finishEvents).subscribeOnce(new SCRATCHObservable.Callback<Object[]>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, Object[] value) {
                manageResult(value);
            }
        });

        for (SCRATCHOperation<Patient> operation : operations) {
            operation.start();
        }
    }

    private void manageResult(Object[] value) {
        List<DependentPatient> dependentPatients = new ArrayList<>();
        List<SCRATCHOperationError> errors = new ArrayList<>();
        boolean success = true;
        // One failed fetch fails the whole operation. For example, with three dependents where one
        // errors, the two successful DependentPatients are discarded and only the errors are
        // dispatched.
        for (Object result : value) {
            SCRATCHOperationResult<Patient> patientResult = (SCRATCHOperationResult<Patient>) result;
            if (patientResult.hasErrors()) {
                success = false;
                errors.addAll(patientResult.getErrors());
            } else {
                Patient patient = patientResult.getSuccessValue();
                DependentPatient dependentPatient = new DependentPatient(patient);
                // The lookup uses the ID of the fetched patient, so a session is found only when
                // that ID equals the dependent ID used as the map key.
                dependentPatient.setAuthenticationSession(authenticationSessionMap.get(dependentPatient.getId()));

                dependentPatients.add(dependentPatient);
            }
        }

        if (success) {
            SCRATCHLogger.i(TAG, "Succeeded loading dependent patients [" + patient.getDependentPatientIds() + "]");
            dispatchSuccess(dependentPatients);
        } else {
            SCRATCHLogger.e(TAG, "Failed loading dependent patients [" + patient.getDependentPatientIds() + "]");
            dispatchOperationResultWithErrors(errors);
        }
    }


    @Override
    protected SCRATCHOperationResult<List<DependentPatient>> createEmptyOperationResult() {
        return new SCRATCHOperationResultResponse<>();
    }
}
