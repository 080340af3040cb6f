/*
 * Defines the base observable type and its operator chain. Each operator method returns an
 * SCRATCHObservableProxy subclass that keeps the upstream observable and, on every subscribe,
 * wraps the downstream callback in a ProxyWrappedCallback built by wrapCallback. Events flow from
 * the upstream through these wrappers, and each wrapper decides what to forward. Tokens flow the
 * other way: onSubscribe lets each wrapper decorate the token before handing it on, so a
 * downstream cancel reaches the upstream. The subscribe overloads that take a
 * SCRATCHSubscriptionManager turn consumers, observers and weakly held parents into lifecycle
 * callbacks that register their token with the manager. The static timerFactory, dateProvider,
 * jsonFactory and shareTransformer must be assigned before the operators and describe that read
 * them are used.
 */
package com.dralanor.scratch.core.event;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.date.SCRATCHDuration;
import com.dralanor.scratch.core.event.transformer.SCRATCHShareOperatorTransformer;
import com.dralanor.scratch.core.filter.SCRATCHFilter;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHExecutionQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;
import com.dralanor.scratch.core.operation.SCRATCHQueueTaskImpl;
import com.dralanor.scratch.core.operation.SCRATCHSerialQueue;
import com.dralanor.scratch.core.operation.SCRATCHSynchronousQueue;
import com.dralanor.scratch.core.operation.SCRATCHTimeoutError;
import com.dralanor.scratch.core.timer.SCRATCHMockTimer;
import com.dralanor.scratch.core.timer.SCRATCHRecurringTimer;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.dralanor.scratch.core.timer.SCRATCHTimerCallback;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Convenient way to wrap callback based asynchronous operations or data streams.
 */
@FieldsAreNonnullByDefault
public abstract class SCRATCHObservable<T> implements Serializable {

    /**
     * Sent by first() when the upstream completes before any event, and by last() when it
     * completes without any event; one shared instance with code 0.
     */
    public static final SCRATCHOperationError NO_SUCH_ELEMENT_ERROR = new SCRATCHError(0, "NO_SUCH_ELEMENT_ERROR");

    /**
     * Process-wide defaults read by the timed operators, by describe and by share. As static
     * fields without initializers they start null, so they must be assigned before those calls
     * run. Debounce, buffer and sample copy timerFactory and dateProvider when the operator is
     * built, so reassigning them later does not change chains that already exist.
     */
    public static SCRATCHTimer.Factory timerFactory;
    public static SCRATCHDateProvider dateProvider;
    public static SCRATCHJsonFactory jsonFactory;
    public static SCRATCHShareOperatorTransformer shareTransformer;

    /**
     * Similar to SCRATCHCancelable, with an additional unsubscribe method.
     */
    @ParametersAreNonnullByDefault
    public interface Token extends SCRATCHCancelable {
        /**
         * Reports whether this token itself has been cancelled; the wrappers below check it before
         * each delivery so that events arriving after a cancel are dropped.
         */
        boolean isCancelled();

        /**
         * Every Token implemented here forwards unsubscribe to cancel.
         */
        @Deprecated
        void unsubscribe();
    }

    /**
     * Each event comes with the token of its subscription, so a handler can cancel from inside
     * onEvent, as take, first and takeWhile do with their upstream tokens.
     */
    public interface Callback<T> {
        void onEvent(@Nonnull Token token, T eventData);
    }

    /**
     * The proxies rely on onSubscribe arriving before events, because decoratedToken is set there
     * and is read when events are forwarded.
     */
    public interface CallbackWithLifecycle<T> extends Callback<T> {
        void onCompleted();

        void onError(@Nonnull SCRATCHOperationError e);

        void onSubscribe(@Nonnull Token token);
    }

    /**
     * Lets a plain Callback be used where lifecycle calls are required: events go to the delegate,
     * while completion, error and subscription are ignored, so a plain callback never learns that
     * its stream ended.
     */
    @FieldsAreNonnullByDefault
    public static class CallbackWithLifecycleAdapter<T> implements CallbackWithLifecycle<T> {
        private final Callback<T> delegate;

        public CallbackWithLifecycleAdapter(@Nonnull Callback<T> delegate) {
            super();
            this.delegate = delegate;
        }

        @Override
        public void onEvent(@Nonnull Token token, T o) {
            delegate.onEvent(token, o);
        }

        @Override
        public void onCompleted() {
            // NOOP
        }

        @Override
        public void onError(@Nonnull SCRATCHOperationError e) {
            // NOOP
        }

        @Override
        public void onSubscribe(@Nonnull Token token) {
            // NOOP
        }
    }

    /**
     * This class will manage automatic unsubscription of the Callback or Observer based on the provided SubscriptionManager.
     */
    @FieldsAreNonnullByDefault
    static abstract class CallbackWithLifecycleAndSubscriptionManager<T> implements CallbackWithLifecycle<T> {
        /**
         * Checked with Validate.notNull at construction rather than at the first onSubscribe.
         */
        private final SCRATCHSubscriptionManager masterSubscriptionManager;
        /**
         * Set by onSubscribe; it is null until the upstream subscribes, even though the getter is
         * marked non-null.
         */
        private Token subscriptionToken;

        CallbackWithLifecycleAndSubscriptionManager(@Nonnull SCRATCHSubscriptionManager manager) {
            super();
            this.masterSubscriptionManager = Validate.notNull(manager);
        }

        @Nonnull
        public SCRATCHSubscriptionManager masterSubscriptionManager() {
            return masterSubscriptionManager;
        }

        @Nonnull
        public Token getSubscriptionToken() {
            return subscriptionToken;
        }

        /**
         * Stores the token and registers it with the master manager. Subclasses that also notify
         * an observer call this first, so the token is already registered when the observer sees
         * it.
         */
        @Override
        public void onSubscribe(@Nonnull Token token) {
            this.subscriptionToken = token;
            this.masterSubscriptionManager.add(token);
        }

        /**
         * Final, so subclasses never receive the token; they implement the token-less onEvent and
         * leave the subscription's lifetime to the manager.
         */
        @Override
        public final void onEvent(@Nonnull Token token, T o) {
            onEvent(o);
        }

        @Override
        public void onCompleted() {
            // NOOP
        }

        @Override
        public void onError(@Nonnull SCRATCHOperationError e) {
            // NOOP
        }

        protected abstract void onEvent(T o);
    }

    /**
     * Holds the parent weakly, so the subscription does not keep it alive. Once the parent is
     * collected, events are dropped silently while the token stays registered with the manager.
     * WeakCallbackProxy behaves differently and cancels the token.
     */
    @FieldsAreNonnullByDefault
    static abstract class CallbackWithLifecycleAndSubscriptionManagerAndWeakParent<T, ParentType> extends
            CallbackWithLifecycleAndSubscriptionManager<T> {
        private final SCRATCHWeakReference<ParentType> weakParent;

        CallbackWithLifecycleAndSubscriptionManagerAndWeakParent(@Nonnull SCRATCHSubscriptionManager manager, @Nonnull ParentType parent) {
            super(manager);
            this.weakParent = new SCRATCHWeakReference<>(parent);
        }

        @Override
        protected final void onEvent(T o) {
            ParentType parent = weakParent.get();
            if (parent != null) {
                onEvent(o, parent);
            }
        }

        protected abstract void onEvent(T o, @Nonnull ParentType parent);
    }

    /**
     * Gives each event a fresh child manager that lasts until the next event. On every event a new
     * manager is added to the master and swapped in atomically, and the previous one is cancelled
     * before the handler runs. So the manager passed for event 1 has cancel() called on it just
     * before the handler runs for event 2.
     */
    @FieldsAreNonnullByDefault
    static abstract class CallbackWithLifecycleAndSubscriptionManagerAndChildSubscriptionManager<T> extends
            CallbackWithLifecycleAndSubscriptionManager<T> {
        /**
         * Null until the first event. With getAndSet, each previous manager is returned to exactly
         * one caller and cancelled once, even when events overlap.
         */
        private final AtomicReference<SCRATCHSubscriptionManager> currentSubscriptionManager = new AtomicReference<>();

        CallbackWithLifecycleAndSubscriptionManagerAndChildSubscriptionManager(@Nonnull SCRATCHSubscriptionManager manager) {
            super(manager);
        }

        @Override
        protected final void onEvent(T o) {
            // Added to the master first, so the child is already tied to the master by the time
            // the handler receives it.
            SCRATCHSubscriptionManager newSubscriptionManager = new SCRATCHSubscriptionManager();
            masterSubscriptionManager().add(newSubscriptionManager);

            SCRATCHSubscriptionManager previousSubscriptionManager = currentSubscriptionManager.getAndSet(newSubscriptionManager);
            if (previousSubscriptionManager != null) {
                previousSubscriptionManager.cancel();
            }

            onEvent(newSubscriptionManager, o);
        }

        protected abstract void onEvent(@Nonnull SCRATCHSubscriptionManager manager, T o);
    }


    /**
     * Adds a weak parent to the child-manager behavior. Even when the parent is gone, the child
     * manager is still created and the previous one cancelled on each event; only the handler call
     * is skipped.
     */
    @FieldsAreNonnullByDefault
    static abstract class CallbackWithLifecycleAndSubscriptionManagerAndChildSubscriptionManagerAndWeakParent<T, ParentType> extends
            CallbackWithLifecycleAndSubscriptionManagerAndChildSubscriptionManager<T> {
        private final SCRATCHWeakReference<ParentType> weakParent;

        CallbackWithLifecycleAndSubscriptionManagerAndChildSubscriptionManagerAndWeakParent(@Nonnull SCRATCHSubscriptionManager masterSubscriptionManager,
                                                                                            @Nonnull ParentType parent) {
            super(masterSubscriptionManager);
            this.weakParent = new SCRATCHWeakReference<>(parent);
        }

        @Override
        protected final void onEvent(@Nonnull SCRATCHSubscriptionManager manager, T o) {
            ParentType parent = weakParent.get();
            if (parent != null) {
                onEvent(manager, o, parent);
            }
        }

        protected abstract void onEvent(@Nonnull SCRATCHSubscriptionManager manager, T o, @Nonnull ParentType parent);
    }

    /**
     * A plain callback whose handler also receives the parent, which is held weakly. Events that
     * arrive after the parent is collected are dropped without cancelling the token.
     */
    @FieldsAreNonnullByDefault
    public static abstract class CallbackWithWeakParent<DataType, ParentType> implements Callback<DataType> {
        private final SCRATCHWeakReference<ParentType> weakParent;

        public CallbackWithWeakParent(@Nonnull ParentType parent) {
            super();
            this.weakParent = new SCRATCHWeakReference<>(parent);
        }

        @Override
        public final void onEvent(@Nonnull Token token, DataType value) {
            ParentType parent = weakParent.get();
            if (parent != null) {
                onEvent(token, value, parent);
            }
        }

        protected abstract void onEvent(@Nonnull Token token, DataType value, @Nonnull ParentType parent);
    }

    /**
     * Applies the same weak-parent check to all four notifications, so after the parent is
     * collected even onCompleted and onError are lost.
     */
    @FieldsAreNonnullByDefault
    public static abstract class CallbackWithLifecycleWithWeakParent<DataType, ParentType> implements CallbackWithLifecycle<DataType> {
        private final SCRATCHWeakReference<ParentType> weakParent;

        public CallbackWithLifecycleWithWeakParent(@Nonnull ParentType parent) {
            super();
            this.weakParent = new SCRATCHWeakReference<>(parent);
        }

        @Override
        public final void onEvent(@Nonnull Token token, DataType value) {
            ParentType parent = weakParent.get();
            if (parent != null) {
                onEvent(token, value, parent);
            }
        }

        protected abstract void onEvent(@Nonnull Token token, DataType value, @Nonnull ParentType parent);

        @Override
        public final void onSubscribe(@Nonnull Token token) {
            ParentType parent = weakParent.get();
            if (parent != null) {
                onSubscribe(token, parent);
            }
        }

        protected abstract void onSubscribe(@Nonnull Token token, @Nonnull ParentType parent);

        @Override
        public final void onCompleted() {
            ParentType parent = weakParent.get();
            if (parent != null) {
                onCompleted(parent);
            }
        }

        protected abstract void onCompleted(@Nonnull ParentType parent);

        @Override
        public final void onError(@Nonnull SCRATCHOperationError error) {
            ParentType parent = weakParent.get();
            if (parent != null) {
                onError(error, parent);
            }
        }

        protected abstract void onError(@Nonnull SCRATCHOperationError error,
                                        @Nonnull ParentType parent);
    }

    /**
     * Holds the delegate weakly. If the delegate has been collected, the next event or
     * subscription cancels the token so the upstream can stop. Completion and error are simply
     * dropped, because there is no longer anything to cancel.
     */
    @FieldsAreNonnullByDefault
    public static class WeakCallbackProxy<T> implements CallbackWithLifecycle<T> {
        private final SCRATCHWeakReference<CallbackWithLifecycle<T>> weakReference;

        public WeakCallbackProxy(@Nonnull CallbackWithLifecycle<T> delegate) {
            super();
            this.weakReference = new SCRATCHWeakReference<>(delegate);
        }

        @Override
        public void onEvent(@Nonnull Token token, T eventData) {
            CallbackWithLifecycle<T> delegate = weakReference.get();
            if (delegate == null) {
                token.cancel();
                return;
            }
            delegate.onEvent(token, eventData);
        }

        @Override
        public void onSubscribe(@Nonnull Token token) {
            CallbackWithLifecycle<T> delegate = weakReference.get();
            if (delegate == null) {
                token.cancel();
                return;
            }
            delegate.onSubscribe(token);
        }

        @Override
        public void onCompleted() {
            CallbackWithLifecycle<T> delegate = weakReference.get();
            if (delegate == null) {
                return;
            }
            delegate.onCompleted();
        }

        @Override
        public void onError(@Nonnull SCRATCHOperationError error) {
            CallbackWithLifecycle<T> delegate = weakReference.get();
            if (delegate == null) {
                return;
            }
            delegate.onError(error);
        }
    }

    /**
     * Cancels the subscription token on the first event before forwarding it.
     */
    @FieldsAreNonnullByDefault
    protected static class SubscribedOnceCallbackProxy<T> implements CallbackWithLifecycle<T> {
        private final CallbackWithLifecycle<T> delegate;

        protected SubscribedOnceCallbackProxy(@Nonnull CallbackWithLifecycle<T> delegate) {
            super();
            this.delegate = delegate;
        }

        /**
         * Because the token is cancelled before forwarding, the delegate already sees it as
         * cancelled, and wrappers that check isCancelled filter any later event. Lifecycle calls
         * pass straight through.
         */
        @Override
        public void onEvent(@Nonnull Token token, T eventData) {
            // Cancel subscription token because it is a subscribe once.
            token.cancel();
            delegate.onEvent(token, eventData);
        }

        @Override
        public void onSubscribe(@Nonnull Token token) {
            delegate.onSubscribe(token);
        }

        @Override
        public void onCompleted() {
            delegate.onCompleted();
        }

        @Override
        public void onError(@Nonnull SCRATCHOperationError error) {
            delegate.onError(error);
        }
    }

    /**
     * Returns the callback itself when it already implements CallbackWithLifecycle, keeping its
     * own lifecycle methods; otherwise it wraps it in CallbackWithLifecycleAdapter, whose
     * lifecycle methods do nothing. The cast is unchecked.
     */
    public static @Nonnull
    <T> CallbackWithLifecycle<T> asCallbackWithLifecycle(@Nonnull Callback<T> callback) {
        if (callback instanceof CallbackWithLifecycle<?>) {
            return (CallbackWithLifecycle<T>) callback;
        }
        return new CallbackWithLifecycleAdapter<>(callback);
    }

    /**
     * Strips the `@hash` suffix from a default object description.
     */
    static @Nonnull
    String cleanFunctionName(@Nonnull String functionName) {
        // Cuts the string at the first '@'; for example Foo$1@7a81 becomes Foo$1. A string without
        // '@' is returned unchanged.
        int inObjectNotationIndexMarker = functionName.indexOf("@"); // Match any line starting with something like
        // `my_package.MyClass@1234`
        if (inObjectNotationIndexMarker == -1) {
            return functionName;
        }

        return functionName.substring(0, inObjectNotationIndexMarker);
    }

