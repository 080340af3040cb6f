package com.pelmera.core.operation;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.filter.SCRATCHFilters;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

/**
 * Continuation whose input and output types are the same. It forwards the first settled state of
 * an observable as its result.
 */
public abstract class FMPContinuation<T> extends SCRATCHContinuation<T, T> {

	/**
	 * Waits for the first non-pending state and dispatches its errors, or else its data as a
	 * successful response, exactly once.
	 */
	public void dispatchObservableState(SCRATCHObservableStateImpl<T> observableState, final ResultDispatcher<T> resultDispatcher) {
		observableState.filter(SCRATCHFilters.<T>isNotPending()).subscribe(new SCRATCHObservable.Callback<SCRATCHStateData<T>>() {
			@Override
			public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<T> event) {
				// Cancels right away so later state changes do not dispatch a second result.
				token.cancel();

				// Errors carried by the state are forwarded as the result's errors; otherwise the
				// data is wrapped as a success value even if it is null.
				SCRATCHOperationResultResponse<T> response = event.hasErrors()
						? new SCRATCHOperationResultResponse<T>(event.getErrors())
						: new SCRATCHOperationResultResponse<>(event.getData());

				resultDispatcher.dispatchResult(response);
			}
		});
	}
}
