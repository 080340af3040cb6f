/*
 * Implements a hot observable that pushes values to registered callbacks, each through its own
 * queue, and ends with exactly one completion or error. Subscribing creates a TokenImpl, registers
 * it with the queue under the object's monitor, calls the callback's onSubscribe, optionally
 * queues the last stored value, and tells a weakly held SubscriptionListener. notifyEvent and the
 * dispatch methods fan out through SCRATCHRegisteredListeners with small CallbackGenerator
 * objects. Once a SCRATCHCompletion is stored, every later notify or complete throws, and late
 * subscribers get the stored completion directly instead of being registered.
 */
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;
import com.dralanor.scratch.core.operation.SCRATCHQueueTaskImpl;
import com.dralanor.scratch.core.operation.SCRATCHSerialQueue;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class SCRATCHObservableImpl<T> extends SCRATCHBaseObservable<T> {
    @SuppressWarnings("WeakerAccess")
    public static boolean VALIDATE_NO_REGISTERED_LISTENERS_IN_FINALIZE;

    /**
     * Holds the constructor's initial value and, only when dispatchLastResultOnSubscribe is true,
     * each notified value; cleared to null by cleanup, invalidateLastResult and clearLastResult.
     */
    private final AtomicReference<T> lastResult = new AtomicReference<>();
    /**
     * Null until the first dispatchOnCompleted or dispatchOnError; setCompletion lets it be set
     * only once.
     */
    protected final AtomicReference<SCRATCHCompletion> completion = new AtomicReference<>();
    private final boolean dispatchLastResultOnSubscribe;
    /**
     * These transient fields are not serialized; readObject rebuilds the listener set and an empty
     * weak listener reference, and the two flags come back false.
     */
    private transient volatile boolean onSubscribeOnce;
    private transient volatile boolean didNotifyOnSubscribe;
    private transient SCRATCHRegisteredListeners<TokenImpl<T>> registeredListeners;
    private transient SCRATCHWeakReference<SubscriptionListener> weakSubscriptionListener;

    public SCRATCHObservableImpl(boolean dispatchLastResultOnSubscribe) {
        this(dispatchLastResultOnSubscribe, null, null);
    }

    public SCRATCHObservableImpl(boolean dispatchLastResultOnSubscribe, @Nullable T initialValue) {
        this(dispatchLastResultOnSubscribe, null, initialValue);
    }

    public SCRATCHObservableImpl(boolean dispatchLastResultOnSubscribe, @Nullable SCRATCHDispatchQueue defaultDispatchQueue) {
        this(dispatchLastResultOnSubscribe, defaultDispatchQueue, null);
    }

    public SCRATCHObservableImpl(boolean dispatchLastResultOnSubscribe, @Nullable SCRATCHDispatchQueue defaultDispatchQueue, @Nullable T initialValue) {
        super(defaultDispatchQueue);
        this.dispatchLastResultOnSubscribe = dispatchLastResultOnSubscribe;
        lastResult.set(initialValue);
        // The transient fields must exist before resetWeakSubscriptionListener writes
        // weakSubscriptionListener again and clears both flags.
        initializeTransients();
        resetWeakSubscriptionListener();
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Restores the non-transient state (last result, completion, dispatch flag); registered
        // listeners and the subscription listener are not carried over.
        ois.defaultReadObject();
        initializeTransients();
        didReadObject();
    }

    protected void didReadObject() {
    }

    protected void initializeTransients() {
        registeredListeners = new SCRATCHRegisteredListeners<>();
        weakSubscriptionListener = new SCRATCHWeakReference<>(null);
    }

    public void notifyEvent(@Nullable T value) {
        notifyEvent(value, false);
    }

    private void notifyEvent(@Nullable T value, boolean completeObservable) {
        // This check is outside the monitor; setCompletion is what guards the completion itself.
        if (completion.get() != null) {
            throw new SCRATCHAlreadyCompletedException(String.format(
                    "Unable to notify an observable because it is already completed.%nPrevious completion Status: %s",
                    completion.get()
            ));
        }
        if (dispatchLastResultOnSubscribe) {
            lastResult.set(value);
        }
        // Each listener's callback runs through TokenImpl.executeCallbackForListener, which skips
        // cancelled tokens and tokens whose onSubscribe has not finished.
        registeredListeners.notifyAllListeners(new NotifyAllListenersCallback<>(value), completeObservable);
    }

    public void dispatchOnCompleted() {
        // setCompletion throws on a second completion, so listeners are never told twice; each
        // token's executeOnCompleted then cancels itself.
        setCompletion(new SCRATCHCompletionCompleted());
        registeredListeners.notifyAllListeners(new CallbackGeneratorOnCompleted<T>());
    }

    public void dispatchOnError(SCRATCHOperationError e) {
        setCompletion(new SCRATCHCompletionError(e));
        registeredListeners.notifyAllListeners(new CallbackGeneratorOnError<T>(e));
    }

    /**
     * Shares the monitor with the registration block in subscribe, so a subscriber either sees the
     * completion and gets it through dispatchTo, or was added to registeredListeners before the
     * completion was stored.
     */
    private synchronized void setCompletion(SCRATCHCompletion value) {
        boolean set = completion.compareAndSet(null, value);
        if (!set) {
            throw new SCRATCHAlreadyCompletedException(String.format(
                    "Unable to complete an observable because it is already completed.%nPrevious completion Status: %s",
                    completion.get()
            ));
        }
    }

    @Deprecated
    public void notifyFinalEvent(@Nullable T value) {
        // Passes true to notifyAllListeners but does not store a completion.
        notifyEvent(value, true);
    }

    public void notifyEventIfChanged(@Nullable T value) {
        boolean equals;
        synchronized (this) {
            // When dispatchLastResultOnSubscribe is false, lastResult keeps only the initial value
            // or null, so the comparison is against that.
            equals =
                    SCRATCHObjectUtils.nullSafeObjectEquals(lastResult.get(), value);
        }
        if (!equals) {
            // Notified outside of the lock
            notifyEvent(value);
        }
    }

    @Override
    @Nonnull
    public Token subscribe(Callback<T> cbNotifyEvent) {
        return subscribe(cbNotifyEvent, defaultDispatchQueue);
    }

    @Deprecated
    @Override
    @Nonnull
    public Token subscribe(Callback<T> callback, @Nullable SCRATCHDispatchQueue queue) {
        Validate.notNull(callback, "callback cannot be null");
        CallbackWithLifecycle<T> callbackWithLifecycle = asCallbackWithLifecycle(callback);
        // A null queue falls back to defaultDispatchQueue; the wrapped queue is the one stored
        // with the token and used for the last-result task.
        queue = queue == null ? defaultDispatchQueue : queue;
        queue = SCRATCHSerialQueue.wrapDispatchQueueIfNotSerial(queue);
        TokenImpl<T> token = new TokenImpl<>(callbackWithLifecycle, this);
        boolean justDiscoveringTheObservable;
        SCRATCHCompletion completion;
        synchronized (this) {
            completion = this.completion.get();
            if (completion == null) {
                // True when no listener was registered before this one, which SubscriptionListener
                // receives as justDiscoveringTheObservable.
                justDiscoveringTheObservable = registeredListeners.isEmpty();
                registeredListeners.add(token, queue);
            } else {
                justDiscoveringTheObservable = false;
            }
        }
        // onSubscribe runs before any event can reach the callback, because isSubscribed becomes
        // true only after it returns.
        token.doSubscribe();
        dispatchLastResultOnSubscription(queue, token);

        // A completed observable never registers the token; dispatchTo calls onCompleted or
        // onError right away on this thread and then cancels the token.
        if (completion != null) {
            completion.dispatchTo(token);
        } else {
            // With onSubscribeOnce, the volatile check followed by a recheck under the lock lets
            // exactly one subscription after setWeakSubscriptionListener notify the listener.
            if (onSubscribeOnce) {
                if (!didNotifyOnSubscribe) {
                    boolean doNotify = false;
                    synchronized (this) {
                        if (!didNotifyOnSubscribe) {
                            didNotifyOnSubscribe = true;
                            doNotify = true;
                        }
                    }
                    if (doNotify) {
                        notifySubscriptionListener(justDiscoveringTheObservable);
                    }
                }

            } else {
                notifySubscriptionListener(justDiscoveringTheObservable);
            }
        }


        return token;
    }

    private void dispatchLastResultOnSubscription(SCRATCHDispatchQueue queue, TokenImpl<T> token) {
        if (dispatchLastResultOnSubscribe) {
            final T value = lastResult.get();
            // A null last result is never queued, so subscribers of an observable without a value
            // get nothing until the next notifyEvent.
            if (value != null) {
                queue.add(new CallExecuteCallbackForListenerQueueTask<>(token, value));
            }
        }
    }

    @Override
    public void cleanup() {
        // Detaches all listeners and the subscription listener; the completion state is kept.
        lastResult.set(null);
        cleanupSubscriptions();
    }

    @SuppressWarnings("WeakerAccess")
    public void cleanupSubscriptions() {
        registeredListeners.clear();
        resetWeakSubscriptionListener();
    }

    protected void notifySubscriptionListener(boolean justDiscoveringTheObservable) {
        // The reference is weak, so once the listener has been collected this does nothing.
        SubscriptionListener subscriptionListener = weakSubscriptionListener.get();
        if (subscriptionListener != null) {
            subscriptionListener.onSubscribed(this, justDiscoveringTheObservable);
        }
    }

    public T getLastResult() {
        return this.lastResult.get();
    }

    public void invalidateLastResult() {
        lastResult.set(null);
    }

    @SuppressWarnings("WeakerAccess")
    public void setWeakSubscriptionListener(@Nullable SubscriptionListener subscriptionListener) {
        setWeakSubscriptionListener(subscriptionListener, false);
    }

    @SuppressWarnings("WeakerAccess")
    public void setWeakSubscriptionListener(@Nullable SubscriptionListener subscriptionListener, boolean onSubscribeOnce) {
        // Clearing didNotifyOnSubscribe makes the next subscription notify the new listener even
        // when onSubscribeOnce is true.
        this.onSubscribeOnce = onSubscribeOnce;
        weakSubscriptionListener = new SCRATCHWeakReference<>(subscriptionListener);
        didNotifyOnSubscribe = false;
    }

    private void resetWeakSubscriptionListener() {
        setWeakSubscriptionListener(null);
    }

    /**
     * Called from TokenImpl.cancel each time a removal leaves the listener set empty.
     */
    protected void notifySubscriptionListenerOnLastUnSubscribe() {
        SubscriptionListener subscriptionListener = weakSubscriptionListener.get();
        if (subscriptionListener != null) {
            subscriptionListener.onLastSubscriberUnSubscribe(this);
        }
    }

    @SuppressWarnings("unused")
    public void clearLastResult() {
        lastResult.set(null);
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // Runs only when the static flag is set and listeners are still attached;
            // super.finalize runs in the finally block in every case.
            if (VALIDATE_NO_REGISTERED_LISTENERS_IN_FINALIZE && registeredListeners.listenerWrappers.size() > 0) {
                registeredListeners.notifyAllListeners(new NotifyAllListenersCallback("Releasing an observable while having attached registered listeners. This object is the wrong type and this is the intended behaviour."));
            }
        } finally {
            super.finalize();
        }
    }

    @Override
    protected void doDescribe(SCRATCHMutableJsonNode node) {
        node.setString("name", getName());
        // AtomicReference.toString gives String.valueOf of its content, so an unset value shows as
        // "null" and a completion shows its own toString.
        node.setString("lastResult", lastResult.toString());
        node.setString("completion", completion.toString());
        node.setInt("subscriptionCount", registeredListeners.size());
    }

    int subscriptionCount() {
        return registeredListeners.size();
    }

    @ParametersAreNonnullByDefault
    public interface SubscriptionListener {
        /**
         * justDiscoveringTheObservable is true when the subscription found no listener registered
         * before it.
         */
        void onSubscribed(SCRATCHObservableImpl observable, boolean justDiscoveringTheObservable);

        void onLastSubscriberUnSubscribe(SCRATCHObservableImpl observable);
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class CallExecuteCallbackForListenerQueueTask<T> extends SCRATCHQueueTaskImpl {
        private final TokenImpl<T> token;
        @Nullable
        private final T lastResult;

        CallExecuteCallbackForListenerQueueTask(TokenImpl<T> token, @Nullable T lastResult) {
            super(SCRATCHQueueTask.Priority.NORMAL);
            this.token = token;
            this.lastResult = lastResult;
        }

        @Override
        public void run() {
            token.executeCallbackForListener(lastResult);
        }
    }

    @FieldsAreNonnullByDefault
    private static class TokenImpl<T> implements Token {
        private final AtomicBoolean isCancelled = new AtomicBoolean(false);
        private final AtomicBoolean isSubscribed = new AtomicBoolean(false);
        private final SCRATCHWeakReference<SCRATCHObservableImpl<T>> weakParent;
        @Nullable
        private volatile CallbackWithLifecycle<T> callback;

        TokenImpl(@Nonnull CallbackWithLifecycle<T> callback, @Nonnull SCRATCHObservableImpl<T> observableImpl) {
            this.weakParent = new SCRATCHWeakReference<>(observableImpl);
            this.callback = callback;
        }

        @Override
        public void cancel() {
            // compareAndSet makes cancel run its body at most once, even when completion dispatch
            // and the caller both cancel.
            if (isCancelled.compareAndSet(false, true)) {
                SCRATCHObservableImpl<T> observableImpl = weakParent.get();
                if (observableImpl != null) {
                    observableImpl.registeredListeners.remove(this);
                    if (observableImpl.registeredListeners.isEmpty()) {
                        observableImpl.notifySubscriptionListenerOnLastUnSubscribe();
                    }
                    // Dropping the callback releases it for collection; this happens only while
                    // the parent is still reachable.
                    callback = null;
                }
            }
        }

        @Override
        public boolean isCancelled() {
            return isCancelled.get();
        }

        @Override
        public void unsubscribe() {
            cancel();
        }

        private void executeCallbackForListener(@Nullable T event) {
            Callback<T> callback = this.callback;
            if (callback != null && !isCancelled.get() && isSubscribed.get()) {
                callback.onEvent(this, event);
            }
        }

        private void executeOnCompleted() {
            CallbackWithLifecycle<T> callback = this.callback;
            if (callback != null && !isCancelled.get() && isSubscribed.get()) {
                callback.onCompleted();
            }
            // Cancelling after onCompleted removes the token from its parent and may trigger
            // onLastSubscriberUnSubscribe.
            cancel();
        }

        private void executeOnError(@Nonnull SCRATCHOperationError error) {
            CallbackWithLifecycle<T> callback = this.callback;
            if (callback != null && !isCancelled.get() && isSubscribed.get()) {
                callback.onError(error);
            }
            cancel();
        }

        void doSubscribe() {
            final CallbackWithLifecycle<T> callback = this.callback;
            if (callback != null) {
                callback.onSubscribe(this);
                // Set only after onSubscribe returns, so events that arrive during onSubscribe are
                // skipped.
                this.isSubscribed.set(true);
            }
        }
    }

    @ParametersAreNonnullByDefault
    private interface SCRATCHCompletion {
        /**
         * Stored in completion and replayed to subscribers that arrive after the observable ended.
         */
        void dispatchTo(TokenImpl token);
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHCompletionError implements SCRATCHCompletion {
        private final SCRATCHOperationError error;

        private SCRATCHCompletionError(SCRATCHOperationError error) {
            this.error = error;
        }

        @Override
        public void dispatchTo(TokenImpl token) {
            token.executeOnError(error);
        }

        @Override
        public @Nonnull
        String toString() {
            //noinspection NullableProblems
            return error.toString();
        }
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class CallbackGeneratorOnError<T>
            implements SCRATCHRegisteredListeners.CallbackGenerator<TokenImpl<T>> {
        private final SCRATCHOperationError error;

        private CallbackGeneratorOnError(SCRATCHOperationError error) {
            this.error = error;
        }

        @Override
        public void executeCallbackForListener(TokenImpl<T> token) {
            token.executeOnError(error);
        }
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHCompletionCompleted implements SCRATCHCompletion {
        @Override
        public void dispatchTo(TokenImpl token) {
            token.executeOnCompleted();
        }

        @Override
        public @Nonnull
        String toString() {
            // Used by the already-completed exception messages and by doDescribe.
            return "completed";
        }
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class CallbackGeneratorOnCompleted<T>
            implements SCRATCHRegisteredListeners.CallbackGenerator<TokenImpl<T>> {
        @Override
        public void executeCallbackForListener(TokenImpl<T> token) {
            token.executeOnCompleted();
        }
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class NotifyAllListenersCallback<T>
            implements SCRATCHRegisteredListeners.CallbackGenerator<TokenImpl<T>> {
        @Nullable
        private final T eventData;

        NotifyAllListenersCallback(@Nullable T eventData) {
            this.eventData = eventData;
        }

        @Override
        public void executeCallbackForListener(TokenImpl<T> token) {
            token.executeCallbackForListener(eventData);
        }
    }
}
