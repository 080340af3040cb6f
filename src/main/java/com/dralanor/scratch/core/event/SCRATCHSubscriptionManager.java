/*
 * Collects cancelables in a concurrent queue so they can all be cancelled together, either by
 * cancel or when the manager is finalized. Once cancelled, the manager stays cancelled and cancels
 * anything added afterwards right away.
 */
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Used to manage a subscription to the {@link SCRATCHObservable} pattern.
 *
 * This implementation is only append-only and is thread safe.
 */
@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class SCRATCHSubscriptionManager implements SCRATCHCancelable {
    private final Queue<SCRATCHCancelable> subscriptionQueue = new ConcurrentLinkedQueue<>();
    private final AtomicBoolean isCancelled = new AtomicBoolean();

    @Override
    protected void finalize() throws Throwable {
        try {
            cancel();
        } finally {
            super.finalize();
        }
    }

    @Nullable
    public <T extends SCRATCHCancelable> T add(@Nullable T cancelable) {
        if (cancelable != null) {
            subscriptionQueue.add(cancelable);

            // If the subscription manager is already cancelled, cancel the newly added token right away
            if (isCancelled.get()) {
                // add inserts before it checks the flag, and cancel sets the flag before it
                // drains, so a token that races with cancel is drained by one side or the other.
                doCancelAll();
            }
        }
        return cancelable;
    }

    private void doCancelAll() {
        SCRATCHCancelable token;
        do {
            // poll removes each token before it is cancelled, so concurrent drains never cancel
            // the same token twice.
            token = subscriptionQueue.poll();
            if (token != null) {
                token.cancel();
            }
        } while (token != null);
    }

    public <T> void subscribe(SCRATCHObservable<T> observable, SCRATCHObservable.Callback<T> callback) {
        add(observable.subscribe(callback));
    }

    @Override
    public void cancel() {
        isCancelled.set(true);
        doCancelAll();
    }
}