    /**
     * The callback ignores events, so only the manager registration done in onSubscribe matters.
     * The token returned by subscribe is discarded here and in every overload below, which leaves
     * the manager as the only handle on the subscription.
     */
    @ObjectiveCName("subscribeUsingSubscriptionManager:")
    public void subscribe(@Nonnull final SCRATCHSubscriptionManager masterSubscriptionManager) {
        subscribe(new CallbackWithLifecycleAndSubscriptionManager<T>(masterSubscriptionManager) {
            @Override
            protected void onEvent(@Nullable T eventData) {
                // This is a subscription that does nothing upon receiving the event.
            }
        });
    }

    /**
     * Each event goes to onNext; errors and completion fall to the no-op defaults of
     * CallbackWithLifecycleAndSubscriptionManager.
     */
    @ObjectiveCName("subscribeUsingSubscriptionManager:onNext:")
    public void subscribe(@Nonnull final SCRATCHSubscriptionManager masterSubscriptionManager,
                          @Nonnull final SCRATCHConsumer<? super T> onNext) {
        subscribe(new CallbackWithLifecycleAndSubscriptionManager<T>(masterSubscriptionManager) {
            @Override
            protected void onEvent(@Nullable T eventData) {
                onNext.accept(eventData);
            }
        });
    }

    /**
     * Same as the onNext form, plus errors routed to onError; completion is still ignored.
     */
    @ObjectiveCName("subscribeUsingSubscriptionManager:onNext:onError:")
    public void subscribe(@Nonnull final SCRATCHSubscriptionManager masterSubscriptionManager,
                          @Nonnull final SCRATCHConsumer<? super T> onNext,
                          @Nonnull final SCRATCHConsumer<SCRATCHOperationError> onError) {
        subscribe(new CallbackWithLifecycleAndSubscriptionManager<T>(masterSubscriptionManager) {
            @Override
            protected void onEvent(@Nullable T eventData) {
                onNext.accept(eventData);
            }

            @Override
            public void onError(@Nonnull SCRATCHOperationError error) {
                onError.accept(error);
            }
        });
    }

    /**
     * Full form: events, errors and completion each go to their own handler.
     */
    @ObjectiveCName("subscribeUsingSubscriptionManager:onNext:onError:onComplete:")
    public void subscribe(@Nonnull final SCRATCHSubscriptionManager masterSubscriptionManager,
                          @Nonnull final SCRATCHConsumer<? super T> onNext,
                          @Nonnull final SCRATCHConsumer<SCRATCHOperationError> onError,
                          @Nonnull final SCRATCHAction onComplete) {
        subscribe(new CallbackWithLifecycleAndSubscriptionManager<T>(masterSubscriptionManager) {
            @Override
            protected void onEvent(@Nullable T eventData) {
                onNext.accept(eventData);
            }

            @Override
            public void onError(@Nonnull SCRATCHOperationError error) {
                onError.accept(error);
            }

            @Override
            public void onCompleted() {
                onComplete.run();
            }
        });
    }

    /**
     * super.onSubscribe runs before observer.onSubscribe, so the token is already registered with
     * the manager when the observer receives it and may cancel it.
     */
    @ObjectiveCName("subscribeUsingSubscriptionManager:observer:")
    public void subscribe(@Nonnull final SCRATCHSubscriptionManager masterSubscriptionManager,
                          @Nonnull final SCRATCHObserver<T> observer) {
        subscribe(new CallbackWithLifecycleAndSubscriptionManager<T>(masterSubscriptionManager) {
            @Override
            public void onSubscribe(@Nonnull Token token) {
                super.onSubscribe(token);
                observer.onSubscribe(token);
            }

            @Override
            protected void onEvent(@Nullable T eventData) {
                observer.onNext(eventData);
            }

            @Override
            public void onError(@Nonnull SCRATCHOperationError error) {
                observer.onError(error);
            }

            @Override
            public void onCompleted() {
                observer.onComplete();
            }
        });
    }

    /**
     * onNext runs only while the parent is still reachable, and it receives the parent as an
     * argument. Capturing the parent inside onNext would hold it strongly and defeat the weak
     * reference.
     */
    @ObjectiveCName("subscribeUsingSubscriptionManager:weakParent:onNext:")
    public <ParentType> void subscribe(@Nonnull final SCRATCHSubscriptionManager masterSubscriptionManager,
                                       @Nonnull final ParentType parent,
                                       @Nonnull final SCRATCHConsumer2<? super T, ParentType> onNext) {
        subscribe(new CallbackWithLifecycleAndSubscriptionManagerAndWeakParent<T, ParentType>(masterSubscriptionManager, parent) {
            @Override
            protected void onEvent(@Nullable T eventData, @Nonnull ParentType parent) {
                onNext.accept(eventData, parent);
            }
        });
    }

    /**
     * Only events are filtered by the weak parent, so onError still runs after the parent has been
     * collected; the same holds for onComplete below.
     */
    @ObjectiveCName("subscribeUsingSubscriptionManager:weakParent:onNext:onError:")
    public <ParentType> void subscribe(@Nonnull final SCRATCHSubscriptionManager masterSubscriptionManager,
                                       @Nonnull final ParentType parent,
                                       @Nonnull final SCRATCHConsumer2<? super T, ParentType> onNext,
                                       @Nonnull final SCRATCHConsumer<SCRATCHOperationError> onError) {
        subscribe(new CallbackWithLifecycleAndSubscriptionManagerAndWeakParent<T, ParentType>(masterSubscriptionManager, parent) {
            @Override
            protected void onEvent(@Nullable T eventData, @Nonnull ParentType parent) {
                onNext.accept(eventData, parent);
            }

            @Override
            public void onError(@Nonnull SCRATCHOperationError error) {
                onError.accept(error);
            }
        });
    }

    /**
     * onComplete is not filtered by the parent either, because only the event path reads the weak
     * reference.
     */
    @ObjectiveCName("subscribeUsingSubscriptionManager:weakParent:onNext:onError:onComplete:")
    public <ParentType> void subscribe(@Nonnull final SCRATCHSubscriptionManager masterSubscriptionManager,
                                       @Nonnull final ParentType parent,
                                       @Nonnull final SCRATCHConsumer2<? super T, ParentType> onNext,
                                       @Nonnull final SCRATCHConsumer<SCRATCHOperationError> onError,
                                       @Nonnull final SCRATCHAction onComplete) {
        subscribe(new CallbackWithLifecycleAndSubscriptionManagerAndWeakParent<T, ParentType>(masterSubscriptionManager, parent) {
            @Override
            protected void onEvent(@Nullable T eventData, @Nonnull ParentType parent) {
                onNext.accept(eventData, parent);
            }

            @Override
            public void onError(@Nonnull SCRATCHOperationError error) {
                onError.accept(error);
            }

            @Override
            public void onCompleted() {
                onComplete.run();
            }
        });
    }

    /**
     * The observer receives errors and completion even after the parent is collected, because only
     * onEvent checks the weak parent.
     */
    @ObjectiveCName("subscribeUsingSubscriptionManager:weakParent:observer:")
    public <ParentType> void subscribe(@Nonnull final SCRATCHSubscriptionManager masterSubscriptionManager,
                                       @Nonnull final ParentType parent,
                                       @Nonnull final SCRATCHObserverWithWeakParent<T, ParentType> observer) {
        subscribe(new CallbackWithLifecycleAndSubscriptionManagerAndWeakParent<T, ParentType>(masterSubscriptionManager, parent) {
            @Override
            public void onSubscribe(@Nonnull Token token) {
                super.onSubscribe(token);
                observer.onSubscribe(token);
            }

            @Override
            protected void onEvent(@Nullable T eventData, @Nonnull ParentType parent) {
                observer.onNext(eventData, parent);
            }

            @Override
            public void onError(@Nonnull SCRATCHOperationError error) {
                observer.onError(error);
            }

            @Override
            public void onCompleted() {
                observer.onComplete();
            }
        });
    }

    /**
     * onNext receives the child manager created for this event. That manager has cancel() called
     * on it just before onNext runs for the following event.
     */
    @ObjectiveCName("subscribeUsingSubscriptionManager:withChildSubscriptionManagerOnNext:")
    public void subscribeWithChildSubscriptionManager(
            @Nonnull final SCRATCHSubscriptionManager masterSubscriptionManager,
            @Nonnull final SCRATCHConsumer2<? super T, SCRATCHSubscriptionManager> onNext) {
        subscribe(new CallbackWithLifecycleAndSubscriptionManagerAndChildSubscriptionManager<T>(masterSubscriptionManager) {
            @Override
            protected void onEvent(@Nonnull SCRATCHSubscriptionManager childSubscriptionManager, @Nullable T eventData) {
                onNext.accept(eventData, childSubscriptionManager);
            }
        });
    }

    /**
     * Adds an error handler; completion is ignored.
     */
    @ObjectiveCName("subscribeUsingSubscriptionManager:withChildSubscriptionManagerOnNext:onError:")
    public void subscribeWithChildSubscriptionManager(
            @Nonnull final SCRATCHSubscriptionManager masterSubscriptionManager,
            @Nonnull final SCRATCHConsumer2<? super T, SCRATCHSubscriptionManager> onNext,
            @Nonnull final SCRATCHConsumer<SCRATCHOperationError> onError) {
        subscribe(new CallbackWithLifecycleAndSubscriptionManagerAndChildSubscriptionManager<T>(masterSubscriptionManager) {
            @Override
            protected void onEvent(@Nonnull SCRATCHSubscriptionManager childSubscriptionManager, @Nullable T eventData) {
                onNext.accept(eventData, childSubscriptionManager);
            }

            @Override
            public void onError(@Nonnull SCRATCHOperationError error) {
                onError.accept(error);
            }
        });
    }

    /**
     * Full form with the per-event child manager for events, plus separate error and completion
     * handlers.
     */
    @ObjectiveCName("subscribeUsingSubscriptionManager:withChildSubscriptionManagerOnNext:onError:onComplete:")
    public void subscribeWithChildSubscriptionManager(
            @Nonnull final SCRATCHSubscriptionManager masterSubscriptionManager,
            @Nonnull final SCRATCHConsumer2<? super T, SCRATCHSubscriptionManager> onNext,
            @Nonnull final SCRATCHConsumer<SCRATCHOperationError> onError,
            @Nonnull final SCRATCHAction onComplete) {
        subscribe(new CallbackWithLifecycleAndSubscriptionManagerAndChildSubscriptionManager<T>(masterSubscriptionManager) {
            @Override
            protected void onEvent(@Nonnull SCRATCHSubscriptionManager childSubscriptionManager, @Nullable T eventData) {
                onNext.accept(eventData, childSubscriptionManager);
            }

            @Override
            public void onError(@Nonnull SCRATCHOperationError error) {
                onError.accept(error);
            }

            @Override
            public void onCompleted() {
                onComplete.run();
            }
        });
    }

    /**
     * As with the other observer overloads, the token is registered with the master before the
     * observer's onSubscribe runs.
     */
    @ObjectiveCName("subscribeUsingSubscriptionManager:withChildSubscriptionManagerObserver:")
    public void subscribeWithChildSubscriptionManager(
            @Nonnull final SCRATCHSubscriptionManager masterSubscriptionManager,
            @Nonnull final SCRATCHObserverWithChildSubscriptionManager<T> observer) {
        subscribe(new CallbackWithLifecycleAndSubscriptionManagerAndChildSubscriptionManager<T>(masterSubscriptionManager) {
            @Override
            public void onSubscribe(@Nonnull Token token) {
                super.onSubscribe(token);
                observer.onSubscribe(token);
            }

            @Override
            protected void onEvent(@Nonnull SCRATCHSubscriptionManager childSubscriptionManager, @Nullable T eventData) {
                observer.onNext(eventData, childSubscriptionManager);
            }

            @Override
            public void onError(@Nonnull SCRATCHOperationError error) {
                observer.onError(error);
            }

            @Override
            public void onCompleted() {
                observer.onComplete();
            }
        });
    }

    /**
     * Parent-aware form. When the parent has been collected, the child manager is still created
     * and the previous one cancelled, but onNext is skipped.
     */
    @ObjectiveCName("subscribeUsingSubscriptionManager:weakParent:withChildSubscriptionManagerOnNext:")
    public <ParentType> void subscribeWithChildSubscriptionManager(
            @Nonnull final SCRATCHSubscriptionManager masterSubscriptionManager,
            @Nonnull final ParentType parent,
            @Nonnull final SCRATCHConsumer3<? super T, SCRATCHSubscriptionManager, ParentType> onNext) {
        subscribe(new CallbackWithLifecycleAndSubscriptionManagerAndChildSubscriptionManagerAndWeakParent<T, ParentType>(
                masterSubscriptionManager, parent) {
            @Override
            protected void onEvent(@Nonnull SCRATCHSubscriptionManager childSubscriptionManager, @Nullable T eventData, @Nonnull ParentType parent) {
                onNext.accept(eventData, childSubscriptionManager, parent);
            }
        });
    }

    /**
     * Errors are forwarded whether or not the parent is still alive.
     */
    @ObjectiveCName("subscribeUsingSubscriptionManager:weakParent:withChildSubscriptionManagerOnNext:onError:")
    public <ParentType> void subscribeWithChildSubscriptionManager(
            @Nonnull final SCRATCHSubscriptionManager masterSubscriptionManager,
            @Nonnull final ParentType parent,
            @Nonnull final SCRATCHConsumer3<? super T, SCRATCHSubscriptionManager, ParentType> onNext,
            @Nonnull final SCRATCHConsumer<SCRATCHOperationError> onError) {
        subscribe(new CallbackWithLifecycleAndSubscriptionManagerAndChildSubscriptionManagerAndWeakParent<T, ParentType>(
                masterSubscriptionManager, parent) {
            @Override
            protected void onEvent(@Nonnull SCRATCHSubscriptionManager childSubscriptionManager, @Nullable T eventData, @Nonnull ParentType parent) {
                onNext.accept(eventData, childSubscriptionManager, parent);
            }

            @Override
            public void onError(@Nonnull SCRATCHOperationError error) {
                onError.accept(error);
            }
        });
    }

    /**
     * Errors and completion are forwarded whether or not the parent is still alive; only onNext
     * depends on it.
     */
    @ObjectiveCName("subscribeUsingSubscriptionManager:weakParent:withChildSubscriptionManagerOnNext:onError:onComplete:")
    public <ParentType> void subscribeWithChildSubscriptionManager(
            @Nonnull final SCRATCHSubscriptionManager masterSubscriptionManager,
            @Nonnull final ParentType parent,
            @Nonnull final SCRATCHConsumer3<? super T, SCRATCHSubscriptionManager, ParentType> onNext,
            @Nonnull final SCRATCHConsumer<SCRATCHOperationError> onError,
            @Nonnull final SCRATCHAction onComplete) {
        subscribe(new CallbackWithLifecycleAndSubscriptionManagerAndChildSubscriptionManagerAndWeakParent<T, ParentType>(
                masterSubscriptionManager, parent) {
            @Override
            protected void onEvent(@Nonnull SCRATCHSubscriptionManager childSubscriptionManager, @Nullable T eventData, @Nonnull ParentType parent) {
                onNext.accept(eventData, childSubscriptionManager, parent);
            }

            @Override
            public void onError(@Nonnull SCRATCHOperationError error) {
                onError.accept(error);
            }

            @Override
            public void onCompleted() {
                onComplete.run();
            }
        });
    }

    /**
     * Only the event path is filtered by the weak parent; the observer's lifecycle callbacks
     * always run.
     */
    @ObjectiveCName("subscribeUsingSubscriptionManager:weakParent:withChildSubscriptionManagerObserver:")
    public <ParentType> void subscribeWithChildSubscriptionManager(
            @Nonnull final SCRATCHSubscriptionManager masterSubscriptionManager,
            @Nonnull final ParentType parent,
            @Nonnull final SCRATCHObserverWithChildSubscriptionManagerAndWeakParent<T, ParentType> observer) {
        subscribe(new CallbackWithLifecycleAndSubscriptionManagerAndChildSubscriptionManagerAndWeakParent<T, ParentType>(
                masterSubscriptionManager, parent) {
            @Override
            public void onSubscribe(@Nonnull Token token) {
                super.onSubscribe(token);
                observer.onSubscribe(token);
            }

            @Override
            protected void onEvent(@Nonnull SCRATCHSubscriptionManager childSubscriptionManager, @Nullable T eventData, @Nonnull ParentType parent) {
                observer.onNext(eventData, childSubscriptionManager, parent);
            }

            @Override
            public void onError(@Nonnull SCRATCHOperationError error) {
                observer.onError(error);
            }

            @Override
            public void onCompleted() {
                observer.onComplete();
            }
        });
    }

