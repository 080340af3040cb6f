/*
 * Holder for a single Branch kept in a field named branchDetails and exposed through getBranch and
 * setBranch.
 */
package com.pelmera.mapharmacie.core.info.entity;

public class BranchResponse {

    private Branch branchDetails;

    public Branch getBranch() {
        return branchDetails;
    }

    public void setBranch(Branch branchDetails) {
        this.branchDetails = branchDetails;
    }

}
