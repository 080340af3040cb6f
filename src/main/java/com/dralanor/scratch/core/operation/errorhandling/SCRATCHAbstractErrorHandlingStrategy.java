package com.dralanor.scratch.core.operation.errorhandling;

import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;
import com.dralanor.scratch.core.operation.SCRATCHQueueTaskImpl;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the registered retry listeners and tells each one, on its own queue, when an outcome of
 * this strategy retries.
 */
public abstract class SCRATCHAbstractErrorHandlingStrategy implements SCRATCHErrorHandlingStrategy, SCRATCHErrorHandlingStrategy.RetryListener {

    private final Map<RetryListener, SCRATCHDispatchQueue> retryListeners = new ConcurrentHashMap<>();

    @Override
    public void registerRetryListener(RetryListener retryListener, SCRATCHDispatchQueue dispatchQueue) {
        retryListeners.put(retryListener, dispatchQueue);
    }

    @Override
    public void unregisterRetryListener(RetryListener retryListener) {
        retryListeners.remove(retryListener);
    }

    @Override
    public void onRetryFromErrors(final List<SCRATCHOperationError> errors) {
        for (final Map.Entry<RetryListener, SCRATCHDispatchQueue> entry : retryListeners.entrySet()) {
            entry.getValue().add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {
                @Override
                public void run() {
                    entry.getKey().onRetryFromErrors(errors);
                }
            });
        }
    }
}
