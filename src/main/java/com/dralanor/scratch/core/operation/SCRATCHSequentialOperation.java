package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.logging.SCRATCHLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Operation that is created with a chain of continuations (blocks), being executed in the same order
 * that it was added to the chain by using 'continueWith'. Common use-case is to create a chain of "then" and "catch"
 * just like Jquery promise in order to execute action after or before a previous asynchronous one.
 * <p>
 * <p>
 * Cancellation logic is propagated to all chained blocks by calling cancel on each block received by the parent when they were added.
 */
public class SCRATCHSequentialOperation<T> extends SCRATCHBaseOperation<T> {

    /**
     * Holds every chained continuation so cancel() and dispatchResult() can cancel them all at
     * once.
     */
    protected SCRATCHSubscriptionManager cancelableManager;
    /**
     * Makes start() succeed only once, even under concurrent calls.
     */
    private final AtomicBoolean alreadyStarted = new AtomicBoolean(false);
    private List<ChainedContinuation> chainedContinuationList;
    private SCRATCHOperationResult<T> lastResult;
    private Map<Object, Object> capturedValues;
    /**
     * Starts at -1 so the first executed block reports index 0 in error messages.
     */
    private int currentBlockIndex = -1;
    private final Class<T> successfulResultClass;

    public SCRATCHSequentialOperation(Class<T> successfulResultClass) {
        this(successfulResultClass, null, null);
    }

    public SCRATCHSequentialOperation(Class<T> successfulResultClass, SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue) {
        super(operationQueue, dispatchQueue);
        this.successfulResultClass = successfulResultClass;
        this.chainedContinuationList = new ArrayList<>();
        // The first block receives an executed result with a null value, standing in for the
        // missing Void input.
        this.lastResult = new SCRATCHOperationResultResponse<>((T) null);
        this.cancelableManager = new SCRATCHSubscriptionManager();
    }

    @Override
    public void cancel() {
        super.cancel();

        cancelableManager.cancel();
    }

    @Override
    protected void internalRun() {
        executeNext();
    }

    @Override
    protected synchronized void dispatchResult(SCRATCHOperationResult<T> result) {
        // Continuations are cancelled and dropped after the final result goes out, releasing their
        // references to this operation.
        super.dispatchResult(result);

        cancelableManager.cancel();
        chainedContinuationList.clear();
    }

    /**
     * Runs one block per call; each block's dispatcher calls back here, so blocks run one after
     * another in the order added. Cancellation is checked before each block.
     */
    private void executeNext() {
        try {
            if (isCancelled()) {
                dispatchCancelledOperationResult();
            } else if (chainedContinuationList.isEmpty()) {
                dispatchLastResultAsDidFinishEvent();
            } else {
                // Removing the block before running it means a dispatcher callback that re-enters
                // here always sees the next block.
                executeNextUnchecked(chainedContinuationList.remove(0), lastResult, new ResultDispatcherImpl<T>(this));
            }
        } catch (Throwable e) {
            int exceptionId = System.identityHashCode(this);

            String errorMessage = String.format("unexpected error in SequentialOperation block. Source exception (id: %d)", exceptionId);
            SCRATCHLogger.e("SCRATCH", errorMessage, e);

            StringBuilder messageBuilder = new StringBuilder("An unexpected error occurred while trying to execute next sequential block");

            messageBuilder
                    .append("\nException Id: ")
                    .append(exceptionId)
                    .append("\nSequentialOperation class: ")
                    .append(getClass().getCanonicalName())
                    .append("\nBlock index: ")
                    .append(currentBlockIndex)
                    .append("\nResult class: ")
                    .append(successfulResultClass)
                    .append("\nException: ")
                    .append(e);

            if (e.getCause() != null) {
                messageBuilder.append("\nCause: ").append(e.getCause());
            }

            // Rethrown with block index and result class so a failing block can be located; the
            // original exception is kept as cause.
            throw new RuntimeException(messageBuilder.toString(), e);
        }
    }

    private void executeNextUnchecked(ChainedContinuation next, SCRATCHOperationResult<T> currentResult, ResultDispatcherImpl<T> resultDispatcher) {
        currentBlockIndex++;
        next.execute(currentResult, resultDispatcher);
    }

    public <TOutput> ChainedContinuation<Void, TOutput> beginWith(SCRATCHContinuation<Void, TOutput> sequentialOperationBlock) {
        return addChainedContinuation(new ChainedContinuation<Void, TOutput>(this, sequentialOperationBlock));
    }

