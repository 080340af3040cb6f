/*
 * Holds an operation of either of two kinds so callers can cancel it through one handle.
 */
package com.pelmera.mapharmacie.core;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.old.operation.Operation;

public class OperationJob {

    private Operation operation;
    private SCRATCHOperation<?> newOperation;

    public OperationJob() {
    }

    public OperationJob(Operation operation) {
        this.operation = operation;
    }

    public OperationJob(SCRATCHOperation<?> newOperation) {
        this.newOperation = newOperation;
    }

    /**
     * Cancels whichever of the two operations is set. A job built with the no-argument constructor
     * and never given an operation does nothing here.
     */
    public void removeCallbackAndCancel() {
        if (operation != null) {
            operation.removeCallbackAndCancel();
        }
        if(newOperation != null) {
            newOperation.cancel();
        }
    }

    /**
     * Sets only the older operation kind; a newer operation given to the constructor stays set.
     */
    public void setOperation(Operation operation) {
        this.operation = operation;
    }

}
