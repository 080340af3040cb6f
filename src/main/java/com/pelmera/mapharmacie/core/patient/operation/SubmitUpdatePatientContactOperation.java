/*
 * Applies up to two independent patient changes at the same time and reports one combined result.
 * One flag selects the contact-book chain, which targets the patient's pharmacy ids. The other
 * flag selects a profile update. internalRun collects each operation with its finish event,
 * subscribes once to the combined latest of those events, and only then starts the operations.
 * manageResult merges the errors of all finished operations. When there are none and the profile
 * was requested, it copies the new name and birth date onto the in-memory patient before reporting
 * success.
 */
package com.pelmera.mapharmacie.core.patient.operation;

import com.pelmera.core.Date.LocalDate;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.utils.PatientUtils;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombineLatest;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

import java.util.ArrayList;
import java.util.List;

public class SubmitUpdatePatientContactOperation extends SCRATCHAbstractOperation<SCRATCHNoContent> {

  private final ApplicationContext applicationContext;

  private final PatientOperationFactory operationFactory;

  private final Patient patient;

  private final ContactBook contactBook;

  private final String firstName;

  private final String lastName;

  private final LocalDate dateOfBirth;

  /**
   * Together with updateProfile, this decides which operations internalRun creates. The two flags
   * are independent, so either, both or neither may be set.
   */
  private final boolean updateContactBook;

  private final boolean updateProfile;

  public SubmitUpdatePatientContactOperation(SCRATCHOperationQueue operationQueue,
                                             SCRATCHDispatchQueue dispatchQueue,
                                             ApplicationContext applicationContext,
                                             PatientOperationFactory operationFactory,
                                             Patient patient,
                                             ContactBook contactBook,
                                             String firstName,
                                             String lastName,
                                             LocalDate dateOfBirth,
                                             boolean updateContactBook,
                                             boolean updateProfile) {

    super(operationQueue, dispatchQueue);
    this.applicationContext = applicationContext;
    this.operationFactory = operationFactory;
    this.patient = patient;
    this.contactBook = contactBook;
    this.firstName = firstName;
    this.lastName = lastName;
    this.dateOfBirth = dateOfBirth;
    this.updateContactBook = updateContactBook;
    this.updateProfile = updateProfile;
  }

  @Override
  protected void internalRun() {
    List<SCRATCHObservable<?>> observables = new ArrayList<SCRATCHObservable<?>>();
    List<SCRATCHOperation<?>> operations = new ArrayList<SCRATCHOperation<?>>();

    // Both operations use the session taken from the patient, not one passed to the constructor.
    AuthenticationSession authenticationSession = patient.getAuthenticationSession();

    if (updateContactBook) {
      List<String> pharmacyIds = PatientUtils.getPriorxPharmacyIds(patient);
      SCRATCHOperation<SCRATCHNoContent> updateContactBookOperation = operationFactory.createSubmitUpdateContactBookSequentialOperation(authenticationSession, contactBook, pharmacyIds);
      operations.add(updateContactBookOperation);
      observables.add(updateContactBookOperation.didFinishEvent());
    }

    if (updateProfile) {
      SCRATCHOperation<BooleanResponse> updateProfileOperation;
      // The same name and birth date go to the profile update when the authenticated patient is
      // the active one, and to the dependent update otherwise.
      if (applicationContext.isAuthenticatedPatientIsActivePatient()) {
        updateProfileOperation = operationFactory.createUpdateProfileOperation(authenticationSession, firstName, lastName, dateOfBirth);
      } else {
        updateProfileOperation = operationFactory.createUpdateDependentOperation(authenticationSession, firstName, lastName, dateOfBirth);
      }
      operations.add(updateProfileOperation);
      observables.add(updateProfileOperation.didFinishEvent());
    }

    // The subscription is made before any operation starts, so even an operation that finishes at
    // once has its finish event counted.
    SCRATCHObservableCombineLatest.newFromList(observables).subscribeOnce(new SCRATCHObservable.Callback<Object[]>() {
      @Override
      public void onEvent(SCRATCHObservable.Token token, Object[] information) {
        // The array holds one entry per observable, in the order they were added: the contact-book
        // result first when both operations run.
        manageResult(information);
      }
    });

    for (SCRATCHOperation<?> operation : operations) {
      operation.start();
    }
  }

  /**
   * Every entry is cast to SCRATCHOperationResult and its errors are appended. For example, one
   * contact-book error plus two profile errors give three errors in one failed result.
   */
  private void manageResult(Object[] information) {
    List errors = new ArrayList();
    for (Object result : information) {
      SCRATCHOperationResult<?> operationResponse = (SCRATCHOperationResult<?>) result;
      if(operationResponse.hasErrors()) {
        errors.addAll(operationResponse.getErrors());
      }
    }

    if (errors.size() > 0) {
      dispatchOperationResultWithErrors(errors);
    } else {
      // The in-memory patient changes only when every started operation succeeded, so a partial
      // failure leaves the name and birth date as they were.
      if (updateProfile) {
          patient.setFirstName(firstName);
          patient.setLastName(lastName);
          patient.setBirthDate(dateOfBirth);
      }
      dispatchSuccess(new SCRATCHNoContent());
    }
  }

  @Override
  protected SCRATCHOperationResult<SCRATCHNoContent> createEmptyOperationResult() {
    return new SCRATCHOperationResultResponse<SCRATCHNoContent>();
  }
}