    protected <TInput, TOutput> ChainedContinuation<TInput, TOutput> addChainedContinuation(ChainedContinuation<TInput, TOutput> chainedContinuation) {
        Validate.notNull(chainedContinuation);

        cancelableManager.add(chainedContinuation);
        chainedContinuationList.add(chainedContinuation);

        return chainedContinuation;
    }

    /**
     * Called once the chain is empty: errors win over cancellation, and a success value must match
     * the declared result class.
     */
    private void dispatchLastResultAsDidFinishEvent() {
        if (lastResult.hasErrors()) {
            dispatchOperationResultWithErrors(lastResult.getErrors());
        } else if (lastResult.isCancelled()) {
            dispatchCancelledOperationResult();
        } else {
            Validate.isTrue(lastResult.isExecuted());

            T successfulResult = lastResult.getSuccessValue();

            SCRATCHOperationError typeError = validateSuccessfullValueExpectedType(successfulResult);

            if (typeError != null) {
                dispatchOperationResultWithError(typeError);
            } else {
                dispatchSuccessResult(successfulResult);
            }
        }
    }

    /**
     * Null values always pass. For example, declaring String.class but ending with an Integer
     * yields an error with code 0 instead of a success.
     */
    protected SCRATCHOperationError validateSuccessfullValueExpectedType(Object successfulResult) {
        if (successfulResult != null) {
            Validate.notNull(successfulResultClass);

            if (!successfulResultClass.isAssignableFrom(successfulResult.getClass())) {
                String errorMessage = String.format("Cannot automatically convert last sequential block result as OperationResult, class types differs: %s is not assignable from %s",
                        successfulResultClass.getCanonicalName(), successfulResult.getClass().getCanonicalName());
                return new SCRATCHError(0, errorMessage);
            }
        }

        return null;
    }

    /**
     * Capture a result value in this sequential operation. This allows you to capture a result and use it further down the operation chain.
     * Captured values can be retrieved using getCapturedValue(key).
     *
     * @param key Key used to place the value.
     * @param node Value to capture
     */
    public void captureValue(Object key, Object node) {
        // The map is created on first capture, so getCapturedValue() fails validation until
        // something was captured.
        if (capturedValues == null) {
            capturedValues = new HashMap<>();
        }

        capturedValues.put(key, node);
    }

    /**
     * Retrieve a previously captured value.
     * @param key Key used to retrieve the value.
     * @return the value
     */
    @SuppressWarnings("unchecked")
    public <V> V getCapturedValue(Object key) {
        Validate.notNull(capturedValues, "No values has been captured yet.");

        return (V) capturedValues.get(key);
    }

    /**
     * Start is allowed only one time, then this is thread safe
     */
    @Override
    public void start() {
        // A second call throws instead of running the chain again.
        if (alreadyStarted.getAndSet(true)) {
            throw new IllegalStateException("The sequential operation was already started");
        }

        super.start();
    }

    private static class ResultDispatcherImpl<T> implements SCRATCHContinuation.ResultDispatcher<T> {

        /**
         * Of course, this is very ugly as it is very unsafe for memory leaks, BUT:
         * 1. Original SequentialOperation references to result dispatcher are overriden by each request, only the last reference live.
         * 2. Therefore, only the last request has a reference to the parent, SequentialOperation must clear reference to the ResultDispatcher after being used.
         * 3. This implementation clear reference to parent / dispatcher references-to-parent before dispatched to keep operation queue clean of useless allocated memory.
         */
        private SCRATCHSequentialOperation<T> parent;

        private ResultDispatcherImpl(SCRATCHSequentialOperation<T> parent) {
            this.parent = parent;
        }

        @Override
        public void dispatchResult(SCRATCHOperationResult<T> result) {
            SCRATCHSequentialOperation<T> parent = this.parent;
            if (parent != null) {
                // Clearing before executeNext() makes a second dispatch on the same dispatcher a
                // no-op, so a block cannot advance the chain twice.
                removeReferenceToParent();

                // IMPORTANT: use the local reference since the field has just been cleared
                parent.lastResult = result;
                parent.executeNext();
            }
        }

        @Override
        public void dispatchSuccess(T success) {
            dispatchResult(new SCRATCHOperationResultResponse<>(success));
        }

        @Override
        public void dispatchErrors(List<SCRATCHOperationError> errors) {
            dispatchResult(new SCRATCHOperationResultResponse<T>(errors));
        }

        @Override
        public void dispatchError(SCRATCHOperationError error) {
            dispatchErrors(Collections.singletonList(error));
        }

        private void removeReferenceToParent() {
            parent = null;
        }
    }

    /**
     * One link of the chain; it drops its parent reference after running or being cancelled, so it
     * cannot add links afterward.
     */
    public static class ChainedContinuation<TInput, TOutput> implements SCRATCHCancelable {
        private SCRATCHSequentialOperation parent;
        protected SCRATCHContinuation<TInput, TOutput> continuation;

