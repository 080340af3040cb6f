/*
 * Fetches a pharmacy branch's details in two chained HTTP steps and merges them into one result.
 * internalRun starts the branch request with the caller's branch id and checksum. When that
 * succeeds, its callback starts the image request with the same branch id and the picture checksum
 * found on the returned branch, and the image callback builds a BranchDetails from both. An error
 * or a missing payload at either step ends the chain with an error result. setBranchId and
 * setChecksum must be called before the run, since internalRun reads them, and cancel reaches both
 * child operations.
 */
package com.pelmera.mapharmacie.core.info.impl;

import com.pelmera.mapharmacie.core.Errors;
import com.pelmera.mapharmacie.core.info.BranchDetailsOperation;
import com.pelmera.mapharmacie.core.info.BranchDetailsOperationCallback;
import com.pelmera.mapharmacie.core.info.BranchImageOperation;
import com.pelmera.mapharmacie.core.info.BranchImageOperationCallback;
import com.pelmera.mapharmacie.core.info.BranchOperation;
import com.pelmera.mapharmacie.core.info.BranchOperationCallback;
import com.pelmera.mapharmacie.core.info.entity.Branch;
import com.pelmera.mapharmacie.core.info.entity.BranchDetails;
import com.pelmera.mapharmacie.core.info.entity.BranchDetailsResponse;
import com.pelmera.mapharmacie.core.info.entity.BranchImage;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.old.operation.AbstractOperation;
import com.dralanor.scratch.old.operation.OperationQueue;

import java.util.ArrayList;
import java.util.List;

public class BranchDetailsOperationImpl extends AbstractOperation<BranchDetailsResultResponse> implements BranchDetailsOperation {

    private final BranchOperation branchOperation;
    private final BranchImageOperation branchImageOperation;
    /**
     * Both values are copied into the child branch request when the operation runs. branchId also
     * tags every result this class builds and is reused for the image request.
     */
    private String branchId;
    private String checksum;

    public BranchDetailsOperationImpl(OperationQueue operationQueue,
        BranchOperation branchOperation, BranchImageOperation branchImageOperation) {
        super(operationQueue);
        this.branchOperation = branchOperation;
        this.branchImageOperation = branchImageOperation;
    }

    @Override
    public void setCallback(BranchDetailsOperationCallback callback) {
        super.setCallback(callback);
    }

    @Override
    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    @Override
    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    @Override
    protected void internalRun() {
        branchOperation.setBranchId(branchId);
        branchOperation.setChecksum(checksum);
        branchOperation.setCallback(createBranchOperationCallback());
        branchOperation.start();
    }

    /**
     * A new callback is built for each run. It either dispatches a final error or hands off to the
     * image step, never both.
     */
    private BranchOperationCallback createBranchOperationCallback() {
        return new BranchOperationCallback() {
            @Override
            public void didFinish(BranchResultResponse result) {
                // Stays null on the success path, because the final result is dispatched later by
                // the image callback, not here.
                BranchDetailsResultResponse branchDetailsResultResponse = null;
                if (result.hasErrors()) {
                    branchDetailsResultResponse = createBranchDetailsResultError(result.getErrors());
                } else {
                    Branch branch = result.getResponse().getBranch();
                    if (branch != null) {
                        // Fetch the branch picture next; the result is dispatched from its callback
                        branchImageOperation.setBranchId(branchId);
                        // The image is keyed by the checksum the branch itself reports, not by the
                        // checksum the caller supplied.
                        branchImageOperation.setChecksum(branch.getPictureChecksum());
                        branchImageOperation.setCallback(createBranchImageOperationCallback(branch));
                        branchImageOperation.start();
                    } else {
                        branchDetailsResultResponse = createBranchDetailsResultError(Errors.INVALID_BRANCH_RESULT_ERROR);
                    }
                }
                if (branchDetailsResultResponse != null) {
                    dispatchResult(branchDetailsResultResponse);
                }
            }
        };
    }

    /**
     * The branch is captured so the final result can pair it with the image. Every path through
     * this callback sets a result, so it always dispatches exactly once.
     */
    private BranchImageOperationCallback createBranchImageOperationCallback(final Branch branch) {
        return new BranchImageOperationCallback() {
            @Override
            public void didFinish(BranchImageResultResponse result) {
                BranchDetailsResultResponse branchDetailsResultResponse = null;
                if (result.hasErrors()) {
                    branchDetailsResultResponse = createBranchDetailsResultError(result.getErrors());
                } else {
                    BranchImage branchImage = result.getResponse().getBranchImage();
                    if (branchImage != null) {
                        branchDetailsResultResponse = createBranchDetailsResultResponse(branch, branchImage);
                    } else {
                        branchDetailsResultResponse = createBranchDetailsResultError(Errors.INVALID_BRANCH_IMAGE_RESULT_ERROR);
                    }
                }
                if (branchDetailsResultResponse != null) {
                    dispatchResult(branchDetailsResultResponse);
                }
            }
        };
    }

    /**
     * Copies the branch into a new BranchDetails, attaches the image's base64 string and marks the
     * result executed. It runs only when both steps returned a payload.
     */
    private BranchDetailsResultResponse createBranchDetailsResultResponse(Branch branch, BranchImage branchImage) {
        BranchDetailsResultResponse result = new BranchDetailsResultResponse(branchId);

        BranchDetailsResponse branchDetailsResponse = new BranchDetailsResponse();

        BranchDetails branchDetails = new BranchDetails(branch);
        branchDetails.setBase64Image(branchImage.getBase64Image());
        branchDetailsResponse.setBranchDetails(branchDetails);

        result.setResponse(branchDetailsResponse);
        result.setExecuted(true);

        return result;
    }

    /**
     * Wraps a single error in a one-element list so both error paths share the list overload
     * below.
     */
    private BranchDetailsResultResponse createBranchDetailsResultError(SCRATCHOperationError error) {
        List<SCRATCHOperationError> errors = new ArrayList<>();
        errors.add(error);
        return createBranchDetailsResultError(errors);
    }

    private BranchDetailsResultResponse createBranchDetailsResultError(List<SCRATCHOperationError> errors) {
        // Error results carry the branch id and the error list but no response.
        BranchDetailsResultResponse result = new BranchDetailsResultResponse(branchId);
        result.setErrors(errors);
        return result;
    }

    /**
     * Cancelled results still carry the branch id, so callers can tell which request was stopped.
     */
    @Override
    protected BranchDetailsResultResponse createCancelledOperationResult() {
        BranchDetailsResultResponse result = new BranchDetailsResultResponse(branchId);
        result.setCancelled(true);
        return result;
    }

    /**
     * Cancels this operation first, then both child operations regardless of which step is under
     * way, since either may be the one currently running.
     */
    @Override
    public synchronized void cancel() {
        super.cancel();
        branchOperation.cancel();
        branchImageOperation.cancel();
    }
}