    /**
     * @deprecated method has been renamed map()
     */
    @Deprecated
    @Nonnull
    public final SCRATCHObservable<T> apply(@Nonnull final SCRATCHFunction<T, T> func) {
        return map(func);
    }

    /**
     * The unchecked cast widens the transformer's ? extends R result to SCRATCHObservable<R>. The
     * transformer receives this observable and may return any chain built on it.
     */
    @Nonnull
    public final <R> SCRATCHObservable<R> compose(@Nonnull SCRATCHObservableTransformer<T, ? extends R> transformer) {
        return (SCRATCHObservable<R>) transformer.apply(this);
    }

    /**
     * Reads the static timerFactory when the proxy is built.
     */
    @ObjectiveCName("bufferWithDuration:")
    @Nonnull
    public final SCRATCHObservable<List<T>> buffer(@Nonnull SCRATCHDuration timeToBuffer) {
        return new SCRATCHObservableProxy_BufferTime<>(this, timeToBuffer);
    }

    @ObjectiveCName("bufferForTime:inUnit:")
    @Nonnull
    public final SCRATCHObservable<List<T>> buffer(long timeToBuffer, @Nonnull TimeUnit timeToBufferUnit) {
        return new SCRATCHObservableProxy_BufferTime<>(this, SCRATCHDuration.of(timeToBuffer, timeToBufferUnit));
    }

    /**
     * Uses the passed factory instead of the static timerFactory.
     */
    @ObjectiveCName("bufferWithDuration:timerFactory:")
    @Nonnull
    public final SCRATCHObservable<List<T>> buffer(@Nonnull SCRATCHDuration timeToBuffer, @Nonnull SCRATCHMockTimer.Factory timerFactory) {
        return new SCRATCHObservableProxy_BufferTime<>(this, timeToBuffer, timerFactory);
    }

    /**
     * The selector chooses a delay per event, in milliseconds, since the TimeUnit overload
     * converts to milliseconds. A delay of 0 or less lets that event through at once and cancels
     * any pending one.
     */
    @ObjectiveCName("debounceWithSelector:")
    @Nonnull
    public final SCRATCHObservable<T> debounce(@Nonnull SCRATCHFunction<? super T, Long> intervalSelector) {
        return new SCRATCHObservableProxy_Debounce<>(this, intervalSelector);
    }

    /**
     * Same as debounce(long interval) but using TimeUnit for more convenience.
     */
    @ObjectiveCName("debounceForTime:inUnit:")
    @Nonnull
    public SCRATCHObservable<T> debounce(long interval, @Nonnull TimeUnit timeUnit) {
        // TimeUnit.toMillis truncates, so 500 MICROSECONDS gives 0 and this observable is returned
        // without debouncing. A positive value becomes a constant selector whose toString is the
        // millisecond count that describe shows.
        final long timeoutInMilliseconds = timeUnit.toMillis(interval);
        return timeoutInMilliseconds > 0 ? new SCRATCHObservableProxy_Debounce<>(this, new SCRATCHFunction<T, Long>() {
            @Nonnull
            @Override
            public Long apply(T input) {
                return timeoutInMilliseconds;
            }

            @Nonnull
            @Override
            public String toString() {
                return Long.toString(timeoutInMilliseconds);
            }
        }) : this;
    }

    /**
     * Similar to debouce(long) but using SCRATCHDuration.
     *
     * @see #debounce(long)
     * @see #debounce(long, TimeUnit)
     */
    @ObjectiveCName("debounceForDuration:")
    @Nonnull
    public SCRATCHObservable<T> debounce(@Nonnull SCRATCHDuration duration) {
        return debounce(duration.toMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Delays each event by `timeInMilliseconds`, dropping it when a newer event arrives before the delay elapses.
     *
     * @deprecated Use debounce(long interval, @Nonnull TimeUnit timeUnit) instead
     */
    @Deprecated
    @Nonnull
    public SCRATCHObservable<T> debounce(final long timeInMilliseconds) {
        return debounce(timeInMilliseconds, TimeUnit.MILLISECONDS);
    }

    /**
     * Only forwards values that differ from the last forwarded value.
     */
    @Nonnull
    public SCRATCHObservable<T> distinctUntilChanged() {
        return new SCRATCHObservableProxy_DistinctUntilChanged<>(this);
    }

    /**
     * Only forwards values that pass the given filter.
     */
    @Nonnull
    public SCRATCHObservable<T> filter(@Nonnull final SCRATCHFilter<? super T> filter) {
        return new SCRATCHObservableProxy_FilterValue<>(this, filter);
    }

    @Nonnull
    public <R> SCRATCHObservable<R> map(@Nonnull final SCRATCHFunction<? super T, ? extends R> func) {
        return new SCRATCHObservableProxy_Map<>(this, func);
    }

    /**
     * Events, completion and errors are posted to the queue, which
     * SCRATCHObservableProxy_ObserveOn first passes through
     * SCRATCHSerialQueue.wrapExecutionQueueIfNotSerial.
     */
    @Nonnull
    public SCRATCHObservable<T> observeOn(@Nonnull final SCRATCHExecutionQueue executionQueue) {
        return new SCRATCHObservableProxy_ObserveOn<>(this, executionQueue);
    }

    /**
     * Wrap the downstream ExecutionQueue to guarantee serial processing of events.
     *
     * This operator is useful when many events are emitted from multiple threads and we want to process them serially using the same
     * ExecutionQueue the events were emitted on.
     */
    @Nonnull
    public SCRATCHObservable<T> serialize() {
        // A new serial queue is created on each call and stored in the returned proxy, so every
        // subscriber of that returned observable shares it.
        return observeOn(new SCRATCHSerialQueue(SCRATCHSynchronousQueue.getInstance()));
    }

    /**
     * Share this subscription with multiple subscribers.
     *
     * This method uses the configured `shareTransformer`.
     */
    @Nonnull
    public SCRATCHObservable<T> share() {
        // shareTransformer is static and is null until assigned; compose passes it straight to its
        // apply.
        return compose(shareTransformer);
    }

    /**
     * Skips the values up to and including the specified skip count.
     */
    @Nonnull
    public SCRATCHObservable<T> skip(int skipCount) {
        // A count of 0 or less returns this observable itself, so no filter stage is added.
        if (skipCount > 0) {
            return filter(new SCRATCHSkipFirstElementsFilter<T>(skipCount));
        } else {
            return this;
        }
    }

    /**
     * Start with a pre-defined value.
     */
    @Nonnull
    @ObjectiveCName("startWithValues:")
    public SCRATCHObservable<T> startWith(final T... values) {
        // The values are sent to each new subscriber from inside onSubscribe, in array order.
        return new SCRATCHObservableProxy_StartWith<>(this, values);
    }

    /**
     * Dispatches the defaultValue after subscription if no value has been dispatched yet.
     */
    @Nonnull
    @ObjectiveCName("defaultValueOnSubscription:")
    public SCRATCHObservable<T> defaultValueOnSubscription(final T defaultValue) {
        // The default is dispatched from afterSubscribe, that is, after the upstream subscribe
        // call has returned, and only if no upstream event has been dispatched by then.
        return new SCRATCHObservableProxy_DefaultValueOnSubscription<>(this, defaultValue);
    }

    /**
     * Transform the current SCRATCHObservable by creating a function that returns another Observable on every new event received by the current
     * SCRATCHObservable.
     *
     * Essentially, it is somewhat similar to the map operator and then flatMap, except that when a new SCRATCHObservable is created from this switchMap
     * operator, the
     * old one is cancelled.
     */
    @Nonnull
    public <R> SCRATCHObservable<R> switchMap(@Nonnull final SCRATCHFunction<? super T, SCRATCHObservable<R>> func) {
        // If a second upstream event arrives while the previous inner subscription is being set
        // up, a RuntimeException is thrown instead of creating two inner subscriptions.
        return new SCRATCHObservableProxy_SwitchMap<>(this, func);
    }

    /**
     * Completes immediately after taking the first `count` values of the current SCRATCHObservable.
     */
    @Nonnull
    public SCRATCHObservable<T> take(int count) {
        // take(0) completes in onSubscribe and cancels the upstream without forwarding any event.
        return new SCRATCHObservableProxy_Take<>(this, count);
    }

    /**
     * Completes immediately as soon as the first value is received and cancel subscription immediately.
     * 
     * The received value is then dispatched on the onEvent Callback.
     */
    @Nonnull
    public SCRATCHSingle<T> first() {
        // Wrapped in SingleWrapper so the result is typed as a SCRATCHSingle; the proxy cancels
        // the upstream on the first event and then completes.
        return new SingleWrapper<>(new SCRATCHObservableProxy_First<>(this));
    }

    /**
     * Completes only when the original SCRATCHObservable completes and then report the last value dispatched by the original observable.
     */
    @Nonnull
    public SCRATCHSingle<T> last() {
        // The last event is held until the upstream completes; an upstream that completes without
        // events produces NO_SUCH_ELEMENT_ERROR instead.
        return new SingleWrapper<>(new SCRATCHObservableProxy_Last<>(this));
    }

    /**
     * Samples the observable at every interval and call onEvent with the latest received value.
     */
    @ObjectiveCName("sampleForInterval:inUnit:")
    @Nonnull
    public SCRATCHObservable<T> sample(long interval, @Nonnull TimeUnit timeUnit) {
        // Uses the static timerFactory and dateProvider as they are when the proxy is built.
        return new SCRATCHObservableProxy_Sample<>(this, interval, timeUnit);
    }

    /**
     * Samples the observable at every interval and call onEvent with the latest received value.
     */
    @ObjectiveCName("sampleAtInterval:inTimeUnit:withTimerFactory:dateProvider:")
    @Nonnull
    public SCRATCHObservable<T> sample(long interval, @Nonnull TimeUnit timeUnit, @Nonnull SCRATCHMockTimer.Factory timerFactory,
                                       @Nonnull SCRATCHDateProvider dateProvider) {
        return new SCRATCHObservableProxy_Sample<>(this, interval, timeUnit, timerFactory, dateProvider);
    }

    /**
     * Utility method when working with SCRATCHDuration.
     * 
     * @see #sample(long, TimeUnit)
     */
    @ObjectiveCName("sampleForDuration:")
    @Nonnull
    public SCRATCHObservable<T> sample(@Nonnull SCRATCHDuration interval) {
        // The duration is converted to milliseconds, which is the unit the proxy passes to its
        // timer.
        return sample(interval.toMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Utility method when working with SCRATCHDuration.
     * 
     * @see #sample(long, TimeUnit, SCRATCHMockTimer.Factory, SCRATCHDateProvider)
     */
    @ObjectiveCName("sampleForDuration:withTimerFactory:dateProvider:")
    @Nonnull
    public SCRATCHObservable<T> sample(@Nonnull SCRATCHDuration interval, @Nonnull SCRATCHMockTimer.Factory timerFactory,
                                       @Nonnull SCRATCHDateProvider dateProvider) {
        return sample(interval.toMillis(), TimeUnit.MILLISECONDS, timerFactory, dateProvider);
    }

    /**
     * Utility method when a consumer is interested in receiving events. Can be handy in scenario where a debug statement is needed within the stream.
     */
    
    @ObjectiveCName("doOnEventWithConsumer:")
    @Nonnull
    public SCRATCHObservable<T> doOnEvent(@Nonnull final SCRATCHConsumer<T> consumer) {
        // Built on map with an identity function, so the consumer runs synchronously just before
        // the downstream receives the same object, and the stage is described as a map stage.
        return map(new SCRATCHFunction<T, T>() {
            @Override
            public T apply(T object) {
                consumer.accept(object);
                return object;
            }
        });
    }

    /**
     * Keep processing and notifying events while condition is true.
     * 
     * When the condition fails, the received event is filtered, the stream completes and the upstream subscription is cancelled. If you want to
     * include the last value that has not passed the condition use takeWhileAndIncludeLastValue(SCRATCHFunction)
     */
    
    @ObjectiveCName("takeWhileWithPredicate:")
    @Nonnull
    public SCRATCHObservable<T> takeWhile(@Nonnull final SCRATCHFunction<T, Boolean> predicate) {
        return new SCRATCHObservableProxy_TakeWhile<>(this, predicate, false);
    }

    
    @ObjectiveCName("takeWhileWithObservableCondition:")
    @Nonnull
    public SCRATCHObservable<T> takeWhile(@Nonnull final SCRATCHObservable<Boolean> condition) {
        // Events pass until the condition emits false, completes or errors, or until the upstream
        // itself completes or errors. The condition is subscribed once per downstream
        // subscription.
        return new SCRATCHObservableProxy_TakeWhileWithObservableCondition<>(this, condition);
    }

    /**
     * Keep processing and notifying events while condition is true, and pass on the last value that has not passed the condition.
     * 
     * When the condition fails, the stream completes and the upstream subscription is cancelled.
     */
    
    @ObjectiveCName("takeWhileAndIncludeLastValueWithPredicate:")
    @Nonnull
    public SCRATCHObservable<T> takeWhileAndIncludeLastValue(@Nonnull final SCRATCHFunction<T, Boolean> predicate) {
        return new SCRATCHObservableProxy_TakeWhile<>(this, predicate, true);
    }

    
    @ObjectiveCName("takeUntilWithPredicate:")
    @Nonnull
    public SCRATCHObservable<T> takeUntil(@Nonnull final SCRATCHFunction<T, Boolean> predicate) {
        // Inverts the predicate and reuses takeWhile without the last value. The first event
        // matching predicate is dropped and ends the stream: takeUntil(x == 3) on 1, 2, 3, 4 emits
        // 1 and 2 and then completes.
        SCRATCHFunction<T, Boolean> oppositePredicate = new SCRATCHFunction<T, Boolean>() {
            @Nonnull
            @Override
            public Boolean apply(T input) {
                return !predicate.apply(input);
            }
        };
        return new SCRATCHObservableProxy_TakeWhile<>(this, oppositePredicate, false);
    }

    /**
     * Notify the downstream Callback with a Timeout error if the specified timeout duration is reached since the last call to that Callback.
     * 
     * The delay restarts on subscription and on every event, and is cancelled on completion or error.
     */
    @ObjectiveCName("timeoutWithDuration:")
    @Nonnull
    public SCRATCHObservable<T> timeout(SCRATCHDuration timeout) {
        // Reads the static timerFactory at call time. The proxy constructor checks
        // timeout.toMillis() > 0 with Validate.isTrue.
        return new SCRATCHObservableProxy_Timeout<>(this, timeout, timerFactory);
    }

    /**
     * Sets the name used for the description property.
     */
    
    @ObjectiveCName("setName:")
    @Nonnull
    public SCRATCHObservable<T> setName(@Nonnull String name) {
        // Changes this instance and returns it, so every chain that shares this observable sees
        // the new name; no new proxy is created.
        this.name = name;
        return this;
    }

    /**
     * Description of this operator configured with the provided describe method.
     *
     * Can be useful when returning an SCRATCHObservable instance from another method.
     */
    
    @ObjectiveCName("describeWithFunction:")
    @Nonnull
    public SCRATCHObservable<T> describeWith(@Nonnull SCRATCHFunction<SCRATCHObservable<? super T>, SCRATCHJsonNode> describe) {
        // The returned proxy passes events through unchanged and only replaces the description.
        return new SCRATCHObservableProxy_DescribeWith<>(this, describe);
    }

    /**
     * Optional name for this SCRATCHObservable used when detailing it.
     */
    
    @Nullable
    protected String name = null;

    /**
     * @return The optional name if it has been configured, or the class simple name instead.
     */
    
    public final String getName() {
        // Falls back to the runtime class's simple name, so each operator is described by its
        // proxy class name, such as SCRATCHObservableProxy_Map, unless setName was called.
        return name == null ? getClass().getSimpleName() : name;
    }

    @Nonnull
    public SCRATCHJsonNode describe() {
        // Needs the static jsonFactory. The name is written first, so doDescribe overrides can add
        // fields or replace it. For proxies, doDescribe nests the upstream's output under
        // "observable", which gives one nested node per stage of the chain.
        SCRATCHMutableJsonNode descriptionNode = jsonFactory.newMutableJsonNode();
        descriptionNode.setString("name", getName());
        doDescribe(descriptionNode);
        return descriptionNode;
    }

    /**
     * Proxies call this directly on their upstream when nesting, bypassing describe. That is why
     * most operators below write their own "name" field inside doDescribe.
     */
    protected abstract void doDescribe(@Nonnull SCRATCHMutableJsonNode descriptionNode);

    /**
     * Forwards only the events for which passesFilter returns true. Rejected events are dropped
     * without touching the token, and lifecycle calls pass through ProxyWrappedCallback.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHObservableProxy_FilterValue<T> extends SCRATCHObservableProxy<T, T> {
        private final SCRATCHFilter<? super T> predicate;

        private SCRATCHObservableProxy_FilterValue(SCRATCHObservable<T> observable, SCRATCHFilter<? super T> predicate) {
            super(observable);
            this.predicate = predicate;
        }

        @Nonnull
        @Override
        protected ProxyWrappedCallback<T, T> wrapCallback(CallbackWithLifecycle<T> delegate) {
            return new CallbackWrapper<>(delegate, predicate);
        }

        @Override
        protected void doDescribe(SCRATCHMutableJsonNode descriptionNode) {
            descriptionNode.setString("name", getName());
            // The filter's toString is trimmed of its identity-hash suffix, so the description
            // does not change with object identity.
            descriptionNode.setString("filter", cleanFunctionName(predicate.toString()));
            super.doDescribe(descriptionNode);
        }

        @FieldsAreNonnullByDefault
        private static class CallbackWrapper<T> extends ProxyWrappedCallback<T, T> {
            private final SCRATCHFilter<? super T> predicate;

            private CallbackWrapper(@Nonnull CallbackWithLifecycle<T> delegate, @Nonnull SCRATCHFilter<? super T> predicate) {
                super(delegate);
                this.predicate = predicate;
            }

            @Override
            public void onEvent(@Nonnull CallbackWithLifecycle<T> delegate, @Nonnull Token subscriptionToken, T eventData) {
                if (predicate.passesFilter(eventData)) {
                    // Forwards with the decorated token, which here is the upstream token itself
                    // because decorateSubscriptionToken is not overridden.
                    delegate.onEvent(decoratedToken(), eventData);
                }
            }
        }
    }

    /**
     * Suppresses consecutive equal values for each subscription; each wrapper keeps its own last
     * value.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHObservableProxy_DistinctUntilChanged<T> extends SCRATCHObservableProxy<T, T> {

        private SCRATCHObservableProxy_DistinctUntilChanged(SCRATCHObservable<T> observable) {
            super(observable);
        }

        @Nonnull
        @Override
        protected ProxyWrappedCallback<T, T> wrapCallback(CallbackWithLifecycle<T> delegate) {
            return new CallbackWrapper<>(delegate);
        }

        @FieldsAreNonnullByDefault
        private static class CallbackWrapper<T> extends ProxyWrappedCallback<T, T> {

            /**
             * The last value forwarded downstream; null means nothing has been forwarded yet or
             * the last forwarded value was null.
             */
            @Nullable
            private T lastResult;

            private CallbackWrapper(@Nonnull CallbackWithLifecycle<T> delegate) {
                super(delegate);
            }

            @Override
            public void onEvent(@Nonnull CallbackWithLifecycle<T> delegate, @Nonnull Token subscriptionToken, T eventData) {
                // Three cases. Before anything has been forwarded, the first non-null value passes
                // and nulls are dropped. After that, a value is forwarded when it differs from
                // lastResult, using Arrays.deepEquals for object arrays, so a new Object[]{1, 2}
                // after an equal array is suppressed. Once a null has been forwarded, lastResult
                // is null again, so a following null is dropped and the next non-null passes.
                if (lastResult == null && eventData != null) {
                    triggerCallback(delegate, eventData);
                } else if (lastResult != null) {
                    boolean isDifferent;
                    if (lastResult instanceof Object[]) {
                        isDifferent = !Arrays.deepEquals((Object[]) lastResult, (Object[]) eventData);
                    } else {
                        isDifferent = !lastResult.equals(eventData);
                    }
                    if (isDifferent) {
                        triggerCallback(delegate, eventData);
                    }
                }
            }

            /**
             * The value is recorded before forwarding, so an event raised again from inside the
             * delegate is compared against it.
             */
            private void triggerCallback(@Nonnull Callback<T> delegate, T eventData) {
                lastResult = eventData;
                delegate.onEvent(decoratedToken(), lastResult);
            }
        }
    }

    /**
     * Delays each event by a per-event interval and forwards it only if no newer event arrives
     * first. Example with 300 ms: a at 0 ms schedules a timer for 300; b at 100 cancels it and
     * schedules b for 400; if nothing else arrives, only b is emitted, at 400.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHObservableProxy_Debounce<T> extends SCRATCHObservableProxy<T, T> {
        private final SCRATCHFunction<? super T, Long> selectorFunction;
        private final SCRATCHTimer.Factory timerFactory;

        private SCRATCHObservableProxy_Debounce(SCRATCHObservable<T> observable, SCRATCHFunction<? super T, Long> selector) {
            // Reads the static timerFactory when the operator is created, not when it is
            // subscribed.
            this(observable, selector, SCRATCHObservable.timerFactory);
        }

        private SCRATCHObservableProxy_Debounce(SCRATCHObservable<T> observable, SCRATCHFunction<? super T, Long> selector, SCRATCHTimer.Factory timerFactory) {
            super(observable);
            this.selectorFunction = selector;
            this.timerFactory = timerFactory;
        }

        @Nonnull
        @Override
        protected ProxyWrappedCallback<T, T> wrapCallback(CallbackWithLifecycle<T> delegate) {
            return new CallbackWrapper<>(delegate, selectorFunction, timerFactory);
        }

        @Override
        protected void doDescribe(SCRATCHMutableJsonNode descriptionNode) {
            descriptionNode.setString("name", getName());

            // Shows the selector's toString; for the TimeUnit overloads that is the interval in
            // milliseconds.
            descriptionNode.setString("debounceInterval", selectorFunction.toString());

            super.doDescribe(descriptionNode);
        }

        @FieldsAreNonnullByDefault
        private static class CallbackWrapper<T> extends ProxyWrappedCallback<T, T> {
            /**
             * Holds the timer carrying the pending event; it is swapped atomically so each
             * replaced timer is cancelled exactly once.
             */
            private final AtomicReference<SCRATCHTimer> timerRef = new AtomicReference<>();
            private final SCRATCHFunction<? super T, Long> selectorFunction;
            private final SCRATCHTimer.Factory timerFactory;

            private CallbackWrapper(@Nonnull CallbackWithLifecycle<T> delegate, @Nonnull SCRATCHFunction<? super T, Long> selectorFunction,
                                    @Nonnull SCRATCHTimer.Factory timerFactory) {
                super(delegate);
                this.selectorFunction = selectorFunction;
                this.timerFactory = timerFactory;
            }

            @Nonnull
            @Override
            protected Token decorateSubscriptionToken(@Nonnull Token token) {
                // Wraps the upstream token in ParentTokenWrapper, so the token given downstream
                // and captured by the timers has its own cancelled flag. TimerCallback checks that
                // flag, so a downstream cancel suppresses a pending event.
                return super.decorateSubscriptionToken(new ParentTokenWrapper(token));
            }

            @Override
            public void onEvent(@Nonnull CallbackWithLifecycle<T> delegate, @Nonnull Token subscriptionToken, T eventData) {
                Token decoratedSubscriptionToken = decoratedToken();
                long selectorTime = selectorFunction.apply(eventData);
                if (selectorTime > 0) {
                    // A new timer is created for each event. The event value is captured in its
                    // TimerCallback, so the timer is the only pending state.
                    SCRATCHTimer newTimer = timerFactory.createNew();
                    // Trigger an event only if time elapses without receiving a new element
                    SCRATCHCancelableUtil.safeCancel(timerRef.getAndSet(newTimer));

                    newTimer.schedule(new TimerCallback<T>(delegate, decoratedSubscriptionToken, eventData), selectorTime);
                } else {
                    // Cancel previous timer, and dispatch the event immediately.
                    SCRATCHCancelableUtil.safeCancel(timerRef.getAndSet(null));
                    // This check matters because ParentTokenWrapper reports only its own flag,
                    // which a downstream cancel sets.
                    if (!decoratedSubscriptionToken.isCancelled()) {
                        delegate.onEvent(decoratedSubscriptionToken, eventData);
                    }
                }
            }

            /**
             * Runs once per scheduled event; the token check drops events whose subscription was
             * cancelled after they were scheduled.
             */
            @FieldsAreNonnullByDefault
            private static class TimerCallback<T> implements SCRATCHTimerCallback {
                private final Callback<T> delegate;
                private final Token decoratedToken;
                @Nullable
                private final T eventData;

                private TimerCallback(@Nonnull Callback<T> delegate, @Nonnull Token decoratedToken,
                                      @Nullable T eventData) {
                    super();
                    this.delegate = delegate;
                    this.decoratedToken = decoratedToken;
                    this.eventData = eventData;
                }

                @Override
                public void onTimeCompletion() {
                    if (!decoratedToken.isCancelled()) {
                        delegate.onEvent(decoratedToken, eventData);
                    }
                }
            }
        }
    }

