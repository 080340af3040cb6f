/*
 * Shares one upstream subscription among any number of subscribers and replays the latest value,
 * plus any completion or error, to each new subscriber. The first subscriber opens the upstream
 * subscription with an Observer that fans events out to the observers map; later subscribers only
 * join the map. Each SubscriptionToken removes its subscriber on cancel, and removing the last one
 * cancels upstream and clears the remembered state, so the next subscriber starts fresh. The
 * observers map doubles as the lock for joining and leaving, and the lastSeen reference is shared
 * by the observable, the Observer and every token.
 */
package com.dralanor.scratch.core.event.transformer;

import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableTransformer;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
public final class SCRATCHShareOperatorTransformer<T> implements SCRATCHObservableTransformer<T,T>, Serializable {

    public SCRATCHShareOperatorTransformer() {}

    @Nonnull
    @Override
    public SCRATCHObservable<T> apply(@Nonnull SCRATCHObservable<T> upstream) {
        // Every apply call builds a separate sharing observable with its own subscriber map and
        // state; two calls on the same upstream share nothing.
        return new Observable<T>(upstream);
    }

    @FieldsAreNonnullByDefault
    private static class Observable<T> extends SCRATCHObservable<T> {

        /**
         * Holds the upstream token while anyone is subscribed; set back to null when the last
         * subscriber leaves.
         */
        private final AtomicReference<SCRATCHObservable.Token> upstreamSubscriptionToken = new AtomicReference<SCRATCHObservable.Token>();
        /**
         * Maps each downstream callback to its token; entries are added and removed only under
         * this map's monitor, while Observer iterates it without the lock.
         */
        private final Map<CallbackWithLifecycle<? super T>, SCRATCHObservable.Token> observers = new ConcurrentHashMap<CallbackWithLifecycle<? super T>, SCRATCHObservable.Token>();
        /**
         * Never null; holds the empty snapshot whenever there is nothing to replay.
         */
        private final AtomicReference<LastSeen<T>> lastSeen = new AtomicReference<LastSeen<T>>(LastSeen.<T>noLastSeen());
        private final SCRATCHObservable<T> upstream;

        private Observable(@Nonnull SCRATCHObservable<T> upstream) {
            this.upstream = upstream;
            this.name = "share";
        }

        @Nonnull
        private SCRATCHObservable.Token subscribeActual(@Nonnull SCRATCHObservable.CallbackWithLifecycle<? super T> callback) {
            // The map's monitor orders joining subscribers against the last one leaving; it is
            // reentrant, so the cancel calls below, which lock it again, do not deadlock.
            synchronized (observers) {
                // First subscriber: clear stale state and open a new upstream subscription; any
                // token still stored is cancelled after the new one replaces it.
                if (observers.isEmpty()) {
                    lastSeen.set(LastSeen.<T>noLastSeen());

                    SCRATCHObservable.Token previousUpstreamSubscriptionToken = upstreamSubscriptionToken.getAndSet(upstream.subscribe(new Observer<T>(observers, lastSeen)));

                    SCRATCHCancelableUtil.safeCancel(previousUpstreamSubscriptionToken);
                }

                // The token shares the same upstream reference, map and lastSeen, so cancelling it
                // can tear down the whole shared subscription.
                SCRATCHObservable.Token subscriptionToken = new SubscriptionToken<T>(upstreamSubscriptionToken, observers, lastSeen, callback);
                callback.onSubscribe(subscriptionToken);

                // Read after upstream.subscribe, so values upstream emitted synchronously inside
                // that call, while the map was still empty, reach the first subscriber here.
                LastSeen<T> lastSeenValues = lastSeen.get();
                // The callback may have cancelled from onSubscribe; it then gets no replay and is
                // not registered.
                if (!subscriptionToken.isCancelled()) {
                    // Emit last seen value if present
                    if (lastSeenValues.onEvent != null) {
                        callback.onEvent(subscriptionToken, lastSeenValues.onEvent);
                    }

                    // Emit terminal event if present (i.e. completed or error)
                    if (lastSeenValues.onCompleted) {
                        //noinspection ThrowFromFinallyBlock
                        try {
                            // A terminal state is only left in lastSeen when upstream finished
                            // with nobody registered, as when it completes synchronously inside
                            // upstream.subscribe above; the cancel in finally runs even if the
                            // callback throws, finds the map empty and tears down upstream and
                            // lastSeen, so the next subscriber resubscribes.
                            callback.onCompleted();
                        } finally {
                            subscriptionToken.cancel();
                        }
                    } else if (lastSeenValues.onError != null) {
                        //noinspection ThrowFromFinallyBlock
                        try {
                            callback.onError(lastSeenValues.onError);
                        } finally {
                            // Same teardown as for completion, after the stored error is
                            // delivered.
                            subscriptionToken.cancel();
                        }
                    }
                }

                // Only live subscriptions are registered; a token cancelled by the replay or by
                // the callback is left out, so Observer never dispatches to it.
                if (!subscriptionToken.isCancelled()) {
                    observers.put(callback, subscriptionToken);
                }
                // The caller gets the token even when it is already cancelled, so isCancelled()
                // tells whether the subscription lasted.
                return subscriptionToken;
            }
        }

