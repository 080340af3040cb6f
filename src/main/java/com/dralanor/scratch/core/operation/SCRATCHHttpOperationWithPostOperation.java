/*
 * Runs an inner HTTP operation and converts its successful value from an internal model to an
 * external one through a PostOperation callback, then reports that converted value as its own
 * result. Failures of the inner operation pass through as errors, and cancelling this operation
 * cancels the inner one first.
 */
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.event.SCRATCHObservable;

import javax.annotation.Nonnull;

public class SCRATCHHttpOperationWithPostOperation<TInternalModel, TExternalModel> extends SCRATCHAbstractOperation {

	private SCRATCHHttpOperation<TInternalModel> operation;
	private PostOperation<TInternalModel, TExternalModel> postOperation;

	public SCRATCHHttpOperationWithPostOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, SCRATCHHttpOperation<TInternalModel> operation, PostOperation<TInternalModel, TExternalModel> postOperation) {
		super(operationQueue, dispatchQueue);
		this.operation = operation;
		this.postOperation = postOperation;
	}
	
	@Override
	protected void internalRun() {
		if (operation != null) {
			// The subscription is attached before start() below, so the inner operation cannot
			// finish before this callback is in place.
			operation.didFinishEvent().observeOn(SCRATCHSynchronousQueue.getInstance()).subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<TInternalModel>>() {
				@Override
				public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHOperationResult<TInternalModel> response) {
					if (response.isSuccess()) {
						// A success that carries a null value skips postOperation and yields an
						// empty result.
						if (response.getSuccessValue() != null) {
							TExternalModel result = postOperation.run(response.getSuccessValue());											
							dispatchResult(new SCRATCHOperationResultResponse<>(result));
						} else {
							dispatchResult(createEmptyOperationResult());
						}
					} else {
						dispatchOperationResultWithErrors(response.getErrors());	
					}
				}
			});
			operation.start();
		} else {
			// With no inner operation, this finishes at once with an empty result rather than with
			// errors.
			dispatchResult(createEmptyOperationResult());	
		}	
	}
	
	@Override
	public void cancel() {
		if (operation != null) {
			operation.cancel();			
		}
		super.cancel();
	}

	public interface PostOperation<TInternalModel, TExternalModel> {
		TExternalModel run(TInternalModel internalModel);
	}

	@Override
	protected SCRATCHOperationResult createEmptyOperationResult() {
		return new SCRATCHOperationResultResponse<>();
	}

}
