package com.dralanor.scratch.old.operation;

/**
 * Operation whose whole work is one synchronous call giving its result.
 */
public abstract class SimpleOperation<T> extends AbstractOperation<T> {

    public SimpleOperation(OperationQueue operationQueue) {
        super(operationQueue);
    }

    @Override
    protected void internalRun() {
        // Runs on the operation queue. A cancel arriving during simpleExecute does not stop the
        // result.
        dispatchResult(simpleExecute());
    }

    protected abstract T simpleExecute();
}
