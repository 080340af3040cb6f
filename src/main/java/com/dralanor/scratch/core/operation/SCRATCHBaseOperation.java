package com.dralanor.scratch.core.operation;

/**
 * Operation whose result is a SCRATCHOperationResultResponse; a null queue falls back to the
 * synchronous queue.
 */
public abstract class SCRATCHBaseOperation<T> extends SCRATCHAbstractOperation<T> {

    public SCRATCHBaseOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue) {
        // A null queue of either kind is replaced by the shared synchronous queue, so the parent
        // never gets null.
        super(operationQueue != null ? operationQueue : SCRATCHSynchronousQueue.getInstance(),
                dispatchQueue != null ? dispatchQueue : SCRATCHSynchronousQueue.getInstance());
    }

    @Override
    protected SCRATCHOperationResult<T> createEmptyOperationResult() {
        // Subclasses start from a result that is neither executed nor failed.
        return new SCRATCHOperationResultResponse<>();
    }

    protected void dispatchSuccessResult(T successValue) {
        dispatchSuccess(successValue);
    }
}