    /**
     * Collects events into time windows. The first event after a flush opens a window and starts a
     * timer, and later events join the list until the timer fires. Example with 100 ms: a at 0, b
     * at 40 and c at 120 give [a, b] at 100 and [c] at 220. No timer is started until an event
     * arrives.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHObservableProxy_BufferTime<T> extends SCRATCHObservableProxy<T, List<T>> {
        private final SCRATCHDuration duration;
        private final SCRATCHTimer.Factory timerFactory;

        private SCRATCHObservableProxy_BufferTime(SCRATCHObservable<T> observable, SCRATCHDuration duration) {
            this(observable, duration, SCRATCHObservable.timerFactory);
        }

        private SCRATCHObservableProxy_BufferTime(SCRATCHObservable<T> observable, SCRATCHDuration duration, SCRATCHTimer.Factory timerFactory) {
            super(observable);
            this.duration = duration;
            this.timerFactory = timerFactory;
        }

        @Nonnull
        @Override
        protected ProxyWrappedCallback<T, List<T>> wrapCallback(CallbackWithLifecycle<List<T>> delegate) {
            return new CallbackWrapper<>(delegate, duration, timerFactory);
        }

        @Override
        protected void doDescribe(SCRATCHMutableJsonNode descriptionNode) {
            descriptionNode.setString("name", getName());

            descriptionNode.setLong("durationInMs", duration.toMillis());

            super.doDescribe(descriptionNode);
        }

        @FieldsAreNonnullByDefault
        @ParametersAreNonnullByDefault
        private static class CallbackWrapper<T> extends ProxyWrappedCallback<T, List<T>> {

            /**
             * Read and written only inside tasks run by serialQueue.
             */
            @Nullable
            private SCRATCHTimer timer;
            /**
             * Shared with TimerCallback, so that appends and flushes are added to this one queue.
             */
            private final SCRATCHSerialQueue serialQueue = new SCRATCHSerialQueue(SCRATCHSynchronousQueue.getInstance());
            /**
             * The current window. It is null between flushes, which is how the compareAndSet(null,
             * ...) in onEvent detects the first event of a window.
             */
            private final AtomicReference<List<T>> buffer = new AtomicReference<>();
            private final SCRATCHDuration duration;
            private final SCRATCHTimer.Factory timerFactory;

            private CallbackWrapper(CallbackWithLifecycle<List<T>> delegate, SCRATCHDuration duration, SCRATCHTimer.Factory timerFactory) {
                super(delegate);
                this.duration = duration;
                this.timerFactory = timerFactory;
            }

            @Nonnull
            @Override
            protected Token decorateSubscriptionToken(@Nonnull Token token) {
                return super.decorateSubscriptionToken(new ParentTokenWrapper(token));
            }

