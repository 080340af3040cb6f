/*
 * Wraps an operation that a factory rebuilds on every attempt, and retries it according to an
 * error-handling strategy. Success or cancellation is passed straight through. Any other result
 * goes to the strategy, whose outcome either restarts this whole wrapper, announcing the retry on
 * willRetryForOutcome first, or dispatches its translated errors. Errors that the outcome itself
 * emits are routed to this wrapper's dispatchError.
 */
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHRestartable;

import javax.annotation.Nonnull;

public class SCRATCHOperationErrorHandling<T> extends SCRATCHShallowOperation<T> {

	public interface OperationFactory<T> {
		SCRATCHOperation<T> createNewOperation();
	}

	private final OperationFactory<T> factory;
	private final SCRATCHErrorHandlingStrategy errorHandlingStrategy;
	private final SCRATCHBehaviorSubject<SCRATCHErrorHandlingStrategy.Outcome> willRetryForOutcome = SCRATCHObservables.behaviorSubject();
	
	public SCRATCHOperationErrorHandling(OperationFactory<T> factory, SCRATCHErrorHandlingStrategy errorHandlingStrategy) {
		this.factory = factory;
		this.errorHandlingStrategy = errorHandlingStrategy;
	}
	
	@Override
	public void start() {
		super.start();
		
		// A new inner operation is created for each start(), so a retry never reruns an instance
		// that has already finished.
		SCRATCHOperation<T> operation = factory.createNewOperation();
		
		operation.didFinishEvent().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<T>>() {
			@Override
			public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHOperationResult<T> response) {
				if (response.isSuccess() || response.isCancelled()) {
					dispatchResult(response);
				} else {					
					// The restartable calls this wrapper's start(), which calls super.start()
					// again and creates a fresh inner operation.
					SCRATCHErrorHandlingStrategy.Outcome outcome = errorHandlingStrategy.generateOutcome(new SCRATCHRestartable() {
						@Override
						public void restart() {
							SCRATCHOperationErrorHandling.this.start();
						}
					}, response.getErrors());
					
					outcome.setErrorDispatcher(new SCRATCHErrorHandlingStrategy.ErrorDispatcher() {
						@Override
						public void dispatchError(SCRATCHOperationError error) {
							SCRATCHOperationErrorHandling.this.dispatchError(error);
						}
					});
					// Registered like the inner operation below, so cancelling the wrapper also
					// cancels an outcome whose retry is still pending.
					registerCancelable(outcome);
					if (outcome.shouldRetryExecution()) {
						// Observers are told of the retry before outcome.retry() begins it.
						willRetryForOutcome.notifyEvent(outcome);
						outcome.retry();
					} else {
						dispatchErrors(outcome.getTranslatedErrors());
					}
				}
			}
		});
		
		registerCancelable(operation);
		operation.start();
	}
	
	public SCRATCHObservable<SCRATCHErrorHandlingStrategy.Outcome> willRetryForOutcome() {
		return willRetryForOutcome;
	}

	@Override
	public void dispatchResult(SCRATCHOperationResult<T> operationResult) {
		super.dispatchResult(operationResult);
		
		// Once a result has been dispatched, subscribers to willRetryForOutcome are dropped.
		willRetryForOutcome.cleanupSubscriptions();
	}
}
