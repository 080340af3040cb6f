/*
 * Contract for loading branch summaries and single-branch details, reading them back by branch id,
 * filtering summaries with a list of filters up to a limit, and managing event listeners. The two
 * fetch methods return nothing. The listener interface carries availability and failure events for
 * the summaries and for each branch id.
 */
package com.pelmera.mapharmacie.core.info;

import com.pelmera.mapharmacie.core.info.entity.BranchDetails;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;

import java.util.List;

public interface BranchService {

    void fetchBranchSummaries();

    List<BranchSummary> getBranchSummaries();

    BranchSummary getBranchSummary(String branchId);

    void fetchBranchDetails(String branchId);

    BranchDetails getBranchDetails(String branchId);

    List<BranchSummary> findBranches(List<BranchFilter> filters, int limit);

    void subscribeBranchServiceEventListener(BranchServiceEventListener listener);

    void unsubscribeBranchServiceEventListener(BranchServiceEventListener listener);

}