        @Nonnull
        @Override
        public SCRATCHObservable.Token subscribe(@Nonnull SCRATCHObservable.Callback<T> callback) {
            return subscribeActual(asCallbackWithLifecycle(callback));
        }

        @Deprecated
        @Nonnull
        @Override
        public SCRATCHObservable.Token subscribeOnce(@Nonnull SCRATCHObservable.Callback<T> callback) {
            // Delegates to first() and subscribes to that, so the single-value handling comes from
            // that operator rather than from this class.
            return first().subscribe(callback);
        }

        @Deprecated
        @Nonnull
        @Override
        public SCRATCHObservable.Token subscribeWeak(@Nonnull SCRATCHObservable.Callback<T> callback) {
            return subscribe(new SCRATCHObservable.WeakCallbackProxy<T>(asCallbackWithLifecycle(callback)));
        }

        @Deprecated
        @Nonnull
        @Override
        public SCRATCHObservable.Token subscribe(@Nonnull SCRATCHObservable.Callback<T> callback, @Nonnull SCRATCHDispatchQueue dispatchQueue) {
            // Moves delivery onto the queue through observeOn and subscribes to the result.
            return observeOn(dispatchQueue).subscribe(callback);
        }

        @Deprecated
        @Nonnull
        @Override
        public SCRATCHObservable.Token subscribeOnce(@Nonnull SCRATCHObservable.Callback<T> callback, @Nonnull SCRATCHDispatchQueue dispatchQueue) {
            return observeOn(dispatchQueue).subscribeOnce(callback);
        }

        @Deprecated
        @Nonnull
        @Override
        public SCRATCHObservable.Token subscribeWeak(@Nonnull SCRATCHObservable.Callback<T> callback, @Nonnull SCRATCHDispatchQueue dispatchQueue) {
            // This overload is not supported here and always throws.
            throw new UnsupportedOperationException();
        }

        @Override
        protected void doDescribe(@Nonnull SCRATCHMutableJsonNode node) {
            node.setInt("subscribersCount", observers.size());
            // Uses LastSeen.toString, so the description shows value, completion flag and error
            // together.
            node.setString("lastValue", "" + lastSeen.get());
            node.setJsonNode("upstream", upstream.describe());
        }

        /**
         * Nothing to release here; upstream teardown happens when the last token is cancelled.
         */
        @Override
        public void cleanup() {
            // no-op
        }

        /**
         * Immutable snapshot of what upstream last delivered; it is swapped whole through the
         * AtomicReference, so a reader always sees a matching value, flag and error. A null
         * onEvent means no value, so a null emitted upstream is not replayed.
         */
        @FieldsAreNonnullByDefault
        @ParametersAreNonnullByDefault
        private static class LastSeen<T> implements Serializable {

            @SuppressWarnings("unchecked")
            @Nonnull
            private static <T> LastSeen<T> noLastSeen() {
                return (LastSeen<T>)NO_LAST_SEEN;
            }

            /**
             * Its fields are null, false and null, so one shared empty snapshot can serve every T
             * through the cast in noLastSeen.
             */
            private static final LastSeen<Object> NO_LAST_SEEN = new LastSeen<Object>(null, false, null);

            @Nullable
            private final T onEvent;
            private final boolean onCompleted;
            @Nullable
            private final SCRATCHOperationError onError;

            private LastSeen(@Nullable T onEvent, boolean onCompleted, @Nullable SCRATCHOperationError onError) {
                this.onEvent = onEvent;
                this.onCompleted = onCompleted;
                this.onError = onError;
            }

            @Override
            public String toString() {
                return "LastSeen{" +
                        "onEvent=" + onEvent +
                        ", onCompleted=" + onCompleted +
                        ", onError=" + onError +
                        '}';
            }
        }

        /**
         * Per-subscriber handle; unsubscribe and cancel take the same path.
         */
        @FieldsAreNonnullByDefault
        @ParametersAreNonnullByDefault
        private static class SubscriptionToken<T> implements SCRATCHObservable.Token {
            private final AtomicReference<SCRATCHObservable.Token> upstreamSubscriptionToken;
            private final Map<SCRATCHObservable.CallbackWithLifecycle<? super T>, SCRATCHObservable.Token> observers;
            private final AtomicReference<LastSeen<T>> lastSeen;
            private final SCRATCHObservable.CallbackWithLifecycle<? super T> observer;
            /**
             * Starts false; compareAndSet in cancel lets only the first call do the removal, so
             * repeated cancels are no-ops.
             */
            private final AtomicBoolean isCancelled;

