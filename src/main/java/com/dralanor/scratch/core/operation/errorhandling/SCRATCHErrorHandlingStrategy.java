/*
 * Turns a failed operation's errors into an Outcome that decides what happens next. A strategy's
 * generateOutcome builds one Outcome per failure from a restartable and the error list. Calling
 * retry() on the Outcome reports the errors to its RetryListener. A subclass may then call
 * restart(), which cancels everything held in the subscription manager and reruns the restartable.
 * Both reporting and restarting are guarded by atomic flags, so each happens at most once per
 * Outcome.
 */
package com.dralanor.scratch.core.operation.errorhandling;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public interface SCRATCHErrorHandlingStrategy {
    abstract class Outcome implements SCRATCHCancelable {
        /**
         * Holds cancelables tied to this outcome, such as a pending timer; both cancel() and
         * restart() empty it.
         */
        protected final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
        /**
         * Lets restart() reach doRestart() at most once, even when called repeatedly or from
         * several threads.
         */
        private AtomicBoolean restartCalled = new AtomicBoolean();
        /**
         * Makes sure the listener receives the errors at most once per outcome.
         */
        private AtomicBoolean errorsNotified = new AtomicBoolean();
        protected final SCRATCHRestartable restartable;
        private final List<SCRATCHOperationError> translatedErrors;
        private final RetryListener retryListener;
        /**
         * False unless a subclass sets it, usually in its constructor when it plans a rerun.
         */
        private boolean shouldRetryExecution = false;
        /**
         * Stays null until setErrorDispatcher is called after construction.
         */
        protected ErrorDispatcher errorDispatcher;

        public Outcome(final SCRATCHRestartable restartable, final List<SCRATCHOperationError> errors, final RetryListener retryListener) {
            this.restartable = restartable;
            this.retryListener = retryListener;
            // translateErrors is called from this constructor, so a subclass override runs before
            // the subclass's own fields are assigned.
            this.translatedErrors = translateErrors(errors);
        }

        protected List<SCRATCHOperationError> translateErrors(List<SCRATCHOperationError> errors) {
            // A null list becomes an empty list; otherwise the errors are copied, so later changes
            // to the caller's list do not reach this outcome.
            return errors != null ? new ArrayList<>(errors) : new ArrayList<>();
        }

        protected void restart() {
            // Cancels on every call, including when the restart itself is skipped, so pending work
            // never outlives a restart request.
            cancel();
            if (restartCalled.compareAndSet(false, true)) {
                doRestart();
            }
        }

        /**
         * Should not be called directly. Use restart() even if the operation should be run
         * again immediately.
         */
        protected void doRestart() {
            restartable.restart();
        }

        public List<SCRATCHOperationError> getTranslatedErrors() {
            return translatedErrors;
        }

        public void retry() {
            // The base retry only reports the errors; rerunning is left to subclasses.
            notifyOnErrorListeners();
        }

        protected void notifyOnErrorListeners() {
            // The flag is evaluated first, so it is consumed even when no listener is set.
            if (errorsNotified.compareAndSet(false, true) && retryListener != null) {
                retryListener.onRetryFromErrors(getTranslatedErrors());
            }
        }

        public boolean shouldRetryExecution() {
            return shouldRetryExecution;
        }

        protected void setShouldRetryExecution(boolean shouldRetryExecution) {
            this.shouldRetryExecution = shouldRetryExecution;
        }

        @Override
        public void cancel() {
            subscriptionManager.cancel();
        }

        public void setErrorDispatcher(final ErrorDispatcher errorDispatcher) {
            this.errorDispatcher = errorDispatcher;
        }
    }

    interface RetryListener {
        void onRetryFromErrors(List<SCRATCHOperationError> errors);
    }

    interface ErrorDispatcher {
        void dispatchError(SCRATCHOperationError error);
    }

    /**
     * The dispatch queue accompanies the listener, presumably for delivering its callbacks.
     */
    void registerRetryListener(RetryListener retryListener, SCRATCHDispatchQueue dispatchQueue);

    void unregisterRetryListener(RetryListener retryListener);

    /**
     * Called once per failure; a strategy may keep state across calls.
     */
    Outcome generateOutcome(SCRATCHRestartable restartable, List<SCRATCHOperationError> errors);
}
