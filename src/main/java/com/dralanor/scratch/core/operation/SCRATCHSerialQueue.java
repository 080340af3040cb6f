package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.Validate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Represents an implementation of a SCRATCHExecutionQueue which will only execute actions in serial
 * <p>
 * This means, all actions added to this queue will be executed in serial, for example calling:
 * <p>
 * 1. queue.add(action1); <br/>
 * 2. queue.add(action2); <br/>
 * <p>
 * will result in action2 runnable being executed after action1 runnable as been executed.
 */
public class SCRATCHSerialQueue implements SCRATCHDispatchQueue, SCRATCHOperationQueue, SCRATCHNetworkQueue {

    /**
     * True while a delegate task is draining this queue; only the add() that flips it from false
     * submits to the delegate.
     */
    private final AtomicBoolean dispatchInProgress = new AtomicBoolean();
    /**
     * Tasks added while a drain is running; null means none are waiting.
     */
    private final AtomicReference<List<SCRATCHQueueTask>> pendingTasksToExecute = new AtomicReference<>();
    private final SCRATCHExecutionQueue delegate;

    public SCRATCHSerialQueue(SCRATCHExecutionQueue delegate) {
        this.delegate = Validate.notNull(delegate);
    }

    public static SCRATCHDispatchQueue wrapDispatchQueueIfNotSerial(SCRATCHDispatchQueue dispatchQueue) {
        if (dispatchQueue.isSerial()) {
            return dispatchQueue;
        } else {
            return new SCRATCHSerialQueue(dispatchQueue);
        }
    }

    public static SCRATCHOperationQueue wrapOperationIfNotSerial(SCRATCHOperationQueue operationQueue) {
        if (operationQueue.isSerial()) {
            return operationQueue;
        } else {
            return new SCRATCHSerialQueue(operationQueue);
        }
    }

    public static SCRATCHExecutionQueue wrapExecutionQueueIfNotSerial(SCRATCHExecutionQueue executionQueue) {
        if (executionQueue.isSerial()) {
            return executionQueue;
        } else {
            return new SCRATCHSerialQueue(executionQueue);
        }
    }

    @Override
    public void add(final SCRATCHQueueTask queueTask) {
        boolean submitForExecution;

        // Flag and pending list change together under this lock, so a task cannot be queued after
        // the drain loop decided to stop.
        synchronized (this) {
            submitForExecution = dispatchInProgress.compareAndSet(false, true);

            if (submitForExecution) {
                // This is the first task that we submit, no lists of pending task since no one is being dispatched
                Validate.isTrue(pendingTasksToExecute.get() == null);
            } else {
                List<SCRATCHQueueTask> pendingList = pendingTasksToExecute.get();

                if (pendingList == null) {
                    pendingList = new ArrayList<SCRATCHQueueTask>();
                    pendingTasksToExecute.set(pendingList);
                }

                pendingList.add(queueTask);
            }
        }

        if (submitForExecution) {
            // The delegate sees at most one task of this queue at a time, which keeps execution
            // serial even on a concurrent delegate.
            delegate.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {
                @Override
                public void run() {
                    onDelegateRun(queueTask);
                }
            });
        }
    }

    private void onDelegateRun(SCRATCHQueueTask task) {
        List<SCRATCHQueueTask> tasksToExecute = Collections.singletonList(task);
        RuntimeException firstFailure = null;

        // Runs the first task, then takes the whole pending batch and repeats until a check under
        // the lock finds nothing left.
        do {
            for (SCRATCHQueueTask queuedTask : tasksToExecute) {
                // A task that throws does not stop the drain; the first failure is rethrown once
                // the queue is ready again.
                try {
                    queuedTask.run();
                } catch (RuntimeException e) {
                    if (firstFailure == null) {
                        firstFailure = e;
                    }
                }
            }

            synchronized (SCRATCHSerialQueue.this) {
                tasksToExecute = pendingTasksToExecute.getAndSet(null);

                if (tasksToExecute == null) {
                    // No more list to execute, set the serial queue as "ready for execution"
                    dispatchInProgress.set(false);
                }
            }
        }
        // In case that there was work to do, continue executing it
        while (tasksToExecute != null);

        if (firstFailure != null) {
            throw firstFailure;
        }
    }

    @Override
    public String toString() {
        return "SCRATCHSerialQueue{" +
                "delegate=" + delegate +
                '}';
    }

    @Override
    public boolean isSerial() {
        return true;
    }
}
