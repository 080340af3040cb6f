/*
 * Tests the operation base class, its retry strategy and sequential chains by driving a scripted
 * operation whose runs dispatch preset results. Each test subscribes a collecting list to an
 * operation's finish event before starting it. It then checks the list and the run count right
 * after start() returns, so every check relies on the run and the dispatch having happened within
 * that call. Sequential chains are built from continuations, one of which starts a scripted
 * operation and forwards its result. The last test checks that a chain rejects a result, or a list
 * item, of a class other than the declared one.
 */
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHRetryAfterDelayErrorHandlingStrategy;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SCRATCHOperationTest {

    /**
     * Shared error with code 500; the catch-error test turns that code into the text "recovered
     * from 500".
     */
    private static final SCRATCHOperationError ERROR = new SCRATCHError(500, "failed");

    /**
     * Dispatches, run after run, the given results: a String for a success, an error otherwise.
     */
    private static class ScriptedOperation extends SCRATCHBaseOperation<String> {
        /**
         * Entries still to dispatch, taken from the front, one per run. A run past the end throws
         * NoSuchElementException from removeFirst, so a script must hold at least as many entries
         * as the runs a test causes.
         */
        private final LinkedList<Object> script;
        /**
         * Count of internalRun calls. The tests read it to see a retry (2 runs) or a run skipped
         * after cancel (0 runs).
         */
        int runs;

        ScriptedOperation(Object... script) {
            // Both queues are the synchronous queue; the assertions placed directly after start()
            // depend on the run and the finish event having already taken place.
            super(SCRATCHSynchronousQueue.getInstance(), SCRATCHSynchronousQueue.getInstance());
            this.script = new LinkedList<>(Arrays.asList(script));
        }

        @Override
        protected void internalRun() {
            runs++;
            Object next = script.removeFirst();
            // Any entry that is not a String is cast to an operation error, so an entry of any
            // other type fails with ClassCastException.
            if (next instanceof String) {
                dispatchSuccessResult((String) next);
            } else {
                dispatchOperationResultWithError((SCRATCHOperationError) next);
            }
        }
    }

    /**
     * Subscribing before the caller starts the operation means the finish event lands in the
     * returned list. The list is empty until an event arrives and grows by one per event.
     */
    private static <T> List<SCRATCHOperationResult<T>> collect(SCRATCHOperation<T> operation) {
        final List<SCRATCHOperationResult<T>> results = new ArrayList<>();
        operation.didFinishEvent().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<T>>() {
            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHOperationResult<T> result) {
                results.add(result);
            }
        });
        return results;
    }

    @Test
    public void successAndErrorResultsReachTheObservable() {
        ScriptedOperation success = new ScriptedOperation("done");
        List<SCRATCHOperationResult<String>> successResults = collect(success);
        success.start();
        assertEquals(1, successResults.size());
        assertTrue(successResults.get(0).isSuccess());
        assertEquals("done", successResults.get(0).getSuccessValue());

        ScriptedOperation failure = new ScriptedOperation(ERROR);
        List<SCRATCHOperationResult<String>> failureResults = collect(failure);
        failure.start();
        assertEquals(1, failureResults.size());
        assertFalse(failureResults.get(0).isSuccess());
        // Errors are compared as a one-element list, so the result must carry the dispatched error
        // and nothing more.
        assertEquals(Collections.singletonList(ERROR), failureResults.get(0).getErrors());
    }

    @Test
    public void cancelBeforeRunGivesOneCancelledResultWithoutRunning() {
        ScriptedOperation operation = new ScriptedOperation("done");
        List<SCRATCHOperationResult<String>> results = collect(operation);
        // Cancelling first means start() must end without calling internalRun, yet still emit one
        // finish event, marked cancelled and not successful.
        operation.cancel();
        operation.start();
        assertEquals(0, operation.runs);
        assertEquals(1, results.size());
        assertTrue(results.get(0).isCancelled());
        assertFalse(results.get(0).isSuccess());
    }

    @Test
    public void retryStrategyRestartsUntilSuccessThenStopsAtTheLimit() {
        ScriptedOperation retried = new ScriptedOperation(ERROR, "second try");
        // With 1 as the first argument, the script ERROR then "second try" runs twice and ends in
        // success with a single finish event; the failed first run is retried rather than
        // reported.
        retried.setErrorHandlingStrategy(new SCRATCHRetryAfterDelayErrorHandlingStrategy(1, null));
        List<SCRATCHOperationResult<String>> results = collect(retried);
        retried.start();
        assertEquals(2, retried.runs);
        assertEquals(1, results.size());
        assertEquals("second try", results.get(0).getSuccessValue());

        // Two errors against the same setting: only one more run is allowed, so the second ERROR
        // is reported and "never" stays unused. runs is 2, not 3.
        ScriptedOperation exhausted = new ScriptedOperation(ERROR, ERROR, "never");
        exhausted.setErrorHandlingStrategy(new SCRATCHRetryAfterDelayErrorHandlingStrategy(1, null));
        List<SCRATCHOperationResult<String>> exhaustedResults = collect(exhausted);
        exhausted.start();
        assertEquals(2, exhausted.runs);
        assertEquals(1, exhaustedResults.size());
        assertTrue(exhaustedResults.get(0).hasErrors());
    }

    @Test
    public void sequentialOperationChainsSuccessesAndSkipsToTheCatchOnError() {
        // The class given to the chain is the type its final result must have; the last test
        // covers a mismatch.
        SCRATCHSequentialOperation<Integer> chain = new SCRATCHSequentialOperation<>(Integer.class);
        chain.beginWith(new SCRATCHContinuation<Void, String>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<String> dispatcher) {
                // The helper starts the scripted operation and hands its result to the dispatcher,
                // so "21" becomes the input of the next step.
                startOperationAndDispatchResult(new ScriptedOperation("21"), dispatcher);
            }
        }).continueWithSuccess(new SCRATCHContinuation<String, Integer>() {
            @Override
            public void then(SCRATCHOperationResult<String> result, ResultDispatcher<Integer> dispatcher) {
                // "21" parsed and doubled gives the asserted 42.
                dispatcher.dispatchSuccess(Integer.parseInt(result.getSuccessValue()) * 2);
            }
        });
        List<SCRATCHOperationResult<Integer>> results = collect(chain);
        chain.start();
        assertEquals(Integer.valueOf(42), results.get(0).getSuccessValue());

        final List<String> skipped = new ArrayList<>();
        SCRATCHSequentialOperation<String> failing = new SCRATCHSequentialOperation<>(String.class);
        failing.beginWith(new SCRATCHContinuation<Void, String>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<String> dispatcher) {
                // An error from the first step must bypass continueWithSuccess, which the skipped
                // list checks, and reach catchError with the result still holding ERROR.
                dispatcher.dispatchError(ERROR);
            }
        }).continueWithSuccess(new SCRATCHContinuation<String, String>() {
            @Override
            public void then(SCRATCHOperationResult<String> result, ResultDispatcher<String> dispatcher) {
                skipped.add("ran");
                dispatcher.dispatchSuccess("unexpected");
            }
        }).catchError(new SCRATCHContinuation<String, String>() {
            @Override
            public void then(SCRATCHOperationResult<String> result, ResultDispatcher<String> dispatcher) {
                // Reads the code of the first error, so the expected text is "recovered from 500".
                dispatcher.dispatchSuccess("recovered from " + result.getErrors().get(0).getCode());
            }
        });
        List<SCRATCHOperationResult<String>> failingResults = collect(failing);
        failing.start();
        assertTrue(skipped.isEmpty());
        assertEquals("recovered from 500", failingResults.get(0).getSuccessValue());
    }

    @Test
    public void sequentialResultOrItemOfAnotherClassIsAnError() {
        SCRATCHSequentialOperation<Integer> chain = new SCRATCHSequentialOperation<>(Integer.class);
        chain.beginWith(new SCRATCHContinuation<Void, Object>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<Object> dispatcher) {
                // A String dispatched where the chain was declared for Integer must turn into an
                // error result rather than a success.
                dispatcher.dispatchSuccess("not an integer");
            }
        });
        List<SCRATCHOperationResult<Integer>> results = collect(chain);
        chain.start();
        assertTrue(results.get(0).hasErrors());

        SCRATCHSequentialOperationResultList<Integer> list = new SCRATCHSequentialOperationResultList<>(Integer.class, null, null);
        list.beginWith(new SCRATCHContinuation<Void, List<Integer>>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<List<Integer>> dispatcher) {
                // The raw List cast lets a String item past the compiler, so only the list's
                // element class check can reject "two".
                dispatcher.dispatchSuccess((List) Arrays.asList(1, "two"));
            }
        });
        List<SCRATCHOperationResult<List<Integer>>> listResults = collect(list);
        list.start();
        assertTrue(listResults.get(0).hasErrors());
    }
}
