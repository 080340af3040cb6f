/*
 * Updates a contact book through two server operations run in order, then reduces the outcome to a
 * no-content result. The first step updates the contact book for the session. The second step,
 * chained with continueWithSuccess, builds one contact from the book and submits it to the given
 * pharmacy ids. The last step, chained with continueWith, checks whether the result it receives
 * succeeded. Each step gets its operation from the factory and hands that operation's result to
 * the next step. The steps read the four final fields when they run, so these fields are the only
 * state they share.
 */
package com.pelmera.mapharmacie.core.patient.operation;

import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.utils.ErrorUtils;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.pelmera.mapharmacie.core.patient.entity.PriorxContact;
import com.pelmera.mapharmacie.core.util.PriorxContactUtils;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

import java.util.List;

public class SubmitUpdateContactBookSequentialOperation extends SCRATCHSequentialOperation<SCRATCHNoContent> {

  private final PatientOperationFactory operationFactory;

  private final AuthenticationSession authenticationSession;

  private final ContactBook contactBook;

  private final List<String> pharmacyIds;

  public SubmitUpdateContactBookSequentialOperation(SCRATCHOperationQueue queue,
                                                    SCRATCHDispatchQueue dispatchQueue,
                                                    PatientOperationFactory operationFactory,
                                                    AuthenticationSession authenticationSession,
                                                    ContactBook contactBook,
                                                    List<String> pharmacyIds) {
    super(SCRATCHNoContent.class, queue, dispatchQueue);
    this.operationFactory = operationFactory;
    this.authenticationSession = authenticationSession;
    this.contactBook = contactBook;
    this.pharmacyIds = pharmacyIds;
    // The chain is built last in the constructor, so every field the continuations read is already
    // assigned, and the sequence is fixed once the object exists.
    createSequence();
  }

  private void createSequence() {
    beginWith(
        createUpdateContactBookContinuation()
    ).continueWithSuccess(
        createSubmitContactBookToPharmaciesContinuation()
    ).continueWith(
        createFinalResultContinuation()
    );
  }
  
  private SCRATCHContinuation<Void, BooleanResponse> createUpdateContactBookContinuation() {
    return new SCRATCHContinuation<Void, BooleanResponse>() {
      @Override
      public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<BooleanResponse> dispatcher) {
        // The incoming Void result is not read, so this first step depends only on the session and
        // contact book given to the constructor.
        SCRATCHOperation<BooleanResponse> operation = operationFactory.createUpdateContactBookOperation(authenticationSession, contactBook);
        startOperationAndDispatchResult(operation, dispatcher);
      }
    };
  }

  private SCRATCHContinuation<BooleanResponse, BooleanResponse> createSubmitContactBookToPharmaciesContinuation() {
    return new SCRATCHContinuation<BooleanResponse, BooleanResponse>() {
      @Override
      public void then(SCRATCHOperationResult<BooleanResponse> result, ResultDispatcher<BooleanResponse> dispatcher) {

        // A null or empty id list starts no request and yields an empty BooleanResponse as
        // success, so the final step sees a success and the whole operation succeeds.
        if (SCRATCHCollectionUtils.isNotEmpty(pharmacyIds)) {
          // The contact is derived from the same contact book sent in the first step, with null
          // passed as the second argument.
          PriorxContact contact = PriorxContactUtils.createPriorxContact(contactBook, null);
          SCRATCHOperation<BooleanResponse> operation = operationFactory.createSubmitContactToPharmaciesOperation(authenticationSession, contact, pharmacyIds);
          startOperationAndDispatchResult(operation, dispatcher);
        } else {
          // No `priorx` pharmacy to synchronize
          dispatcher.dispatchSuccess(new BooleanResponse());
        }
      }
    };
  }

  private SCRATCHContinuation<BooleanResponse, SCRATCHNoContent> createFinalResultContinuation() {
    return new SCRATCHContinuation<BooleanResponse, SCRATCHNoContent>() {
      @Override
      public void then(SCRATCHOperationResult<BooleanResponse> result, ResultDispatcher<SCRATCHNoContent> dispatcher) {
        // A success here yields an empty SCRATCHNoContent, so callers learn only whether the chain
        // succeeded and never see the BooleanResponse.
        if (result.isSuccess()) {
          dispatcher.dispatchSuccess(new SCRATCHNoContent());
        } else {
          // If either code 2425 or 2025 appears anywhere in the error list, the failure is
          // reported as success. For example, errors [2025] dispatch success, while errors holding
          // neither code are passed on unchanged.
          if (ErrorUtils.hasErrorCodeInErrorList(result.getErrors(), 2425) ||
              ErrorUtils.hasErrorCodeInErrorList(result.getErrors(), 2025)) {
            dispatcher.dispatchSuccess(new SCRATCHNoContent());
          } else {
            dispatcher.dispatchErrors(result.getErrors());
          }
        }
      }
    };
  }
}
