package com.pelmera.mapharmacie.core.info.entity;

import java.util.List;

/**
 * Wrapper holding the branch summaries of a response.
 */
public class BranchSummariesResponse {

    /**
     * Starts null, not as an empty list, until the setter runs.
     */
    private List<BranchSummary> branches;

    public List<BranchSummary> getBranches() {
        return branches;
    }

    public void setBranches(List<BranchSummary> branches) {
        this.branches = branches;
    }

}
