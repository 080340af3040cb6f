/*
 * Fetches association codes for several pharmacies at once by starting one profile association
 * code operation per pharmacy id without waiting between them. Each completion is recorded under a
 * lock, either its codes keyed by pharmacy id or its errors. The combined result is dispatched
 * once the last operation reports back. Any error makes the whole operation fail with the
 * collected errors, and the codes that did arrive are not dispatched.
 */
package com.pelmera.core.association.operation;

import com.pelmera.core.association.AssociationOperationFactory;
import com.pelmera.core.association.entity.AssociationCode;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FetchAssociationCodesByPharmacyOperation extends SCRATCHAbstractOperation<Map<String, List<AssociationCode>>> {
    private final AssociationOperationFactory operationFactory;
    private final AuthenticationSession authenticationSession;
    private final List<String> pharmacyIds;

    /**
     * Counts finished sub-operations, successful or not; dispatch happens when it equals the
     * number of pharmacy ids.
     */
    private int resultsCount = 0;
    private Map<String, List<AssociationCode>> associationCodesByPharmacyId = new HashMap<>();
    /**
     * Errors from all failed pharmacy requests, so a failure holds every error rather than only
     * the first.
     */
    private List<SCRATCHOperationError> errors = new ArrayList<>();

    public FetchAssociationCodesByPharmacyOperation(
            SCRATCHOperationQueue operationQueue,
            SCRATCHDispatchQueue dispatchQueue,
            AssociationOperationFactory operationFactory,
            AuthenticationSession authenticationSession,
            List<String> pharmacyIds
    ) {
        super(operationQueue, dispatchQueue);
        this.operationFactory = operationFactory;
        this.authenticationSession = authenticationSession;
        this.pharmacyIds = pharmacyIds;
    }

    @Override
    protected void internalRun() {
        // With no ids, no callback would ever fire and the count would never reach the size, so an
        // empty map is dispatched straight away.
        if (pharmacyIds.isEmpty()) {
            manageResults();
            return;
        }

        for (final String pharmacyId : pharmacyIds) {
            SCRATCHOperation<FPPSBaseResponse<List<AssociationCode>>> operation = operationFactory.createGetProfileAssociationCodesOperation(authenticationSession, pharmacyId);
            operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<FPPSBaseResponse<List<AssociationCode>>>>() {
                @Override
                public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<FPPSBaseResponse<List<AssociationCode>>> result) {
                    // Callbacks can finish in any order; locking on the outer instance keeps the
                    // counter, the map and the error list consistent.
                    synchronized (FetchAssociationCodesByPharmacyOperation.this) {
                        if (result.isSuccess()) {
                            List<AssociationCode> associationCodes = result.getSuccessValue().getResult();
                            associationCodesByPharmacyId.put(pharmacyId, associationCodes);
                        } else {
                            errors.addAll(result.getErrors());
                        }

                        // For example, with three ids where the second request fails, the count
                        // reaches three on the last callback and the errors are dispatched, while
                        // the two stored code lists are dropped.
                        resultsCount++;

                        // Dispatch once every pharmacy request has finished
                        if (resultsCount == pharmacyIds.size()) {
                            manageResults();
                        }
                    }
                }
            });

            // The callback is subscribed before start, so a result delivered right after start is
            // still counted.
            operation.start();
        }
    }

    private void manageResults() {
        // Success only if no sub-operation failed; the map then has one entry per pharmacy id.
        if (errors.isEmpty()) {
            dispatchSuccess(associationCodesByPharmacyId);
        } else {
            dispatchOperationResultWithErrors(errors);
        }
    }

    @Override
    protected SCRATCHOperationResult<Map<String, List<AssociationCode>>> createEmptyOperationResult() {
        return new SCRATCHOperationResultResponse<>();
    }
}
