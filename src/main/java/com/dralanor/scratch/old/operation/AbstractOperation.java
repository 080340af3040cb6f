package com.dralanor.scratch.old.operation;

/**
 * Base of the operations: start runs internalRun on the operation queue, unless cancelled first,
 * and dispatchResult hands the result to the callback on the dispatch queue, which is the
 * operation queue unless set.
 */
public abstract class AbstractOperation<T> implements Operation<T> {

    /**
     * Subclasses may synchronize on this lock too; cancel takes it even though the flag is
     * volatile.
     */
    protected final Object lock = new Object();
    protected final OperationQueue operationQueue;
    private DispatchQueue dispatchQueue;
    private volatile OperationCallback<T> callback;
    private volatile boolean cancelled;

    public AbstractOperation(OperationQueue operationQueue) {
        this.operationQueue = operationQueue;
        this.dispatchQueue = operationQueue;
    }

    @Override
    public void start() {
        // Cancellation is checked only when the task starts. A cancel arriving during internalRun
        // does not stop it.
        operationQueue.add(new QueueTask() {
            @Override
            public void run() {
                if (isCancelled()) {
                    // A cancelled operation still delivers its cancelled result, unless the
                    // callback was removed.
                    dispatchResult(createCancelledOperationResult());
                } else {
                    internalRun();
                }
            }
        });
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            cancelled = true;
        }
    }

    @Override
    public void removeCallbackAndCancel() {
        // Clearing the callback before cancelling means the cancelled result, dispatched later,
        // finds no callback.
        callback = null;
        cancel();
    }

    protected boolean isCancelled() {
        return cancelled;
    }

    public void setCallback(OperationCallback<T> callback) {
        this.callback = callback;
    }

    /**
     * Results dispatched from then on go to this queue.
     */
    public void setDispatchQueue(DispatchQueue dispatchQueue) {
        this.dispatchQueue = dispatchQueue;
    }

    /**
     * The callback is read when the task runs, so one removed meanwhile is not called.
     */
    protected void dispatchResult(final T result) {
        dispatchQueue.dispatch(new QueueTask() {
            @Override
            public void run() {
                OperationCallback<T> callback = AbstractOperation.this.callback;
                if (callback != null) {
                    callback.didFinish(result);
                }
            }
        });
    }

    protected abstract void internalRun();

    protected abstract T createCancelledOperationResult();
}