            private SubscriptionToken(AtomicReference<SCRATCHObservable.Token> upstreamSubscriptionToken, Map<CallbackWithLifecycle<? super T>, SCRATCHObservable.Token> observers, AtomicReference<LastSeen<T>> lastSeen, SCRATCHObservable.CallbackWithLifecycle<? super T> observer) {
                this.upstreamSubscriptionToken = upstreamSubscriptionToken;
                this.observers = observers;
                this.lastSeen = lastSeen;
                this.observer = observer;
                this.isCancelled = new AtomicBoolean();
            }

            @Override
            public boolean isCancelled() {
                return isCancelled.get();
            }

            @Override
            public void unsubscribe() {
                cancel();
            }

            @Override
            public void cancel() {
                if (isCancelled.compareAndSet(false, true)) {
                    removeObserverAndCancelSubscriptionIfLast();
                }
            }

            /**
             * Runs under the same monitor as subscribeActual, so removing the last subscriber and
             * opening upstream for a new one happen one after the other, never interleaved.
             */
            private void removeObserverAndCancelSubscriptionIfLast() {
                synchronized (observers) {
                    observers.remove(observer);
                    if (observers.isEmpty()) {
                        // getAndSet(null) hands the upstream token to exactly one caller; a second
                        // teardown finds null.
                        SCRATCHObservable.Token upstreamSubscriptionTokenValue = upstreamSubscriptionToken.getAndSet(null);

                        SCRATCHCancelableUtil.safeCancel(upstreamSubscriptionTokenValue);
                        lastSeen.set(LastSeen.<T>noLastSeen());
                    }
                }
            }
        }

        /**
         * The single callback subscribed upstream; it records each event in lastSeen and forwards
         * it to every registered, uncancelled subscriber.
         */
        @FieldsAreNonnullByDefault
        private static class Observer<T> implements CallbackWithLifecycle<T> {

            private final Map<SCRATCHObservable.CallbackWithLifecycle<? super T>, SCRATCHObservable.Token> observers;
            private final AtomicReference<LastSeen<T>> lastSeen;

            private Observer(@Nonnull Map<SCRATCHObservable.CallbackWithLifecycle<? super T>, SCRATCHObservable.Token> observers, @Nonnull AtomicReference<LastSeen<T>> lastSeen) {
                this.observers = observers;
                this.lastSeen = lastSeen;
            }

            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token subscriptionToken, T value) {
                // Stored before dispatch, so a subscriber joining during this round still gets the
                // value by replay.
                lastSeen.set(new LastSeen<T>(value, false, null));
                // Iterates a copy, so callbacks that cancel or subscribe during dispatch do not
                // change this round; entries cancelled mid-round are skipped by the isCancelled
                // check.
                for(Map.Entry<SCRATCHObservable.CallbackWithLifecycle<? super T>, SCRATCHObservable.Token> observerEntry : new HashSet<Map.Entry<SCRATCHObservable.CallbackWithLifecycle<? super T>, SCRATCHObservable.Token>>(observers.entrySet())) {
                    if (!observerEntry.getValue().isCancelled()) {
                        observerEntry.getKey().onEvent(observerEntry.getValue(), value);
                    }
                }
            }

            @Override
            public void onCompleted() {
                // Keeps the last value next to the completion flag, so a replay sends that value
                // and then completion.
                lastSeen.set(new LastSeen<T>(lastSeen.get().onEvent, true, null));
                for(Map.Entry<SCRATCHObservable.CallbackWithLifecycle<? super T>, SCRATCHObservable.Token> observer : new HashSet<Map.Entry<SCRATCHObservable.CallbackWithLifecycle<? super T>, SCRATCHObservable.Token>>(observers.entrySet())) {
                    if (!observer.getValue().isCancelled()) {
                        try {
                            observer.getKey().onCompleted();
                        } finally {
                            // Cancelling in finally removes each subscriber even if its callback
                            // throws; the last removal cancels upstream and resets lastSeen.
                            observer.getValue().cancel();
                        }
                    }
                }
            }

            @Override
            public void onError(@Nonnull SCRATCHOperationError error) {
                // Like completion: the last value is kept and the error is stored alongside it for
                // replay.
                lastSeen.set(new LastSeen<T>(lastSeen.get().onEvent, false, error));
                for(Map.Entry<SCRATCHObservable.CallbackWithLifecycle<? super T>, SCRATCHObservable.Token> observer : new HashSet<Map.Entry<SCRATCHObservable.CallbackWithLifecycle<? super T>, SCRATCHObservable.Token>>(observers.entrySet())) {
                    if (!observer.getValue().isCancelled()) {
                        try {
                            observer.getKey().onError(error);
                        } finally {
                            observer.getValue().cancel();
                        }
                    }
                }
            }

            /**
             * The upstream token is stored by subscribeActual from the return value of subscribe,
             * so the one passed here is not needed.
             */
            @Override
            public void onSubscribe(@Nonnull SCRATCHObservable.Token subscriptionToken) {
                // no-op
            }
        }
    }
}
