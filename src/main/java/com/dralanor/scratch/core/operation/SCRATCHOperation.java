/*
 * Contract for an asynchronous, cancelable unit of work: callers set the error handling and
 * dispatch queue, subscribe to didFinishEvent for the typed result, then call start().
 */
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

public interface SCRATCHOperation<T> extends SCRATCHCancelable {

	void start();

	@Override
	void cancel();

	void cleanupEventsAndCancel();

	void setErrorHandlingStrategy(SCRATCHErrorHandlingStrategy errorHandlingStrategy);

	void setDispatchQueue(SCRATCHDispatchQueue dispatchQueue);
	
	SCRATCHObservable<SCRATCHOperationResult<T>> didFinishEvent();
}