            @Override
            protected void onEvent(@Nonnull final CallbackWithLifecycle<List<T>> delegate, @Nonnull final Token subscriptionToken, final T eventData) {
                serialQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {

                    @Override
                    public void run() {
                        Token decoratedSubscriptionToken = decoratedToken();
                        final long timeToBufferMillis = duration.toMillis();

                        // The duration is read per event. A value of 0 or less disables buffering,
                        // and each event is sent as a one-element list.
                        if (timeToBufferMillis > 0) {
                            // If this is the first calls to the onEvent. we want to spawn the timer to trigger the buffered events. All subsequent events
                            // will be buffered and will not spawn another timer.
                            if (buffer.compareAndSet(null, new ArrayList<T>())) {
                                if (timer != null) {
                                    SCRATCHCancelableUtil.safeCancel(timer);
                                }

                                // Keep a reference to the timer so that it can be cancelled later.
                                timer = timerFactory.createNew();
                                timer.schedule(new TimerCallback<T>(delegate, decoratedSubscriptionToken, buffer, serialQueue), timeToBufferMillis);
                            }
                            
                            buffer.get().add(eventData);
                        } else {
                            // Cancel previous timer, and dispatch the event immediately.
                            SCRATCHCancelableUtil.safeCancel(timer);
                            if (!decoratedSubscriptionToken.isCancelled()) {
                                delegate.onEvent(decoratedSubscriptionToken, Collections.singletonList(eventData));
                            }

                        }
                    }
                });
            }

            @FieldsAreNonnullByDefault
            @ParametersAreNonnullByDefault
            private static class TimerCallback<T> implements SCRATCHTimerCallback {

                private final Callback<List<T>> delegate;
                private final Token decoratedToken;
                private final AtomicReference<List<T>> buffer;
                private final SCRATCHSerialQueue serialQueue;

                private TimerCallback(Callback<List<T>> delegate, Token decoratedSubscriptionToken, AtomicReference<List<T>> buffer,
                                      SCRATCHSerialQueue serialQueue) {
                    super();
                    this.delegate = delegate;
                    this.decoratedToken = decoratedSubscriptionToken;
                    this.buffer = buffer;
                    this.serialQueue = serialQueue;
                }

                @Override
                public void onTimeCompletion() {
                    // We must put this execution through the serialQueue to trigger this operation serially.
                    serialQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {

                        @Override
                        public void run() {
                            // Swapping in null both takes the window and marks the next event as
                            // the start of a new one. unmodifiableList stops the subscriber from
                            // changing a list this wrapper no longer uses.
                            List<T> listBuffer = buffer.getAndSet(null);
                            if (!decoratedToken.isCancelled()) {
                                delegate.onEvent(decoratedToken, Collections.unmodifiableList(listBuffer));
                            }
                        }
                    });
                }

            }
        }

    }

    /**
     * Emits the latest value seen in each interval, driven by one recurring timer per
     * subscription. Example with 1 s: events 1, 2 and 3 in the first second give 3 at the tick. A
     * second with no events gives nothing, because the slot was cleared at the previous tick.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHObservableProxy_Sample<INOUT> extends SCRATCHObservableProxy<INOUT, INOUT> {
        private final long interval;
        private final TimeUnit unit;
        private final SCRATCHTimer.Factory timerFactory;
        private final SCRATCHDateProvider dateProvider;

        private SCRATCHObservableProxy_Sample(SCRATCHObservable<INOUT> observable, long interval, TimeUnit unit) {
            this(observable, interval, unit, SCRATCHObservable.timerFactory, SCRATCHObservable.dateProvider);
        }

        private SCRATCHObservableProxy_Sample(SCRATCHObservable<INOUT> observable, long interval, TimeUnit unit, SCRATCHTimer.Factory timerFactory,
                                              SCRATCHDateProvider dateProvider) {
            super(observable);
            this.interval = interval;
            this.unit = unit;
            this.timerFactory = timerFactory;
            this.dateProvider = dateProvider;
        }

        @Nonnull
        @Override
        protected ProxyWrappedCallback<INOUT, INOUT> wrapCallback(CallbackWithLifecycle<INOUT> delegate) {
            return new CallbackWrapper<>(delegate, interval, unit, timerFactory, dateProvider);
        }

        @Override
        protected void doDescribe(SCRATCHMutableJsonNode descriptionNode) {
            descriptionNode.setString("name", getName());

            descriptionNode.setLong("interval", interval);
            descriptionNode.setString("unit", unit.toString());

            super.doDescribe(descriptionNode);
        }

        @FieldsAreNonnullByDefault
        private static class CallbackWrapper<INOUT> extends ProxyWrappedCallback<INOUT, INOUT> {
            /**
             * Set in decorateSubscriptionToken and read in onSubscribe, which is why onSubscribe
             * must call super first.
             */
            private final AtomicReference<SCRATCHTimer> timerRef = new AtomicReference<>();
            /**
             * The latest value not yet emitted; null means nothing is pending, so a null event is
             * never emitted.
             */
            private final AtomicReference<INOUT> nextValue = new AtomicReference<>();
            private final long interval;
            private final TimeUnit timeUnit;
            private final SCRATCHTimer.Factory timerFactory;
            private final SCRATCHDateProvider dateProvider;

            private CallbackWrapper(@Nonnull CallbackWithLifecycle<INOUT> delegate, long interval, @Nonnull TimeUnit timeUnit,
                                    @Nonnull SCRATCHTimer.Factory timerFactory, @Nonnull SCRATCHDateProvider dateProvider) {
                super(delegate);
                this.interval = interval;
                this.timeUnit = timeUnit;
                this.timerFactory = timerFactory;
                this.dateProvider = dateProvider;
            }

            @Nonnull
            @Override
            protected Token decorateSubscriptionToken(@Nonnull Token token) {
                // A recurring timer is created for each subscription and tied to the token through
                // SampleTokenWrapper, so cancelling the downstream token also cancels the timer.
                SCRATCHRecurringTimer recurringTimer = new SCRATCHRecurringTimer(timerFactory, dateProvider);

                timerRef.getAndSet(recurringTimer);
                return super.decorateSubscriptionToken(new SampleTokenWrapper(token, recurringTimer));
            }

            @Override
            public void onSubscribe(@Nonnull Token token) {
                super.onSubscribe(token);
                // Scheduled after super.onSubscribe has passed the token to the delegate and
                // filled timerRef; the interval is converted to milliseconds here.
                timerRef.get().schedule(new TimerCallback<INOUT>(nextValue, delegate, decoratedToken()), timeUnit.toMillis(interval));
            }

            @Override
            public void onEvent(@Nonnull CallbackWithLifecycle<INOUT> delegate, @Nonnull Token token, INOUT eventData) {
                // Only records the value; delivery happens on the timer, and an older value not
                // yet emitted is overwritten.
                nextValue.set(eventData);
            }

            @FieldsAreNonnullByDefault
            @ParametersAreNonnullByDefault
            private static class TimerCallback<INOUT> implements SCRATCHTimerCallback {
                private final AtomicReference<INOUT> nextValue;
                private final Callback<INOUT> delegate;
                private final Token decoratedToken;

                private TimerCallback(AtomicReference<INOUT> nextValue, Callback<INOUT> delegate, Token decoratedToken) {
                    this.nextValue = nextValue;
                    this.delegate = delegate;
                    this.decoratedToken = decoratedToken;
                }

                @Override
                public void onTimeCompletion() {
                    // getAndSet(null) consumes the value, so the same value is not emitted on two
                    // ticks.
                    INOUT result = nextValue.getAndSet(null);
                    if (result != null) {
                        delegate.onEvent(decoratedToken, result);
                    }
                }
            }

            @FieldsAreNonnullByDefault
            @ParametersAreNonnullByDefault
            public static class SampleTokenWrapper extends ParentTokenWrapper {
                private final SCRATCHTimer timer;

                private SampleTokenWrapper(Token token, SCRATCHTimer timer) {
                    super(token);
                    this.timer = timer;
                }

                @Override
                public void cancel() {
                    // Cancels the timer first, then marks this token and the upstream token as
                    // cancelled.
                    timer.cancel();
                    super.cancel();
                }
            }
        }
    }

    /**
     * Forwards events while the predicate holds, and the first failing event ends the stream. That
     * event is forwarded only when includeLastValue is set; then onCompleted is sent and the
     * upstream token is cancelled. For takeWhile(x < 3) on 1, 2, 3, 4 the subscriber sees 1 and 2;
     * with includeLastValue it sees 1, 2 and 3.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHObservableProxy_TakeWhile<INOUT> extends SCRATCHObservableProxy<INOUT, INOUT> {
        private final SCRATCHFunction<INOUT, Boolean> predicate;
        private final boolean includeLastValue;

        private SCRATCHObservableProxy_TakeWhile(SCRATCHObservable<INOUT> observable, SCRATCHFunction<INOUT, Boolean> predicate, boolean includeLastValue) {
            super(observable);
            this.predicate = predicate;
            this.includeLastValue = includeLastValue;
        }

        @Nonnull
        @Override
        protected ProxyWrappedCallback<INOUT, INOUT> wrapCallback(CallbackWithLifecycle<INOUT> delegate) {
            return new CallbackWrapper<>(delegate, predicate, includeLastValue);
        }

        @Override
        protected void doDescribe(SCRATCHMutableJsonNode descriptionNode) {
            descriptionNode.setString("name", getName());
            descriptionNode.setBoolean("includeLastValue", includeLastValue);
            descriptionNode.setString("predicate", cleanFunctionName(predicate.toString()));

            super.doDescribe(descriptionNode);
        }

        @FieldsAreNonnullByDefault
        private static class CallbackWrapper<INOUT> extends ProxyWrappedCallback<INOUT, INOUT> {
            private final SCRATCHFunction<INOUT, Boolean> predicate;
            private final boolean includeLastValue;

            private CallbackWrapper(@Nonnull CallbackWithLifecycle<INOUT> delegate, @Nonnull SCRATCHFunction<INOUT, Boolean> predicate,
                                    boolean includeLastValue) {
                super(delegate);
                this.predicate = predicate;
                this.includeLastValue = includeLastValue;
            }

            @Nonnull
            @Override
            protected Token decorateSubscriptionToken(@Nonnull Token token) {
                // ParentTokenWrapper gives the downstream its own cancelled flag, which is checked
                // before the final event and the completion.
                return super.decorateSubscriptionToken(new ParentTokenWrapper(token));
            }

            @Override
            public void onEvent(@Nonnull CallbackWithLifecycle<INOUT> delegate, @Nonnull Token subscriptionToken, INOUT eventData) {
                Token decoratedToken = decoratedToken();
                if (!predicate.apply(eventData)) {
                    // If the downstream has already cancelled, neither the last value nor the
                    // completion is sent, but the upstream token is still cancelled below.
                    if (!decoratedToken.isCancelled()) {
                        if (includeLastValue) {
                            delegate.onEvent(decoratedToken, eventData);
                        }
                        delegate.onCompleted();
                    }
                    subscriptionToken.cancel();
                } else {
                    delegate.onEvent(decoratedToken, eventData);
                }
            }
        }

    }

    /**
     * Passes upstream events until the condition observable emits false, completes or errors, or
     * until the upstream completes or errors. Each downstream subscriber gets its own subscription
     * to condition. Every end path goes through a CancelConditionSubscriptionToken task on
     * serialQueue, and its endOfStreamReached flag lets only the first one take effect.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHObservableProxy_TakeWhileWithObservableCondition<INOUT> extends SCRATCHObservableProxy<INOUT, INOUT> {
        private final SCRATCHObservable<Boolean> condition;

        private SCRATCHObservableProxy_TakeWhileWithObservableCondition(SCRATCHObservable<INOUT> observable, SCRATCHObservable<Boolean> condition) {
            super(observable);
            this.condition = condition;
        }

        @Nonnull
        @Override
        protected ProxyWrappedCallback<INOUT, INOUT> wrapCallback(CallbackWithLifecycle<INOUT> delegate) {
            return new CallbackWrapper<>(delegate, condition);
        }

        @Override
        protected void doDescribe(SCRATCHMutableJsonNode descriptionNode) {
            descriptionNode.setString("name", getName());

            SCRATCHMutableJsonNode conditionDescription = SCRATCHObservable.jsonFactory.newMutableJsonNode();
            // Calls condition.doDescribe directly, so the condition's name appears only if its
            // doDescribe writes one.
            condition.doDescribe(conditionDescription);
            descriptionNode.setJsonNode("condition", conditionDescription);

            super.doDescribe(descriptionNode);
        }

        @FieldsAreNonnullByDefault
        private static class CallbackWrapper<INOUT> extends ProxyWrappedCallback<INOUT, INOUT> {
            /**
             * Events and end-of-stream tasks are all added to this queue; endOfStreamReached and
             * cancelledConditionSubscriptionToken are written only inside those tasks.
             */
            private final SCRATCHSerialQueue serialQueue = new SCRATCHSerialQueue(SCRATCHSynchronousQueue.getInstance());
            private final SCRATCHObservable<Boolean> condition;
            /**
             * Set once the condition token should be cancelled, so a token that arrives late in
             * the condition's onSubscribe is cancelled as soon as it arrives.
             */
            private boolean cancelledConditionSubscriptionToken;
            @Nullable
            private Token conditionSubscriptionToken;
            /**
             * Latched by the first end task; later end tasks and queued events see it and do
             * nothing.
             */
            private boolean endOfStreamReached;

            private CallbackWrapper(@Nonnull CallbackWithLifecycle<INOUT> delegate, @Nonnull SCRATCHObservable<Boolean> condition) {
                super(delegate);
                this.condition = condition;
            }

            private void conditionReached() {
                serialQueue.add(new CancelConditionSubscriptionToken() {
                    @Override
                    void internalRun() {
                        // Runs after cancelConditionSubscriptionToken, so the downstream token
                        // already reads as cancelled when onCompleted arrives.
                        delegate.onCompleted();
                    }
                });
            }

            private void errorReached(@Nonnull final SCRATCHOperationError error) {
                serialQueue.add(new CancelConditionSubscriptionToken() {
                    @Override
                    void internalRun() {
                        delegate.onError(error);
                    }
                });
            }

            private void cancelConditionSubscriptionToken() {
                cancelledConditionSubscriptionToken = true;
                SCRATCHCancelableUtil.safeCancel(conditionSubscriptionToken);
                // decoratedToken is a TakeWhileToken, so cancelling it also cancels the upstream
                // and calls subscriptionCancelled, which queues one more end task. That task finds
                // endOfStreamReached already set and does nothing.
                SCRATCHCancelableUtil.safeCancel(decoratedToken);
            }

            @Override
            public void onSubscribe(@Nonnull Token token) {
                // super comes first so decoratedToken exists before the condition can emit and
                // trigger an end task that cancels it.
                super.onSubscribe(token);

                condition.subscribe(new CallbackWithLifecycle<Boolean>() {
                    @Override
                    public void onSubscribe(@Nonnull Token token) {
                        conditionSubscriptionToken = token;
                        // Covers an end task that ran before this token arrived: the flag is
                        // already set, so the token is cancelled at once.
                        if (cancelledConditionSubscriptionToken) {
                            conditionSubscriptionToken.cancel();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        conditionReached();
                    }

                    @Override
                    public void onError(@Nonnull SCRATCHOperationError error) {
                        errorReached(error);
                    }

                    @Override
                    public void onEvent(@Nonnull Token token, Boolean shouldContinue) {
                        // true is ignored; only false ends the stream.
                        if (!shouldContinue) {
                            conditionReached();
                        }
                    }
                });
            }

            @Override
            public void onCompleted() {
                conditionReached();
            }

            @Override
            public void onError(@Nonnull SCRATCHOperationError error) {
                errorReached(error);
            }

            @Override
            public void onEvent(@Nonnull final CallbackWithLifecycle<INOUT> delegate, @Nonnull final Token subscriptionToken, final INOUT eventData) {
                serialQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {
                    @Override
                    public void run() {
                        // Checked when the task runs, so events queued before the end task are
                        // dropped once it has run; the null check covers events that arrive before
                        // onSubscribe.
                        if (!endOfStreamReached && decoratedToken != null && !decoratedToken.isCancelled()) {
                            delegate.onEvent(decoratedToken(), eventData);
                        }
                    }
                });
            }

            @Nonnull
            @Override
            protected Token decorateSubscriptionToken(@Nonnull Token token) {
                return super.decorateSubscriptionToken(new TakeWhileToken<INOUT>(this, token));
            }

            /**
             * Called from TakeWhileToken.cancel after the upstream has been cancelled. The queued
             * task only latches the end and cancels the condition; nothing is sent downstream.
             */
            public void subscriptionCancelled() {
                serialQueue.add(new CancelConditionSubscriptionToken() {
                    @Override
                    void internalRun() {
                        // This operator simply needs to know the condition subscription token is cancelled, and
                        // we don't need to take this lifecycle event into consideration.
                        // The upstream subscription token of this operator has been cancelled already (since it has called this method).
                    }
                });
            }

            /**
             * An inner class, so it can read and write the wrapper's fields. The
             * endOfStreamReached latch means whichever end task runs first decides whether the
             * downstream sees completion, an error or nothing.
             */
            @FieldsAreNonnullByDefault
            @ParametersAreNonnullByDefault
            private abstract class CancelConditionSubscriptionToken extends SCRATCHQueueTaskImpl {
                private CancelConditionSubscriptionToken() {
                    super(SCRATCHQueueTask.Priority.NORMAL);
                }

                @Override
                public void run() {
                    if (!endOfStreamReached) {
                        endOfStreamReached = true;
                        cancelConditionSubscriptionToken();
                        internalRun();
                    }
                }

                abstract void internalRun();
            }

            /**
             * The token handed downstream. The first cancel cancels the upstream token and tells
             * the wrapper to stop the condition subscription; the wrapper is held weakly so the
             * token does not keep it alive. Repeated cancels are ignored by the compareAndSet.
             */
            @FieldsAreNonnullByDefault
            @ParametersAreNonnullByDefault
            private static class TakeWhileToken<INOUT> implements Token {
                private final AtomicBoolean isCancelled = new AtomicBoolean();
                private final SCRATCHWeakReference<CallbackWrapper<INOUT>> weakParent;
                private final Token delegateToken;

                private TakeWhileToken(CallbackWrapper<INOUT> callbackWrapper, Token delegateToken) {
                    this.weakParent = new SCRATCHWeakReference<>(callbackWrapper);
                    this.delegateToken = delegateToken;
                }

                @Override
                public void cancel() {
                    if (isCancelled.compareAndSet(false, true)) {
                        delegateToken.cancel();
                        CallbackWrapper<INOUT> parent = weakParent.get();
                        if (parent != null) {
                            parent.subscriptionCancelled();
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
            }
        }

    }

    /**
     * Holds the most recent event and emits it only when the upstream completes, followed by
     * completion; with no events, the completion becomes NO_SUCH_ELEMENT_ERROR. For 1, 2, 3 and
     * then completion, the subscriber receives 3 and then onCompleted.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHObservableProxy_Last<INOUT> extends SCRATCHObservableProxy<INOUT, INOUT> {
        private SCRATCHObservableProxy_Last(SCRATCHObservable<INOUT> observable) {
            super(observable);
        }

        @Nonnull
        @Override
        protected ProxyWrappedCallback<INOUT, INOUT> wrapCallback(CallbackWithLifecycle<INOUT> delegate) {
            return new CallbackWrapper<>(delegate);
        }

        @FieldsAreNonnullByDefault
        private static class CallbackWrapper<INOUT> extends ProxyWrappedCallback<INOUT, INOUT> {
            @Nullable
            private INOUT lastValue;
            @Nullable
            private Token subscriptionToken;

            private CallbackWrapper(@Nonnull CallbackWithLifecycle<INOUT> delegate) {
                super(delegate);
            }

            @Nonnull
            @Override
            protected Token decorateSubscriptionToken(@Nonnull Token token) {
                return super.decorateSubscriptionToken(new ParentTokenWrapper(token));
            }

            @Override
            public void onEvent(@Nonnull CallbackWithLifecycle<INOUT> delegate, @Nonnull Token subscriptionToken, INOUT eventData) {
                // The stored token only marks that at least one event arrived, so a null last
                // value is still emitted rather than treated as no element.
                this.subscriptionToken = subscriptionToken;
                this.lastValue = eventData;
            }

            @Override
            public void onCompleted() {
                if (subscriptionToken != null) {
                    delegate.onEvent(decoratedToken(), lastValue);
                    super.onCompleted();
                } else {
                    delegate.onError(NO_SUCH_ELEMENT_ERROR);
                }
            }

        }
    }

    /**
     * Emits the first event and completes. The upstream token is cancelled before forwarding, and
     * completion is sent only if the downstream did not cancel while handling the event. Any
     * onCompleted that reaches this wrapper is turned into NO_SUCH_ELEMENT_ERROR.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHObservableProxy_First<INOUT> extends SCRATCHObservableProxy<INOUT, INOUT> {
        private SCRATCHObservableProxy_First(SCRATCHObservable<INOUT> observable) {
            super(observable);
        }

        @Nonnull
        @Override
        protected ProxyWrappedCallback<INOUT, INOUT> wrapCallback(CallbackWithLifecycle<INOUT> delegate) {
            return new CallbackWrapper<>(delegate);
        }

        @FieldsAreNonnullByDefault
        private static class CallbackWrapper<INOUT> extends ProxyWrappedCallback<INOUT, INOUT> {
            private CallbackWrapper(CallbackWithLifecycle<INOUT> delegate) {
                super(delegate);
            }

            @Nonnull
            @Override
            protected Token decorateSubscriptionToken(@Nonnull Token token) {
                return super.decorateSubscriptionToken(new ParentTokenWrapper(token));
            }

            @Override
            public void onCompleted() {
                delegate.onError(NO_SUCH_ELEMENT_ERROR);
            }

            @Override
            public void onEvent(@Nonnull CallbackWithLifecycle<INOUT> delegate, @Nonnull Token subscriptionToken, INOUT eventData) {
                // The upstream token is cancelled before the event is forwarded, so the delegate
                // handles the event after the subscription has already been ended.
                subscriptionToken.cancel();
                Token token = decoratedToken();
                delegate.onEvent(token, eventData);
                // Completion is skipped when the delegate cancelled the decorated token while
                // handling the event.
                if (!token.isCancelled()) {
                    delegate.onCompleted();
                }
            }

        }
    }

    /**
     * Forwards the first `remaining` events, then completes and cancels the upstream. For take(2)
     * on a, b, c: after a the count is 1; after b it is 0, so completion follows b and the
     * upstream is cancelled.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHObservableProxy_Take<INOUT> extends SCRATCHObservableProxy<INOUT, INOUT> {
        /**
         * The initial count is copied into each subscription's wrapper, so each subscriber counts
         * on its own.
         */
        private final int remaining;

        private SCRATCHObservableProxy_Take(SCRATCHObservable<INOUT> observable, int remaining) {
            super(observable);
            this.remaining = remaining;
        }

        @Nonnull
        @Override
        protected ProxyWrappedCallback<INOUT, INOUT> wrapCallback(CallbackWithLifecycle<INOUT> delegate) {
            return new CallbackWrapper<>(delegate, remaining);
        }

        @Override
        protected void doDescribe(SCRATCHMutableJsonNode descriptionNode) {
            descriptionNode.setString("name", getName());
            descriptionNode.setInt("remaining", remaining);

            super.doDescribe(descriptionNode);
        }

        @FieldsAreNonnullByDefault
        private static class CallbackWrapper<INOUT> extends ProxyWrappedCallback<INOUT, INOUT> {
            private int remaining;

            private CallbackWrapper(@Nonnull CallbackWithLifecycle<INOUT> delegate, int remaining) {
                super(delegate);
                this.remaining = remaining;
            }

            @Nonnull
            @Override
            protected Token decorateSubscriptionToken(@Nonnull Token token) {
                return super.decorateSubscriptionToken(new ParentTokenWrapper(token));
            }

            @Override
            public void onSubscribe(@Nonnull Token token) {
                super.onSubscribe(token);
                // Zero means no event may pass: completion is sent right after the delegate's
                // onSubscribe, and the upstream token is cancelled.
                if (remaining == 0) {
                    delegate.onCompleted();
                    token.cancel();
                }
            }

            @Override
            public void onEvent(@Nonnull CallbackWithLifecycle<INOUT> delegate, @Nonnull Token subscriptionToken, INOUT eventData) {
                Token token = decoratedToken();
                delegate.onEvent(token, eventData);
                // The decrement sits inside the Validate.isTrue argument, so it must stay there
                // when editing. The check fails when an event arrives after the count has reached
                // 0, or on the first event when the initial count was negative.
                Validate.isTrue(--remaining >= 0);
                if (remaining == 0) {
                    if (!token.isCancelled()) {
                        delegate.onCompleted();
                    }
                    subscriptionToken.cancel();
                }
            }
        }
    }

    /**
     * For each upstream event, func builds an inner observable; the previous inner subscription is
     * cancelled, and only the newest inner's events reach the subscriber. Inner observables are
     * observed on a serial queue that belongs to the subscription. The stream completes once the
     * upstream has completed and the current inner has completed or errored, and it errors at once
     * on an upstream error; inner errors are not forwarded.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHObservableProxy_SwitchMap<INPUT, OUTPUT> extends SCRATCHObservableProxy<INPUT, OUTPUT> {
        private final SCRATCHFunction<? super INPUT, SCRATCHObservable<OUTPUT>> func;

        private SCRATCHObservableProxy_SwitchMap(SCRATCHObservable<INPUT> observable, SCRATCHFunction<? super INPUT, SCRATCHObservable<OUTPUT>> func) {
            super(observable);
            this.func = func;
        }

        @Nonnull
        @Override
        protected ProxyWrappedCallback<INPUT, OUTPUT> wrapCallback(CallbackWithLifecycle<OUTPUT> delegate) {
            return new MapCallbackWrapper<>(delegate, func, this);
        }

        @Override
        protected void doDescribe(SCRATCHMutableJsonNode descriptionNode) {

            descriptionNode.setString("name", getName());

            descriptionNode.setString("func", cleanFunctionName(func.toString()));

            super.doDescribe(descriptionNode);
        }

        /**
         * The token given downstream. Cancelling it once cancels the upstream and makes the
         * wrapper drop its inner subscription.
         */
        @FieldsAreNonnullByDefault
        @ParametersAreNonnullByDefault
        private static class SwitchMapToken<INPUT, OUTPUT> implements Token {
            private final AtomicBoolean isCancelled = new AtomicBoolean();
            private final SCRATCHWeakReference<MapCallbackWrapper<INPUT, OUTPUT>> weakParent;
            private final Token delegateToken;

            private SwitchMapToken(MapCallbackWrapper<INPUT, OUTPUT> callbackWrapper, Token delegateToken) {
                this.weakParent = new SCRATCHWeakReference<>(callbackWrapper);
                this.delegateToken = delegateToken;
            }

            @Override
            public void cancel() {
                if (isCancelled.compareAndSet(false, true)) {
                    delegateToken.cancel();
                    MapCallbackWrapper<INPUT, OUTPUT> parent = weakParent.get();
                    if (parent != null) {
                        parent.subscriptionCancelled();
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
        }

        /**
         * Subscribes to one inner observable. Its events go downstream with the outer decorated
         * token, so a cancel from the subscriber goes through SwitchMapToken and tears down the
         * whole switchMap. onSubscribe only stores the inner token and does not call super, so the
         * downstream is told about the subscription once, by the outer wrapper.
         */
        @FieldsAreNonnullByDefault
        private static class SwitchCallbackWrapper<T> extends ProxyWrappedCallback<T, T> {

            /**
             * The inner token used by detachFromInnerObservable to cancel this inner; null until
             * the inner observable calls onSubscribe.
             */
            @Nullable
            private Token subscriptionToken;
            private final SCRATCHWeakReference<MapCallbackWrapper> weakParent;
            private final Token mapDecoratedToken;

            private SwitchCallbackWrapper(@Nonnull MapCallbackWrapper mapCallbackWrapper, @Nonnull CallbackWithLifecycle<T> delegate,
                                          @Nonnull Token subscriptionToken) {
                super(delegate);
                this.weakParent = new SCRATCHWeakReference<>(mapCallbackWrapper);
                this.mapDecoratedToken = subscriptionToken;
            }

            @Override
            protected void onEvent(@Nonnull CallbackWithLifecycle<T> delegate, @Nonnull Token subscriptionToken, T eventData) {
                if (!mapDecoratedToken.isCancelled()) {
                    // Checks the outer token, so after the subscriber cancels, events from an
                    // inner that is still finishing are dropped.
                    delegate.onEvent(mapDecoratedToken, eventData);
                }
            }

            @Override
            public void onSubscribe(@Nonnull Token subscriptionToken) {
                this.subscriptionToken = subscriptionToken;
            }

            @Override
            public void onCompleted() {
                MapCallbackWrapper parent = weakParent.get();
                if (parent != null) {
                    // Either outcome only marks the inner as done; the inner's error itself is not
                    // sent downstream.
                    parent.childObservableCompletedOrError();
                }
            }

            @Override
            public void onError(@Nonnull SCRATCHOperationError error) {
                MapCallbackWrapper parent = weakParent.get();
                if (parent != null) {
                    parent.childObservableCompletedOrError();
                }
            }
        }

        @FieldsAreNonnullByDefault
        private static class MapCallbackWrapper<INPUT, OUTPUT> extends ProxyWrappedCallback<INPUT, OUTPUT> {
            private final SCRATCHWeakReference<SCRATCHObservableProxy_SwitchMap<INPUT, OUTPUT>> weakParentObservable;
            /**
             * Holds the current inner wrapper. It is null between detach and attach, which the
             * compareAndSet in onEvent relies on.
             */
            private final AtomicReference<SwitchCallbackWrapper> currentSwitchCallbackWrapper = new AtomicReference<>();
            private final SCRATCHFunction<? super INPUT, SCRATCHObservable<OUTPUT>> func;
            @Nullable
            private SCRATCHOperationError upstreamError;
            private boolean upstreamIsCompleted;
            /**
             * Starts true, so an upstream that completes before any event completes the switchMap
             * at once.
             */
            private boolean childIsCompletedOrError = true;
            /**
             * Allows only one terminal notification even when the upstream and inner end paths
             * both reach processObservableLifeCycle.
             */
            private final AtomicBoolean completedDispatched = new AtomicBoolean();
            private final SCRATCHSerialQueue serialQueue = new SCRATCHSerialQueue(SCRATCHSynchronousQueue.getInstance());

            private MapCallbackWrapper(@Nonnull CallbackWithLifecycle<OUTPUT> delegate,
                                       @Nonnull SCRATCHFunction<? super INPUT, SCRATCHObservable<OUTPUT>> func,
                                       @Nonnull SCRATCHObservableProxy_SwitchMap<INPUT, OUTPUT> observable) {
                super(delegate);
                this.func = func;
                this.weakParentObservable = new SCRATCHWeakReference<>(observable);
            }

            @Nonnull
            @Override
            protected Token decorateSubscriptionToken(@Nonnull Token token) {
                return super.decorateSubscriptionToken(new SwitchMapToken<>(this, token));
            }

            @Override
            protected void onEvent(@Nonnull CallbackWithLifecycle<OUTPUT> delegate, @Nonnull Token subscriptionToken, INPUT eventData) {
                // Cancels and clears the previous inner before creating the next. For events a
                // then b, a's inner is cancelled just before b's inner is subscribed.
                detachFromInnerObservable();

                SwitchCallbackWrapper<OUTPUT> childSubscription = new SwitchCallbackWrapper<>(this, delegate, decoratedToken());
                // Fails when another onEvent set a wrapper between the detach above and this
                // point, which happens when two upstream events are processed at the same time.
                if (!this.currentSwitchCallbackWrapper.compareAndSet(null, childSubscription)) {
                    SCRATCHObservableProxy_SwitchMap<INPUT, OUTPUT> parent = weakParentObservable.get();
                    // The upstream's description is added to the message to show which switchMap
                    // hit the race.
                    String parentObservableDescription = parent != null ? parent.describe().toString() : "";
                    throw new RuntimeException("A race condition has occurred: there already is another registered innerObservable. Try making "
                            + "the `upstream` observable serialized by calling `serialize()` on it. SourceObservable " + parentObservableDescription);
                }

                // Marks the new inner as running, so an upstream completion waits for it.
                childIsCompletedOrError = false;
                // observeOn(serialQueue) routes the inner's events, completion and errors through
                // this wrapper's own serial queue.
                func.apply(eventData).observeOn(serialQueue).subscribe(childSubscription);
            }

            @Override
            public void onCompleted() {
                upstreamIsCompleted = true;
                processObservableLifeCycle();
            }

            @Override
            public void onError(@Nonnull SCRATCHOperationError error) {
                // An upstream error detaches the inner and is reported at once, without waiting
                // for the inner to finish.
                upstreamIsCompleted = true;
                this.upstreamError = error;
                detachFromInnerObservable();
                processObservableLifeCycle();
            }

            private void detachFromInnerObservable() {
                SwitchCallbackWrapper subscription = currentSwitchCallbackWrapper.getAndSet(null);
                if (subscription != null) {
                    // Only the latest subscription will be kept alive.
                    SCRATCHCancelableUtil.safeCancel(subscription.subscriptionToken);
                }
            }

            /**
             * No special synchronization checks with parent is required since this method is called from the serial queue. This method should only get
             * called once per subscription to the parent map observable.
             */
            private void childObservableCompletedOrError() {
                childIsCompletedOrError = true;
                processObservableLifeCycle();
            }

            /**
             * An upstream error takes precedence over completion; completion needs both the
             * upstream and the current inner to be done. Example: the upstream completes while
             * inner B is running, so nothing is sent; when B completes, onCompleted is sent once.
             */
            private void processObservableLifeCycle() {
                if (upstreamError != null) {
                    if (completedDispatched.compareAndSet(false, true)) {
                        super.onError(upstreamError);
                    }
                } else if (upstreamIsCompleted && childIsCompletedOrError) {
                    if (completedDispatched.compareAndSet(false, true)) {
                        super.onCompleted();
                    }
                }
            }

            /**
             * Called by SwitchMapToken. decoratedToken is that same SwitchMapToken, so safeCancel
             * finds it already cancelled, and the inner subscription is then cancelled as well.
             */
            public void subscriptionCancelled() {
                Token token = this.decoratedToken;
                SCRATCHCancelableUtil.safeCancel(token);
                detachFromInnerObservable();
            }
        }
    }

    /**
     * Sends defaultValue once after subscribing, unless the upstream has already sent a value by
     * then. A source that emits during subscribe suppresses the default; a silent source lets it
     * through.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHObservableProxy_DefaultValueOnSubscription<INOUT> extends SCRATCHObservableProxy<INOUT, INOUT> {
        @Nullable
        private final INOUT defaultValue;

        private SCRATCHObservableProxy_DefaultValueOnSubscription(SCRATCHObservable<INOUT> observable, @Nullable INOUT defaultValue) {
            super(observable);
            this.defaultValue = defaultValue;
        }

        @Nonnull
        @Override
        protected ProxyWrappedCallback<INOUT, INOUT> wrapCallback(CallbackWithLifecycle<INOUT> delegate) {
            return new CallbackWrapper<>(delegate, defaultValue);
        }

        @Override
        protected void afterSubscribe(ProxyWrappedCallback<INOUT, INOUT> callback) {
            super.afterSubscribe(callback);
            CallbackWrapper<INOUT> callbackWrapper = (CallbackWrapper<INOUT>) callback;
            // Runs after upstream.subscribe has returned, so any event emitted synchronously
            // during subscribe has already been counted.
            callbackWrapper.dispatchDefaultValueAfterSubscription();
        }

        @Override
        protected void doDescribe(SCRATCHMutableJsonNode descriptionNode) {
            descriptionNode.setString("name", getName());
            descriptionNode.setString("defaultValue", String.valueOf(defaultValue));
            super.doDescribe(descriptionNode);
        }

        @FieldsAreNonnullByDefault
        private static class CallbackWrapper<INOUT> extends ProxyWrappedCallback<INOUT, INOUT> {
            /**
             * Counts events dispatched before the default task runs; it is changed only inside
             * serialQueue tasks.
             */
            private final AtomicInteger dispatchedValueCount = new AtomicInteger();
            private final SCRATCHSerialQueue serialQueue = new SCRATCHSerialQueue(SCRATCHSynchronousQueue.getInstance());
            @Nullable
            private final INOUT defaultValue;

            private CallbackWrapper(@Nonnull CallbackWithLifecycle<INOUT> delegate, @Nullable INOUT defaultValue) {
                super(delegate);
                this.defaultValue = defaultValue;
            }

            @Override
            public void onEvent(@Nonnull final CallbackWithLifecycle<INOUT> delegate, @Nonnull final Token subscriptionToken, final INOUT eventData) {
                serialQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {
                    @Override
                    public void run() {
                        // This is the upstream token. Since decorateSubscriptionToken is not
                        // overridden, it is the same object the downstream received.
                        if (!subscriptionToken.isCancelled()) {
                            dispatchedValueCount.incrementAndGet();
                            delegate.onEvent(subscriptionToken, eventData);
                        }

                    }
                });
            }

            public void dispatchDefaultValueAfterSubscription() {
                serialQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {
                    @Override
                    public void run() {
                        // getAndDecrement reads the count as it stood when this task ran. A value
                        // of 0 means no event went out, so the default is sent.
                        if (dispatchedValueCount.getAndDecrement() == 0 && decoratedToken != null && !decoratedToken.isCancelled()) {
                            delegate.onEvent(decoratedToken, defaultValue);
                        }
                    }
                });

            }
        }

    }

    /**
     * Replays the given values to every subscriber from onSubscribe, after the delegate has
     * received the token, and then forwards upstream events unchanged. A cancel during the replay
     * stops the remaining values.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHObservableProxy_StartWith<INOUT> extends SCRATCHObservableProxy<INOUT, INOUT> {
        private final INOUT[] values;

        @SafeVarargs
        private SCRATCHObservableProxy_StartWith(SCRATCHObservable<INOUT> observable, INOUT... values) {
            super(observable);
            this.values = values;
        }

        @Nonnull
        @Override
        protected ProxyWrappedCallback<INOUT, INOUT> wrapCallback(CallbackWithLifecycle<INOUT> delegate) {
            return new CallbackWrapper<>(delegate, values);
        }

        @Override
        protected void doDescribe(SCRATCHMutableJsonNode descriptionNode) {
            descriptionNode.setString("name", getName());

            descriptionNode.setInt("valuesCount", values.length);

            SCRATCHMutableJsonArray array = SCRATCHObservable.jsonFactory.newMutableJsonArray();
            int index = 0;
            for (INOUT object : values) {
                SCRATCHMutableJsonNode valueNode = SCRATCHObservable.jsonFactory.newMutableJsonNode();
                // Each value becomes its own one-key object named by its index, converted with
                // toString; values x and y give objects with keys [0] and [1].
                valueNode.setString("[" + index++ + "]", object.toString());
                array.addNode(valueNode);
            }

            descriptionNode.setJsonArray("values", array);

            super.doDescribe(descriptionNode);
        }

        @FieldsAreNonnullByDefault
        private static class CallbackWrapper<INOUT> extends ProxyWrappedCallback<INOUT, INOUT> {
            private final INOUT[] values;

            @SafeVarargs
            private CallbackWrapper(@Nonnull CallbackWithLifecycle<INOUT> delegate, INOUT... values) {
                super(delegate);
                this.values = values;
            }

            @Override
            public void onSubscribe(@Nonnull Token token) {
                super.onSubscribe(token);

                Token decoratedToken = decoratedToken();
                for (INOUT value : values) {
                    if (decoratedToken.isCancelled()) {
                        break;
                    }
                    delegate.onEvent(decoratedToken, value);
                }
            }

            @Override
            public void onEvent(@Nonnull CallbackWithLifecycle<INOUT> delegate, @Nonnull Token token, INOUT eventData) {
                delegate.onEvent(decoratedToken(), eventData);
            }
        }
    }

    /**
     * Moves delivery of events, completion and errors onto an execution queue; onSubscribe is
     * still delivered on the upstream's calling thread. Each queued task checks the downstream
     * token again when it runs, so a cancel drops tasks that are already queued.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHObservableProxy_ObserveOn<INOUT> extends SCRATCHObservableProxy<INOUT, INOUT> {

        private final SCRATCHExecutionQueue queue;

        private SCRATCHObservableProxy_ObserveOn(SCRATCHObservable<INOUT> observable, SCRATCHExecutionQueue queue) {
            super(observable);
            // The queue is passed through SCRATCHSerialQueue.wrapExecutionQueueIfNotSerial before
            // use, and every subscription of this proxy shares it.
            this.queue = SCRATCHSerialQueue.wrapExecutionQueueIfNotSerial(queue);
        }

        @Nonnull
        @Override
        protected ProxyWrappedCallback<INOUT, INOUT> wrapCallback(CallbackWithLifecycle<INOUT> delegate) {
            return new CallbackWrapper<>(delegate, queue);
        }

        @Override
        protected void doDescribe(SCRATCHMutableJsonNode descriptionNode) {
            descriptionNode.setString("name", getName());
            descriptionNode.setString("executionQueue", cleanFunctionName(queue.toString()));
            super.doDescribe(descriptionNode);
        }

        @FieldsAreNonnullByDefault
        private static class CallbackWrapper<INOUT> extends ProxyWrappedCallback<INOUT, INOUT> {
            private final SCRATCHExecutionQueue queue;

            private CallbackWrapper(@Nonnull CallbackWithLifecycle<INOUT> delegate, @Nonnull SCRATCHExecutionQueue queue) {
                super(delegate);
                this.queue = queue;
            }

            @Override
            public void onEvent(@Nonnull CallbackWithLifecycle<INOUT> delegate, @Nonnull Token subscriptionToken, INOUT eventData) {
                queue.add(new OnEventQueueTask<>(delegate, decoratedToken(), eventData));
            }

            /**
             * Completion and errors are posted like events, and they are also dropped if the token
             * has been cancelled by the time they run.
             */
            @Override
            public void onCompleted() {
                queue.add(new OnCompletedQueueTask(delegate, decoratedToken()));
            }

            @Override
            public void onError(@Nonnull SCRATCHOperationError error) {
                queue.add(new OnErrorQueueTask(delegate, decoratedToken(), error));
            }

            @Nonnull
            @Override
            protected Token decorateSubscriptionToken(@Nonnull Token token) {
                // ParentTokenWrapper gives the queued tasks a flag that a downstream cancel sets
                // at once, even while tasks are still waiting.
                return super.decorateSubscriptionToken(new ParentTokenWrapper(token));
            }

            @FieldsAreNonnullByDefault
            private static class OnEventQueueTask<INOUT> extends SCRATCHQueueTaskImpl {
                private final CallbackWithLifecycle<INOUT> delegate;
                private final Token decoratedToken;
                @Nullable
                private final INOUT eventData;

                private OnEventQueueTask(@Nonnull CallbackWithLifecycle<INOUT> delegate, @Nonnull Token decoratedToken,
                                         @Nullable INOUT eventData) {
                    super(SCRATCHQueueTask.Priority.NORMAL);
                    this.delegate = delegate;
                    this.decoratedToken = decoratedToken;
                    this.eventData = eventData;
                }

                @Override
                public void run() {
                    if (!decoratedToken.isCancelled()) {
                        delegate.onEvent(decoratedToken, eventData);
                    }
                }
            }

            @FieldsAreNonnullByDefault
            @ParametersAreNonnullByDefault
            private static class OnCompletedQueueTask extends SCRATCHQueueTaskImpl {
                private final CallbackWithLifecycle delegate;
                private final Token token;

                private OnCompletedQueueTask(CallbackWithLifecycle delegate, Token token) {
                    super(SCRATCHQueueTask.Priority.NORMAL);
                    this.delegate = delegate;
                    this.token = token;
                }

                @Override
                public void run() {
                    if (!token.isCancelled()) {
                        delegate.onCompleted();
                    }
                }
            }

            @FieldsAreNonnullByDefault
            @ParametersAreNonnullByDefault
            private static class OnErrorQueueTask extends SCRATCHQueueTaskImpl {
                private final CallbackWithLifecycle delegate;
                private final Token token;
                private final SCRATCHOperationError error;

                private OnErrorQueueTask(CallbackWithLifecycle delegate, Token token, SCRATCHOperationError error) {
                    super(SCRATCHQueueTask.Priority.NORMAL);
                    this.delegate = delegate;
                    this.token = token;
                    this.error = error;
                }

                @Override
                public void run() {
                    if (!token.isCancelled()) {
                        delegate.onError(error);
                    }
                }
            }
        }
    }

    /**
     * Applies func to each event on the calling thread and forwards the result. The token is not
     * wrapped, so the downstream receives the upstream token itself.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHObservableProxy_Map<INPUT, OUTPUT> extends SCRATCHObservableProxy<INPUT, OUTPUT> {
        private final SCRATCHFunction<? super INPUT, ? extends OUTPUT> func;

        private SCRATCHObservableProxy_Map(final SCRATCHObservable<INPUT> observable, final SCRATCHFunction<? super INPUT, ? extends OUTPUT> func) {
            super(observable);
            this.func = func;
        }

        @Nonnull
        @Override
        protected ProxyWrappedCallback<INPUT, OUTPUT> wrapCallback(CallbackWithLifecycle<OUTPUT> delegate) {
            return new CallbackWrapper<>(delegate, func);
        }

        @Override
        protected void doDescribe(SCRATCHMutableJsonNode descriptionNode) {
            descriptionNode.setString("name", getName());

            descriptionNode.setString("func", cleanFunctionName(func.toString()));

            super.doDescribe(descriptionNode);
        }

        @FieldsAreNonnullByDefault
        private static class CallbackWrapper<INPUT, OUTPUT> extends ProxyWrappedCallback<INPUT, OUTPUT> {
            private final SCRATCHFunction<? super INPUT, ? extends OUTPUT> func;

            private CallbackWrapper(@Nonnull CallbackWithLifecycle<OUTPUT> delegate, @Nonnull SCRATCHFunction<? super INPUT, ? extends OUTPUT> func) {
                super(delegate);
                this.func = func;
            }

            @Override
            public void onEvent(@Nonnull CallbackWithLifecycle<OUTPUT> delegate, @Nonnull Token subscriptionToken, INPUT eventData) {
                delegate.onEvent(decoratedToken(), func.apply(eventData));
            }
        }
    }

    /**
     * Leaves events untouched and only changes how the chain is described. describe returns the
     * function's node for the upstream, and when this stage is nested inside another, the same
     * node appears under descriptionOverride.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHObservableProxy_DescribeWith<T> extends SCRATCHObservableProxy<T, T> {
        private final SCRATCHFunction<SCRATCHObservable<? super T>, SCRATCHJsonNode> describeFunction;

        private SCRATCHObservableProxy_DescribeWith(SCRATCHObservable<T> observable, SCRATCHFunction<SCRATCHObservable<? super T>, SCRATCHJsonNode> describeFunction) {
            super(observable);
            this.describeFunction = describeFunction;
        }

        @Nonnull
        @Override
        protected ProxyWrappedCallback<T, T> wrapCallback(CallbackWithLifecycle<T> delegate) {
            return new CallbackWrapper<>(delegate);
        }

        @Nonnull
        @Override
        public SCRATCHJsonNode describe() {
            // Replaces the whole description, including the name, with the function's result for
            // the upstream observable.
            return describeFunction.apply(upstreamObservable);
        }

        @Override
        protected void doDescribe(SCRATCHMutableJsonNode descriptionNode) {
            descriptionNode.setJsonNode("descriptionOverride", describeFunction.apply(upstreamObservable));
        }

        @FieldsAreNonnullByDefault
        private static class CallbackWrapper<T> extends ProxyWrappedCallback<T, T> {

            private CallbackWrapper(@Nonnull CallbackWithLifecycle<T> delegate) {
                super(delegate);
            }

            @Override
            public void onEvent(@Nonnull CallbackWithLifecycle<T> delegate, @Nonnull Token subscriptionToken, T eventData) {
                delegate.onEvent(decoratedToken(), eventData);
            }
        }
    }

    /**
     * Sends SCRATCHTimeoutError if the timeout passes after subscription, or after the last event,
     * without a new event. Timer and lifecycle handling run as tasks on one serial queue per
     * subscription, and each terminal task cancels the timer and the downstream token so later
     * tasks do nothing. Example with 5 s: an event at 3 s and then silence gives a timeout error
     * at 8 s.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SCRATCHObservableProxy_Timeout<T> extends SCRATCHObservableProxy<T, T> {
        private final SCRATCHDuration timeout;
        private final SCRATCHTimer.Factory innerTimerFactory;

        private SCRATCHObservableProxy_Timeout(SCRATCHObservable<T> observable, SCRATCHDuration timeout, SCRATCHTimer.Factory timerFactory) {
            super(observable);
            // The check runs at construction, so timeout() with a zero or negative duration fails
            // when the operator is built.
            Validate.isTrue(timeout.toMillis() > 0);
            this.timeout = timeout;
            this.innerTimerFactory = timerFactory;
        }

        @Nonnull
        @Override
        protected ProxyWrappedCallback<T, T> wrapCallback(CallbackWithLifecycle<T> delegate) {
            return new TimeoutCallbackWrapper<>(delegate, timeout, innerTimerFactory);
        }

        @Override
        protected void doDescribe(SCRATCHMutableJsonNode descriptionNode) {
            descriptionNode.setString("name", getName());
            descriptionNode.setString("timeout", timeout.toString());
            super.doDescribe(descriptionNode);
        }

        @FieldsAreNonnullByDefault
        @ParametersAreNonnullByDefault
        private static class TimeoutCallbackWrapper<T> extends ProxyWrappedCallback<T, T> {
            private final AtomicReference<SCRATCHTimer> timerRef = new AtomicReference<>();
            private final SCRATCHSerialQueue serialQueue = new SCRATCHSerialQueue(SCRATCHSynchronousQueue.getInstance());
            private final SCRATCHDuration timeout;
            private final SCRATCHTimer.Factory innerTimerFactory;

            private TimeoutCallbackWrapper(CallbackWithLifecycle<T> delegate, SCRATCHDuration timeout, SCRATCHTimer.Factory innerTimerFactory) {
                super(delegate);
                this.timeout = timeout;
                this.innerTimerFactory = innerTimerFactory;
            }

            @Nonnull
            @Override
            protected Token decorateSubscriptionToken(@Nonnull Token token) {
                return super.decorateSubscriptionToken(new TimeoutToken<>(token, this));
            }

            @Override
            public void onSubscribe(@Nonnull Token token) {
                // The first timer starts before super.onSubscribe, so the timeout also counts time
                // spent in the delegate's onSubscribe.
                SCRATCHTimer timer = innerTimerFactory.createNew();
                SCRATCHCancelableUtil.safeCancel(timerRef.getAndSet(timer));
                timer.schedule(new TimerCallback<>(this), timeout.toMillis());
                super.onSubscribe(token);
            }

            @Override
            public void onEvent(@Nonnull final CallbackWithLifecycle<T> delegate, @Nonnull final Token subscriptionToken, final T eventData) {
                final TimeoutCallbackWrapper<T> parentCallbackWrapper = this;
                serialQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {

                    @Override
                    public void run() {
                        Token decoratedSubscriptionToken = decoratedToken();
                        if (!decoratedSubscriptionToken.isCancelled()) {
                            // The new timer replaces and cancels the old one before the event is
                            // forwarded, and it is scheduled only after delegate.onEvent returns,
                            // so the next window is measured from the end of handling.
                            SCRATCHTimer timer = innerTimerFactory.createNew();
                            SCRATCHCancelableUtil.safeCancel(timerRef.getAndSet(timer));

                            delegate.onEvent(decoratedSubscriptionToken, eventData);
                            timer.schedule(new TimerCallback<>(parentCallbackWrapper), timeout.toMillis());
                        }
                    }
                });
            }

            @Override
            public void onCompleted() {
                serialQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {

                    @Override
                    public void run() {
                        // The timer is cancelled first so a timeout cannot follow completion.
                        // Cancelling decoratedToken afterwards also cancels the upstream and makes
                        // any later timeout task skip.
                        SCRATCHCancelableUtil.safeCancel(timerRef.getAndSet(null));
                        if (!decoratedToken.isCancelled()) {
                            TimeoutCallbackWrapper.super.onCompleted();
                            decoratedToken.cancel();
                        }
                    }
                });
            }

            @Override
            public void onError(@Nonnull final SCRATCHOperationError error) {
                serialQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {

                    @Override
                    public void run() {
                        // Same order as completion: stop the timer, forward once, then cancel the
                        // token so later tasks are skipped.
                        SCRATCHCancelableUtil.safeCancel(timerRef.getAndSet(null));
                        if (!decoratedToken.isCancelled()) {
                            TimeoutCallbackWrapper.super.onError(error);
                            decoratedToken.cancel();
                        }
                    }
                });
            }

            private void triggerTimeoutError() {
                serialQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {

                    @Override
                    public void run() {
                        // Runs as a queued task, so a timeout that fires while an event task is
                        // pending is handled after it.
                        SCRATCHCancelableUtil.safeCancel(timerRef.getAndSet(null));
                        if (!decoratedToken.isCancelled()) {
                            TimeoutCallbackWrapper.super.onError(SCRATCHTimeoutError.sharedInstance());
                            decoratedToken.cancel();
                        }
                    }
                });
            }

            /**
             * Queued rather than done inline, so it runs after any event task already queued that
             * may be installing a new timer.
             */
            private void subscriptionCancelled() {
                serialQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {
                    @Override
                    public void run() {
                        SCRATCHCancelableUtil.safeCancel(timerRef.getAndSet(null));
                    }
                });
            }

            @FieldsAreNonnullByDefault
            @ParametersAreNonnullByDefault
            private static class TimeoutToken<T> extends ParentTokenWrapper {
                private final SCRATCHWeakReference<TimeoutCallbackWrapper<T>> weakParent;

                private TimeoutToken(Token token, TimeoutCallbackWrapper<T> parent) {
                    super(token);
                    this.weakParent = new SCRATCHWeakReference<>(parent);
                }

                /**
                 * Cancels this token and the upstream first, then asks the wrapper to stop its
                 * timer; the wrapper is held weakly so the token does not keep it alive.
                 */
                @Override
                public void cancel() {
                    super.cancel();
                    TimeoutCallbackWrapper<T> parent = weakParent.get();
                    if (parent != null) {
                        parent.subscriptionCancelled();
                    }
                }
            }

            @FieldsAreNonnullByDefault
            @ParametersAreNonnullByDefault
            private static class TimerCallback<T> implements SCRATCHTimerCallback {
                /**
                 * Holds the wrapper strongly, unlike TimeoutToken.
                 */
                private TimeoutCallbackWrapper parent;

                public TimerCallback(TimeoutCallbackWrapper parent) {
                    this.parent = parent;
                }

                @Override
                public void onTimeCompletion() {
                    parent.triggerTimeoutError();
                }
            }
        }
    }

    /**
     * A token with its own cancelled flag that forwards the first cancel to the wrapped token.
     * isCancelled reports only this flag, so a cancel made directly on the wrapped token is not
     * seen here.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    public static class ParentTokenWrapper implements Token {
        private final AtomicBoolean isCancelled = new AtomicBoolean();
        private final Token parentToken;

        public ParentTokenWrapper(Token parentToken) {
            super();
            this.parentToken = parentToken;
        }

        @Override
        public void cancel() {
            if (isCancelled.compareAndSet(false, true)) {
                parentToken.cancel();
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
    }

    /**
     * The base of every operator wrapper: it receives upstream notifications and feeds its
     * delegate. onSubscribe lets subclasses wrap the upstream token through
     * decorateSubscriptionToken, stores the result as decoratedToken and hands it to the delegate.
     * Events go to the abstract onEvent, and completion and error pass through unchanged unless
     * overridden.
     */
    @FieldsAreNonnullByDefault
    public static abstract class ProxyWrappedCallback<INPUT, OUTPUT> implements CallbackWithLifecycle<INPUT> {
        protected final CallbackWithLifecycle<OUTPUT> delegate;
        /**
         * Null until onSubscribe; a wrapper that forwards an event before then passes null as the
         * token.
         */
        @Nullable
        protected Token decoratedToken;

        public ProxyWrappedCallback(@Nonnull CallbackWithLifecycle<OUTPUT> delegate) {
            super();
            this.delegate = Validate.notNull(delegate);
        }

        @Override
        public void onSubscribe(@Nonnull Token token) {
            // The delegate only ever sees the decorated token, so its cancel goes through the
            // operator's wrapper before it reaches the upstream.
            Token decoratedToken = decorateSubscriptionToken(token);
            delegate.onSubscribe(decoratedToken);
        }

        @Nonnull
        protected Token decorateSubscriptionToken(@Nonnull Token token) {
            // Overrides must call super with their wrapper, so the stored token and the one given
            // to the delegate are the same object.
            decoratedToken = token;
            return decoratedToken;
        }

        @Override
        public void onEvent(@Nonnull Token subscriptionToken, INPUT eventData) {
            onEvent(delegate, subscriptionToken, eventData);
        }

        /**
         * Handles an upstream event; implementations decide what to forward to the delegate.
         */
        protected abstract void onEvent(@Nonnull CallbackWithLifecycle<OUTPUT> delegate, @Nonnull Token subscriptionToken, INPUT eventData);

        @Override
        public void onCompleted() {
            delegate.onCompleted();
        }

        @Override
        public void onError(@Nonnull SCRATCHOperationError error) {
            delegate.onError(error);
        }

        public Token decoratedToken() {
            return decoratedToken;
        }

    }

    /**
     * Proxies forward it to their upstream, so calling it on a chain reaches the source.
     */
    public abstract void cleanup();

    /**
     * Adds a callback to this observable and returns its subscription token.
     */
    @ParametersAreNonnullByDefault
    @Nonnull
    public abstract Token subscribe(Callback<T> callback);

    @Deprecated
    @ParametersAreNonnullByDefault
    @Nonnull
    public abstract Token subscribe(Callback<T> callback, SCRATCHDispatchQueue dispatchQueue);

    /**
     * Proxies implement it by wrapping the downstream callback in SubscribedOnceCallbackProxy.
     */
    @Deprecated
    @ParametersAreNonnullByDefault
    @Nonnull
    public abstract Token subscribeOnce(Callback<T> callback);

    @Deprecated
    @ParametersAreNonnullByDefault
    @Nonnull
    public abstract Token subscribeOnce(Callback<T> callback, SCRATCHDispatchQueue dispatchQueue);

    /**
     * Proxies pass their own wrapper to the upstream's subscribeWeak rather than wrapping it in
     * WeakCallbackProxy.
     */
    @Deprecated
    @ParametersAreNonnullByDefault
    @Nonnull
    public abstract Token subscribeWeak(Callback<T> callback);

    @Deprecated
    @ParametersAreNonnullByDefault
    @Nonnull
    public abstract Token subscribeWeak(Callback<T> callback, SCRATCHDispatchQueue dispatchQueue);

    /**
     * A SCRATCHObservable expected to produce a single event.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    public static abstract class SCRATCHSingle<T> extends SCRATCHObservable<T> {
        /**
         * The queue used by the one-argument subscribeOnce and subscribeWeak; a null argument
         * falls back to SCRATCHSynchronousQueue.getInstance().
         */
        protected final SCRATCHDispatchQueue defaultDispatchQueue;

        public SCRATCHSingle(@Nullable SCRATCHDispatchQueue defaultDispatchQueue) {
            super();
            this.defaultDispatchQueue = defaultDispatchQueue != null ? defaultDispatchQueue : SCRATCHSynchronousQueue.getInstance();
        }

        @Deprecated
        @Nonnull
        public Token subscribeOnce(Callback<T> callback) {
            return subscribeOnce(callback, defaultDispatchQueue);
        }

        @Deprecated
        @Nonnull
        public Token subscribeOnce(Callback<T> callback, SCRATCHDispatchQueue dispatchQueue) {
            // Goes through the two-argument subscribe, with the callback wrapped so its token is
            // cancelled on the first event.
            return subscribe(new SubscribedOnceCallbackProxy<T>(asCallbackWithLifecycle(callback)), dispatchQueue);
        }

        @Deprecated
        @Nonnull
        public Token subscribeWeak(SCRATCHObservable.Callback<T> callback) {
            return subscribeWeak(callback, defaultDispatchQueue);
        }

        @Deprecated
        @Nonnull
        public Token subscribeWeak(SCRATCHObservable.Callback<T> callback, SCRATCHDispatchQueue dispatchQueue) {
            // Wraps the callback in WeakCallbackProxy, so the caller must keep the callback
            // referenced, or the subscription is cancelled at its next event.
            return subscribe(new WeakCallbackProxy<T>(asCallbackWithLifecycle(callback)), dispatchQueue);
        }

        @Nonnull
        @Override
        public <R> SCRATCHSingle<R> map(@Nonnull SCRATCHFunction<? super T, ? extends R> func) {
            // map is overridden so that mapping a single yields a single; SingleWrapper only
            // forwards calls.
            return new SingleWrapper<>(super.map(func));
        }

        @Nonnull
        @Override
        public SCRATCHSingle<T> describeWith(@Nonnull SCRATCHFunction<SCRATCHObservable<? super T>, SCRATCHJsonNode> describe) {
            return new SingleWrapper<>(super.describeWith(describe));
        }

    }

    /**
     * Presents any observable as a SCRATCHSingle by forwarding every subscribe, cleanup and
     * description call to it.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    static class SingleWrapper<T> extends SCRATCHSingle<T> {
        private SCRATCHObservable<T> delegate;

        public SingleWrapper(@Nonnull SCRATCHObservable<T> delegate) {
            super(null);
            this.delegate = delegate;
        }

        @Nonnull
        @Override
        public Token subscribe(Callback<T> callback) {
            return delegate.subscribe(callback);
        }

        @Nonnull
        @Override
        public Token subscribeOnce(Callback<T> callback) {
            return delegate.subscribeOnce(callback);
        }

        @Nonnull
        @Override
        public Token subscribeWeak(Callback<T> callback) {
            return delegate.subscribeWeak(callback);
        }

        @Override
        public void cleanup() {
            delegate.cleanup();
        }

        @Nonnull
        @Override
        public Token subscribe(Callback<T> callback, SCRATCHDispatchQueue dispatchQueue) {
            return delegate.subscribe(callback, dispatchQueue);
        }

        @Nonnull
        @Override
        public Token subscribeOnce(Callback<T> callback, SCRATCHDispatchQueue dispatchQueue) {
            return delegate.subscribeOnce(callback, dispatchQueue);
        }

        @Nonnull
        @Override
        public Token subscribeWeak(Callback<T> callback, SCRATCHDispatchQueue dispatchQueue) {
            return delegate.subscribeWeak(callback, dispatchQueue);
        }

        @Nonnull
        @Override
        public SCRATCHJsonNode describe() {
            return delegate.describe();
        }

        @Override
        protected void doDescribe(SCRATCHMutableJsonNode descriptionNode) {
            delegate.doDescribe(descriptionNode);
        }
    }

    /**
     * An observable that produces no events of its own but transforms the events of an upstream observable.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    public static abstract class SCRATCHObservableProxy<INPUT, OUTPUT> extends SCRATCHObservable<OUTPUT> {
        /**
         * Each subscription is built by wrapping the downstream callback and subscribing the
         * wrapper here, so one proxy can serve many subscriptions, each with its own wrapper
         * state.
         */
        protected final SCRATCHObservable<INPUT> upstreamObservable;

        public SCRATCHObservableProxy(SCRATCHObservable<INPUT> upstreamObservable) {
            super();
            this.upstreamObservable = upstreamObservable;
        }

        @Nonnull
        @Override
        public Token subscribe(Callback<OUTPUT> callback) {
            // Returns decoratedToken after upstream.subscribe returns. This relies on the upstream
            // calling onSubscribe during subscribe; otherwise the result is still null.
            ProxyWrappedCallback<INPUT, OUTPUT> wrappedCallback = wrapCallback(asCallbackWithLifecycle(callback));
            upstreamObservable.subscribe(wrappedCallback);
            // Runs after the upstream subscribe call has returned; DefaultValueOnSubscription uses
            // it to queue its default.
            afterSubscribe(wrappedCallback);
            return wrappedCallback.decoratedToken();
        }

        @Deprecated
        @Nonnull
        @Override
        public Token subscribeOnce(Callback<OUTPUT> callback) {
            // The once-proxy sits inside the operator wrapper, so it cancels the decorated token
            // that the operator hands down, after the operator has handled the event.
            ProxyWrappedCallback<INPUT, OUTPUT> wrappedCallback = wrapCallback(new SubscribedOnceCallbackProxy<OUTPUT>(asCallbackWithLifecycle(callback)));
            upstreamObservable.subscribe(wrappedCallback);
            afterSubscribe(wrappedCallback);
            return wrappedCallback.decoratedToken();
        }

        @Deprecated
        @Nonnull
        @Override
        public Token subscribeWeak(Callback<OUTPUT> callback) {
            ProxyWrappedCallback<INPUT, OUTPUT> wrappedCallback = wrapCallback(asCallbackWithLifecycle(callback));
            // Observable proxies do not wrap weak callbacks with the WeakCallbackProxy.
            upstreamObservable.subscribeWeak(wrappedCallback);
            afterSubscribe(wrappedCallback);
            return wrappedCallback.decoratedToken();
        }

        @Override
        public void cleanup() {
            upstreamObservable.cleanup();
        }

        @Nonnull
        @Deprecated
        @Override
        public Token subscribe(Callback<OUTPUT> callback, SCRATCHDispatchQueue dispatchQueue) {
            ProxyWrappedCallback<INPUT, OUTPUT> wrappedCallback = wrapCallback(asCallbackWithLifecycle(callback));
            upstreamObservable.subscribe(wrappedCallback, dispatchQueue);
            afterSubscribe(wrappedCallback);
            return wrappedCallback.decoratedToken();
        }

        @Nonnull
        @Deprecated
        @Override
        public Token subscribeOnce(Callback<OUTPUT> callback, SCRATCHDispatchQueue dispatchQueue) {
            ProxyWrappedCallback<INPUT, OUTPUT> wrappedCallback = wrapCallback(
                    new SubscribedOnceCallbackProxy<OUTPUT>(asCallbackWithLifecycle(callback))
            );
            upstreamObservable.subscribe(wrappedCallback, dispatchQueue);
            afterSubscribe(wrappedCallback);
            return wrappedCallback.decoratedToken();
        }

        @Nonnull
        @Deprecated
        @Override
        public Token subscribeWeak(Callback<OUTPUT> callback, SCRATCHDispatchQueue dispatchQueue) {
            ProxyWrappedCallback<INPUT, OUTPUT> wrappedCallback = wrapCallback(asCallbackWithLifecycle(callback));
            upstreamObservable.subscribeWeak(wrappedCallback, dispatchQueue);
            afterSubscribe(wrappedCallback);
            return wrappedCallback.decoratedToken();
        }

        @Nonnull
        protected abstract ProxyWrappedCallback<INPUT, OUTPUT> wrapCallback(CallbackWithLifecycle<OUTPUT> delegate);

        /**
         * A hook with no default behavior.
         */
        protected void afterSubscribe(ProxyWrappedCallback<INPUT, OUTPUT> callback) {
        }

        @Override
        protected void doDescribe(SCRATCHMutableJsonNode descriptionNode) {
            // upstream.doDescribe is called rather than describe, so the upstream's name appears
            // only when its own doDescribe writes it, as the operators here do.
            SCRATCHMutableJsonNode observableDescription = jsonFactory.newMutableJsonNode();
            upstreamObservable.doDescribe(observableDescription);

            descriptionNode.setJsonNode("observable", observableDescription);
        }
    }

}
