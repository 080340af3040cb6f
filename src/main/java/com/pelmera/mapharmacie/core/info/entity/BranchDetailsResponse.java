package com.pelmera.mapharmacie.core.info.entity;

/**
 * Wrapper holding one branch with its picture from a response.
 */
public class BranchDetailsResponse {

    /**
     * Null until set; nothing here checks that a branch was returned.
     */
    private BranchDetails branchDetails;

    public BranchDetails getBranchDetails() {
        return branchDetails;
    }

    public void setBranchDetails(BranchDetails branchDetails) {
        this.branchDetails = branchDetails;
    }

}
