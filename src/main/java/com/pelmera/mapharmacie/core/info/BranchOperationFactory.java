/*
 * Factory for the summaries checksum operation, the summaries list operation and the branch
 * details operation.
 */
package com.pelmera.mapharmacie.core.info;

public interface BranchOperationFactory {

    GetBranchSummariesChecksumOperation createGetBranchSummariesChecksumOperation();

    BranchSummariesOperation createBranchSummariesOperation();

    BranchDetailsOperation createBranchDetailsOperation();

}
