/*
 * Wraps one fixed value as a single-shot observable: each subscribe call creates its own
 * cancellation token and queues one task that replays the value to that subscriber. subscribe only
 * queues the task, and delivery happens when the dispatch queue runs it. The task calls
 * onSubscribe, then onEvent with the value, then onCompleted, and skips each later step once the
 * token is cancelled. No subscriber list is kept, which is why cleanup has nothing to release.
 */
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;
import com.dralanor.scratch.core.operation.SCRATCHQueueTaskImpl;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * A Single Observable that simply exposes a single value.
 */
@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class SCRATCHSingleValueObservable<T> extends SCRATCHObservable.SCRATCHSingle<T> {
    /**
     * These constants can be shared because the value never changes and each subscription gets a
     * fresh token and task, so subscribers to the same constant don't affect each other.
     */
    public static final SCRATCHObservable.SCRATCHSingle<Boolean> TRUE = new SCRATCHSingleValueObservable<>(true);
    public static final SCRATCHObservable.SCRATCHSingle<Boolean> FALSE = new SCRATCHSingleValueObservable<>(false);
    public static final SCRATCHObservable.SCRATCHSingle<String> EMPTY_STRING = new SCRATCHSingleValueObservable<>("");
    public static final SCRATCHObservable.SCRATCHSingle<SCRATCHNoContent> NO_CONTENT = new SCRATCHSingleValueObservable<>(SCRATCHNoContent.sharedInstance());

    private final T value;

    /**
     * The value is passed through Validate.notNull before it is stored, and doDescribe later calls
     * its toString.
     */
    public SCRATCHSingleValueObservable(T value) {
        super(null);

        this.value = Validate.notNull(value);
    }

    @Nonnull
    public static <T> SCRATCHSingleValueObservable<T> from(T value) {
        return new SCRATCHSingleValueObservable<>(value);
    }

    @Override
    @Nonnull
    public Token subscribe(Callback<T> callback) {
        return subscribe(callback, defaultDispatchQueue);
    }

    @Override
    @Deprecated
    @Nonnull
    public Token subscribe(Callback<T> callback, @Nullable SCRATCHDispatchQueue dispatchQueue) {
        // A null dispatch queue falls back to defaultDispatchQueue, the same queue the
        // one-argument overload passes in.
        Validate.notNull(callback, "callback cannot be null");
        SCRATCHDispatchQueue dispatchQueueToUse = dispatchQueue != null ? dispatchQueue : defaultDispatchQueue;

        SingleValueObservableToken token = new SingleValueObservableToken();
        // Each call queues exactly one task, so subscribing twice delivers the value twice, once
        // per token.
        dispatchQueueToUse.add(new CallbackOnEventQueueTask<>(asCallbackWithLifecycle(callback), value, token));
        return token;
    }

    @Override
    protected void doDescribe(SCRATCHMutableJsonNode jsonObject) {
        jsonObject.setString("name", getName());
        jsonObject.setString("value", value.toString());
    }

    @Override
    public void cleanup() {
        // Nothing to do here
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SingleValueObservableToken implements Token {

        private final AtomicBoolean isCancelled = new AtomicBoolean();

        @Override
        public boolean isCancelled() {
            return isCancelled.get();
        }

        @Override
        public void unsubscribe() {
            isCancelled.set(true);
        }

        @Override
        public void cancel() {
            isCancelled.set(true);
        }
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class CallbackOnEventQueueTask<T> extends SCRATCHQueueTaskImpl {
        private final CallbackWithLifecycle<T> callback;
        private final T value;
        private final SingleValueObservableToken token;

        CallbackOnEventQueueTask(CallbackWithLifecycle<T> callback, T value, SingleValueObservableToken token) {
            super(SCRATCHQueueTask.Priority.NORMAL);
            this.callback = callback;
            this.value = value;
            this.token = token;
        }

        @Override
        public void run() {
            // Checking the token after each callback lets a subscriber stop the sequence:
            // cancelling in onSubscribe skips both onEvent and onCompleted, and cancelling in
            // onEvent skips onCompleted.
            callback.onSubscribe(token);

            if (!token.isCancelled()) {
                callback.onEvent(token, value);
            }

            if (!token.isCancelled()) {
                callback.onCompleted();
            }
        }
    }
}
