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
	 * Waits for the first non-pending state and dispatches its data as a successful response,
	 * exactly once.
	 */
	public void dispatchObservableState(SCRATCHObservableStateImpl<T> observableState, final ResultDispatcher<T> resultDispatcher) {
		observableState.filter(SCRATCHFilters.<T>isNotPending()).subscribe(new SCRATCHObservable.Callback<SCRATCHStateData<T>>() {
			@Override
			public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<T> event) {
				// Cancels right away so later state changes do not dispatch a second result.
				token.cancel();

				// The data is wrapped as a success value even if it is null. Errors carried by the
				// state are not forwarded.
				SCRATCHOperationResultResponse<T> response = new SCRATCHOperationResultResponse<>(event.getData());

				resultDispatcher.dispatchResult(response);
			}
		});
	}
}
