/*
 * Fetches the patient's insurance card book and then submits the ids of its cards to the given
 * pharmacies. The submit step is attached with continueWithSuccess and reads the fetched book as a
 * success value. The final step is attached with continueWith and maps the submit result to an
 * empty success or to errors, counting error code 2025 as success.
 */
package com.pelmera.mapharmacie.core.patient.operation;

import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.core.utils.ErrorUtils;
import com.pelmera.core.utils.FPPSChecksumUtils;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCardBook;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

import java.util.List;

public class SubmitInsuranceCardBookSequentialOperation extends SCRATCHSequentialOperation<SCRATCHNoContent> {

    private final PatientOperationFactory operationFactory;
    private final AuthenticationSession authenticationSession;
    /**
     * Passed unchanged to the submit request as the list of pharmacies the cards go to.
     */
    private final List<String> pharmacyIds;


    public SubmitInsuranceCardBookSequentialOperation(SCRATCHOperationQueue mainOperationQueue,
                                                      SCRATCHDispatchQueue dispatchQueue,
                                                      PatientOperationFactory operationFactory,
                                                      AuthenticationSession authenticationSession,
                                                      List<String> pharmacyIds) {
        super(SCRATCHNoContent.class,  mainOperationQueue, dispatchQueue);
        this.operationFactory = operationFactory;
        this.authenticationSession = authenticationSession;
        this.pharmacyIds = pharmacyIds;

        // The sequence is chained here, so it is in place as soon as the object exists.
        createSequence();
    }

    private void createSequence() {
        beginWith(createFetchInsuranceCardBookContinuation())
                .continueWithSuccess(createSubmitInsuranceCardsContinuation())
                .continueWith(createFinalResultContinuation());
    }

    private SCRATCHContinuation<Void, FPPSBaseResponse<InsuranceCardBook>> createFetchInsuranceCardBookContinuation() {
        return new SCRATCHContinuation<Void, FPPSBaseResponse<InsuranceCardBook>>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<FPPSBaseResponse<InsuranceCardBook>> dispatcher) {
                // The checksum is computed with null passed in, as in the profile fetch, not from
                // ids already held.
                String checksum = FPPSChecksumUtils.getInsuranceCardIdsChecksum(null);
                SCRATCHOperation<FPPSBaseResponse<InsuranceCardBook>> GetInsuranceCardBookOperation = operationFactory.createGetInsuranceCardBookOperation(authenticationSession, checksum);
                startOperationAndDispatchResult(GetInsuranceCardBookOperation, dispatcher);
            }
        };
    }

    private SCRATCHContinuation<FPPSBaseResponse<InsuranceCardBook>, BooleanResponse> createSubmitInsuranceCardsContinuation() {
        return new SCRATCHContinuation<FPPSBaseResponse<InsuranceCardBook>, BooleanResponse>() {
            @Override
            public void then(SCRATCHOperationResult<FPPSBaseResponse<InsuranceCardBook>> result, ResultDispatcher<BooleanResponse> dispatcher) {
                // Reads the success value directly, relying on this step being reached only after
                // a successful fetch.
                InsuranceCardBook insuranceCardBook = result.getSuccessValue().getResult();
                // Every id returned by the book's getIds is submitted together with the full
                // pharmacyIds list.
                SCRATCHOperation<BooleanResponse> submitInsuranceCardsOperation = operationFactory.createSubmitInsuranceCardsOperation(authenticationSession, insuranceCardBook.getIds(), pharmacyIds);
                startOperationAndDispatchResult(submitInsuranceCardsOperation, dispatcher);
            }
        };
    }

    private SCRATCHContinuation<BooleanResponse, SCRATCHNoContent> createFinalResultContinuation() {
        return new SCRATCHContinuation<BooleanResponse, SCRATCHNoContent>() {
            @Override
            public void then(SCRATCHOperationResult<BooleanResponse> result, ResultDispatcher<SCRATCHNoContent> dispatcher) {
                // Three outcomes: a plain success, an error list in which ErrorUtils finds code
                // 2025, which also ends in success, or any other failure.
                if (result.isSuccess()) {
                    dispatcher.dispatchSuccess(new SCRATCHNoContent());
                } else if (ErrorUtils.hasErrorCodeInErrorList(result.getErrors(), 2025)) {
                    // Error code 2025 is treated as a success.
                    dispatcher.dispatchSuccess(new SCRATCHNoContent());
                } else {
                    // Any other failure is forwarded with the submit result's full error list.
                    dispatcher.dispatchErrors(result.getErrors());
                }
            }
        };

    }
}
