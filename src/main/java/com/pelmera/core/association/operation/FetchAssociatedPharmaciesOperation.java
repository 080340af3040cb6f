/*
 * Resolves a list of pharmacy ids into BranchSummary objects held by a BranchService. If the
 * service has no summaries yet, the operation subscribes a one-shot listener and asks the service
 * to fetch them. It pairs the ids with summaries when they become available, or ends with an error
 * if the fetch fails.
 */
package com.pelmera.core.association.operation;

import com.pelmera.mapharmacie.core.Errors;
import com.pelmera.mapharmacie.core.info.BranchService;
import com.pelmera.mapharmacie.core.info.BranchServiceEventListener;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

import java.util.ArrayList;
import java.util.List;

public class FetchAssociatedPharmaciesOperation extends SCRATCHAbstractOperation<List<BranchSummary>> {
    private final BranchService branchService;
    private final List<String> pharmacyIds;

    /**
     * Kept in a field so that the listener's own callbacks can pass it to unsubscribe.
     */
    private BranchServiceEventListener branchServiceEventListener;

    public FetchAssociatedPharmaciesOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, BranchService branchService, List<String> pharmacyIds) {
        super(operationQueue, dispatchQueue);

        this.branchService = branchService;
        this.pharmacyIds = pharmacyIds;
    }

    @Override
    protected void internalRun() {
        fetchBranchSummariesIfRequired();
    }

    private void fetchBranchSummariesIfRequired() {
        // Only the summary-list callbacks act; the single-branch callbacks are left empty.
        branchServiceEventListener = new BranchServiceEventListener() {
            @Override
            public void onBranchSummariesAvailable() {
                // The listener removes itself on the first summaries success or failure, so it
                // handles only one summaries event.
                branchService.unsubscribeBranchServiceEventListener(branchServiceEventListener);
                pairPharmacyIdsWithPharmacies();
            }

            @Override
            public void onBranchSummariesFailed(int requestId) {
                branchService.unsubscribeBranchServiceEventListener(branchServiceEventListener);
                dispatchOperationResultWithError(Errors.FETCH_PHARMACIES_ERROR);
            }

            @Override
            public void onBranchAvailable(String branchId) {
            }

            @Override
            public void onBranchFailed(String branchId, int requestId) {
            }
        };

        // Summaries already cached and not empty are used at once; otherwise the listener is
        // subscribed before the fetch starts, so the completion event is not missed.
        if (SCRATCHCollectionUtils.isNullOrEmpty(branchService.getBranchSummaries())) {
            branchService.subscribeBranchServiceEventListener(branchServiceEventListener);
            branchService.fetchBranchSummaries();
        } else {
            pairPharmacyIdsWithPharmacies();
        }
    }

    private void pairPharmacyIdsWithPharmacies() {
        List<BranchSummary> pharmacies = new ArrayList<>();
        // The result follows the order of pharmacyIds, and ids with no summary are skipped. For
        // example, ids X, Y and Z with no summary for Y give [X, Z].
        for (String pharmacyId : pharmacyIds) {
            BranchSummary branchSummary = branchService.getBranchSummary(pharmacyId);

            if (branchSummary != null) {
                pharmacies.add(branchSummary);
            }
        }

        dispatchSuccess(pharmacies);
    }

    @Override
    protected SCRATCHOperationResult<List<BranchSummary>> createEmptyOperationResult() {
        return new SCRATCHOperationResultResponse<>();
    }
}
