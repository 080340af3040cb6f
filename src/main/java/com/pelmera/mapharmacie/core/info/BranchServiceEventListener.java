/*
 * Receives success and failure notices, with an error code, for the summaries list and for
 * individual branches by id.
 */
package com.pelmera.mapharmacie.core.info;

public interface BranchServiceEventListener {

    void onBranchSummariesAvailable();

    void onBranchSummariesFailed(int errorCode);

    void onBranchAvailable(String branchId);

    void onBranchFailed(String branchId, int errorCode);
}
