package com.pelmera.mapharmacie.core.info.impl;

import com.pelmera.mapharmacie.core.info.BranchDetailsOperation;
import com.pelmera.mapharmacie.core.info.BranchDetailsOperationCallback;
import com.pelmera.mapharmacie.core.info.BranchFilter;
import com.pelmera.mapharmacie.core.info.BranchOperationFactory;
import com.pelmera.mapharmacie.core.info.BranchService;
import com.pelmera.mapharmacie.core.info.BranchServiceEventListener;
import com.pelmera.mapharmacie.core.info.BranchSummariesOperation;
import com.pelmera.mapharmacie.core.info.BranchSummariesOperationCallback;
import com.pelmera.mapharmacie.core.info.GetBranchSummariesChecksumOperation;
import com.pelmera.mapharmacie.core.info.entity.BranchDetails;
import com.pelmera.mapharmacie.core.info.entity.BranchSummariesResponse;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.operation.OperationResultResponse;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.old.operation.OperationCallback;
import com.dralanor.scratch.old.operation.RegisteredListeners;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implementation of BranchService (@see BranchService for more information)
 */
public class BranchServiceImpl implements BranchService {

    /**
     * Static, so every instance of this class shares one lock; callbacks and listener changes from
     * different instances serialize with each other.
     */
    private static final Object LOCK = new Object();

    private final BranchOperationFactory operationFactory;
    /**
     * Guarded by its own monitor: iteration elsewhere synchronizes on this list, not on LOCK,
     * because the synchronized wrapper only covers single calls.
     */
    private final List<BranchSummary> branchSummaries = Collections.synchronizedList(new ArrayList<BranchSummary>());
    /**
     * Filled only by the details callback; never cleared, so entries stay until replaced by a
     * later fetch of the same id.
     */
    private final Map<String, BranchDetails> branchDetails = new ConcurrentHashMap<>();

    private final RegisteredListeners<BranchServiceEventListener> eventListeners = new RegisteredListeners<>();

    public BranchServiceImpl(BranchOperationFactory operationFactory) {
        this.operationFactory = operationFactory;
    }

    /**
     * Get all branches. Result can be empty (no branch from server or never queried server)
     * @return All branches
     */
    @Override
    public List<BranchSummary> getBranchSummaries() {
        // Returns the live list, not a copy: callers see later replacements and must hold its
        // monitor while iterating.
        return branchSummaries;
    }

    /**
     * Ask server for the summaries checksum, then for the branch summaries.
     * Fire an event when the local cache is updated or the request fails.
     */
    @Override
    public void fetchBranchSummaries() {
        // Two steps: the checksum is fetched first and the summaries request starts only from its
        // callback.
        GetBranchSummariesChecksumOperation operation = operationFactory.createGetBranchSummariesChecksumOperation();
        operation.setCallback(didFinishGetPharmacySummariesChecksumOperation());
        operation.start();
    }

    //region Private methods for fetching summaries

    /**
     * Once the checksum is received, starts the branch summaries operation with it.
     * @return The operation callback specific to the summaries checksum fetching
     */
    private OperationCallback<OperationResultResponse<String>> didFinishGetPharmacySummariesChecksumOperation() {
        return new OperationCallback<OperationResultResponse<String>>() {
            @Override
            public void didFinish(OperationResultResponse<String> result) {
                synchronized (LOCK) {
                    if (result.hasErrors()) {
                        // Only the first error is reported; any further errors are ignored.
                        SCRATCHOperationError error = result.getErrors().get(0);
                        // Exceptions thrown by listeners here are swallowed, so one failing
                        // listener stops the rest of this loop but not the caller.
                        try {
                            for (BranchServiceEventListener listener : eventListeners) {
                                listener.onBranchSummariesFailed(error.getCode());
                            }
                        } catch (Exception ex) {}

                    } else if (!result.isCancelled()) {
                        String checksum = result.getResponse();
                        BranchSummariesOperation operation = operationFactory.createBranchSummariesOperation();
                        operation.setCallback(didFinishBranchSummariesOperation());
                        // The checksum must be set before start(), since the operation reads it
                        // when building its parameters.
                        operation.setChecksum(checksum);
                        operation.start();
                    }
                }
            }
        };
    }

    /**
     * Replaces the local summaries with the received ones and notifies the listeners
     * @return The operation callback specific to the branch summary fetching
     */
    private BranchSummariesOperationCallback didFinishBranchSummariesOperation() {
        return new BranchSummariesOperationCallback() {
            @Override
            public void didFinish(OperationResultResponse<BranchSummariesResponse> result) {
                synchronized (LOCK) {
                    if (result.hasErrors()) {
                        SCRATCHOperationError error = result.getErrors().get(0);
                        // Unlike the checksum failure path, a throwing listener here propagates
                        // out of the callback.
                        for (BranchServiceEventListener listener : eventListeners) {
                            listener.onBranchSummariesFailed(error.getCode());
                        }
                    } else if (!result.isCancelled()) {
                        // Clear and addAll are two separate calls; a reader that does not hold the
                        // list monitor can see it empty in between.
                        branchSummaries.clear();
                        // Replaces the whole cache, so an empty server list empties the local
                        // summaries.
                        branchSummaries.addAll(result.getResponse().getBranches());
                        eventListeners.notifyAllListeners(new RegisteredListeners.CallbackGenerator<BranchServiceEventListener>() {
                            @Override
                            public void executeCallbackForListener(BranchServiceEventListener listener) {
                                listener.onBranchSummariesAvailable();
                            }
                        });
                    }
                }
            }
        };
    }