        public ChainedContinuation(SCRATCHSequentialOperation sequentialParentOperation, SCRATCHContinuation<TInput, TOutput> continuation) {
            Validate.notNull(sequentialParentOperation);
            Validate.notNull(continuation);

            this.parent = sequentialParentOperation;
            this.continuation = continuation;
        }

        public <TNewOutputResult> ChainedContinuation<TOutput, TNewOutputResult> continueWith(SCRATCHContinuation<TOutput, TNewOutputResult> continuation) {
            ChainedContinuation<TOutput, TNewOutputResult> chainedContinuation = new ChainedContinuation<>(parent, continuation);

            parent.addChainedContinuation(chainedContinuation);

            return chainedContinuation;
        }

        public void startSequence() {
            parent.start();
        }

        /**
         * Continue the sequence only if the given input result is successful
         * @param continuation The continuation to execute that normalize types between chained continuations
         * @param <TNewOutputResult> Expected output class that matches the succeed operation result
         * @return The new chained continuation, executed only on success result
         */
        public <TNewOutputResult> ChainedContinuation<TOutput, TNewOutputResult> continueWithSuccess(SCRATCHContinuation<TOutput, TNewOutputResult> continuation) {
            Validate.notNull(continuation);

            SuccessfulChainedContinuation<TOutput, TNewOutputResult> successfulChainedContinuation = new SuccessfulChainedContinuation<>(parent, continuation);
            parent.addChainedContinuation(successfulChainedContinuation);

            return successfulChainedContinuation;
        }

        /**
         * Continue the sequence only if the given input result is an error
         * @param continuation The continuation to execute that normalize types between chained continuations
         * @param <TNewOutputResult> Expected output class that matches the succeed operation result
         * @return The new chained continuation, executed only on errors result
         */
        public <TNewOutputResult> ChainedContinuation<TOutput, TNewOutputResult> catchError(SCRATCHContinuation<TOutput, TNewOutputResult> continuation) {
            ErrorOnlyChainedContinuation<TOutput, TNewOutputResult> successfulChainedContinuation = new ErrorOnlyChainedContinuation<>(parent, continuation);
            parent.addChainedContinuation(successfulChainedContinuation);

            return successfulChainedContinuation;
        }

        void execute(SCRATCHOperationResult<TInput> input, SCRATCHContinuation.ResultDispatcher<TOutput> resultDispatcher) {
            // The parent reference is cleared only after then() returns, so a block that finishes
            // synchronously still runs with it set.
            continuation.then(input, resultDispatcher);

            removeReferenceToParent();
        }

        @Override
        public void cancel() {
            continuation.cancel();
            removeReferenceToParent();
        }

        protected void removeReferenceToParent() {
            parent = null;
        }
    }

    private static class SuccessfulChainedContinuation<TInput, TOutput> extends ChainedContinuation<TInput, TOutput> {

        private SuccessfulChainedContinuation(SCRATCHSequentialOperation sequentialParentOperation, SCRATCHContinuation<TInput, TOutput> continuation) {
            super(sequentialParentOperation, continuation);
        }

        @Override
        void execute(SCRATCHOperationResult<TInput> input, SCRATCHContinuation.ResultDispatcher<TOutput> resultDispatcher) {
            // Non-success inputs skip the block and forward their errors; a cancelled input with
            // no errors is forwarded through getErrors() as well.
            if (input.isSuccess()) {
                continuation.then(input, resultDispatcher);
            } else {
                // Dispatch errors as output result
                resultDispatcher.dispatchErrors(input.getErrors());
            }

            removeReferenceToParent();
        }
    }

    private static class ErrorOnlyChainedContinuation<TInput, TOutput> extends ChainedContinuation<TInput, TOutput> {

        private ErrorOnlyChainedContinuation(SCRATCHSequentialOperation sequentialParentOperation, SCRATCHContinuation<TInput, TOutput> continuation) {
            super(sequentialParentOperation, continuation);
        }

        @Override
        void execute(SCRATCHOperationResult<TInput> input, SCRATCHContinuation.ResultDispatcher<TOutput> resultDispatcher) {
            // Without errors the block is skipped and a null success is passed on, so the previous
            // success value is not carried past a catch.
            if (input.hasErrors()) {
                continuation.then(input, resultDispatcher);
            } else {
                // Dispatch this result as successful to propagate the chain
                resultDispatcher.dispatchResult(new SCRATCHOperationResultResponse<TOutput>((TOutput) null));
            }

            removeReferenceToParent();
        }
    }

}