    //endregion

    //region Methods for fetching branches

    /**
     * Fetch branch details and fire an event when the process completes.
     * @param branchId Branch id
     */
    @Override
    public void fetchBranchDetails(String branchId) {
        BranchDetailsOperation operation = operationFactory.createBranchDetailsOperation();
        operation.setBranchId(branchId);

        // Falls back to the current time when the branch is unknown, so the request always carries
        // a checksum.
        String checksum = getBranchChecksum(branchId);
        operation.setChecksum(checksum);

        operation.setCallback(didFinishBranchDetailsOperation());
        operation.start();
    }

    /**
     * Find a branch checksum in memory.
     * Used to get the last checksum calculated by the server for this branch.
     * @param branchId Branch id to get a checksum for
     * @return Branch checksum, or the current time if the branch is not in memory. Never null.
     */
    private String getBranchChecksum(String branchId) {
        String checksum = null;
        // Holds the list monitor so the list cannot be replaced part-way through the search.
        synchronized (branchSummaries) {
            for (BranchSummary summary : branchSummaries) {
                if (summary.getBranchId().equals(branchId)) {
                    checksum = summary.getChecksum();
                    break;
                }
            }
        }

        // Generate a fake checksum that is nothing like the real one
        if (checksum == null)
            checksum = String.valueOf(new Date().getTime());

        return checksum;
    }

    /**
     * Get a branch from memory
     * @param branchId branch id
     * @return null if no branch.
     */
    @Override
    public BranchDetails getBranchDetails(String branchId) {
        return branchDetails.get(branchId);
    }

    //endregion

    /**
     * Find all branches using a predefined list of filters
     * @param filters Criteria to use
     * @param maxResponse maximum response to return
     * @return pharmacies matching the criteria
     */
    @Override
    public List<BranchSummary> findBranches(List<BranchFilter> filters, int maxResponse) {
        synchronized (branchSummaries) {
            // Starts from the live list; if no filter is given the live list itself is returned.
            List<BranchSummary> result = branchSummaries;
            for (BranchFilter filter : filters) {
                result = filter.filterList(result);
            }
            // A maxResponse of zero or less means no limit. Example: 10 matches with maxResponse 3
            // gives the first 3.
            if (maxResponse > 0 && result.size() > maxResponse) {
                // subList is a view backed by the filtered list, not a copy; if no filter was
                // applied it is backed by the live cache.
                return result.subList(0, maxResponse);
            } else {
                return result;
            }
        }
    }

    /**
     * This function is performance heavy! You should not loop on it
     * @param branchId Id of the branch to find
     * @return The BranchSummary, or null if not found
     */
    @Override
    public BranchSummary getBranchSummary(String branchId) {
        synchronized (branchSummaries) {
            // Linear search on each call, O(n) in the number of summaries.
            for (BranchSummary s : branchSummaries) {
                if (s.getBranchId().equals(branchId)) {
                    return s;
                }
            }
            return null;
        }
    }

    /**
     * Stores the received branch details and notifies the listeners.
     * @return The operation callback specific to the branch details fetching
     */
    private BranchDetailsOperationCallback didFinishBranchDetailsOperation() {
        return new BranchDetailsOperationCallback() {
            @Override
            public void didFinish(final BranchDetailsResultResponse result) {
                synchronized (LOCK) {
                    if (result.hasErrors()) {
                        final SCRATCHOperationError error = result.getErrors().get(0);
                        // The id comes from the result rather than the response, so it is
                        // available even when no details were parsed.
                        final String branchId = result.getBranchId();
                        eventListeners.notifyAllListeners(new RegisteredListeners.CallbackGenerator<BranchServiceEventListener>() {
                            @Override
                            public void executeCallbackForListener(BranchServiceEventListener listener) {
                                listener.onBranchFailed(branchId, error.getCode());
                            }
                        });

                    } else if (!result.isCancelled()) {
                        final BranchDetails branch = result.getResponse().getBranchDetails();
                        // Keyed by the id in the returned details, not by the id that was
                        // requested.
                        final String id = branch.getBranchId();
                        branchDetails.put(id, branch);
                        eventListeners.notifyAllListeners(new RegisteredListeners.CallbackGenerator<BranchServiceEventListener>() {
                            @Override
                            public void executeCallbackForListener(BranchServiceEventListener listener) {
                                listener.onBranchAvailable(id);
                            }
                        });
                    }
                }
            }
        };
    }

    /**
     *  Subscribe to internal events
     * @param eventListener event callbacks
     */
    @Override
    public void subscribeBranchServiceEventListener(BranchServiceEventListener eventListener) {
        synchronized (LOCK) {
            eventListeners.add(eventListener);
        }
    }

    /**
     * Unsubscribe to internal events.
     * @param eventListener event callbacks
     */
    @Override
    public void unsubscribeBranchServiceEventListener(BranchServiceEventListener eventListener) {
        synchronized (LOCK) {
            eventListeners.remove(eventListener);
        }
    }

}
