/*
 * Fixes a default dispatch queue at construction. The subscribeOnce and subscribeWeak forms called
 * without a queue use that default. Each form turns the callback into its lifecycle form and wraps
 * it in a proxy before subscribing.
 */
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHSynchronousQueue;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Base of the observables that dispatch their own events: subscribeOnce and subscribeWeak wrap the
 * callback and go through subscribe.
 */
@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public abstract class SCRATCHBaseObservable<T> extends SCRATCHObservable<T> {
    protected final SCRATCHDispatchQueue defaultDispatchQueue;

    protected SCRATCHBaseObservable(@Nullable SCRATCHDispatchQueue defaultDispatchQueue) {
        super();
        // With no queue given, events fall back to the shared synchronous queue instance.
        this.defaultDispatchQueue = defaultDispatchQueue != null ? defaultDispatchQueue : SCRATCHSynchronousQueue.getInstance();
    }

    @Deprecated
    @Nonnull
    @Override
    public Token subscribeOnce(Callback<T> callback) {
        return subscribeOnce(callback, defaultDispatchQueue);
    }

    @Deprecated
    @Nonnull
    @Override
    public Token subscribeOnce(Callback<T> callback, SCRATCHDispatchQueue dispatchQueue) {
        // Wraps the lifecycle form of the callback in SubscribedOnceCallbackProxy; the returned
        // token is the one subscribe gives.
        return subscribe(new SubscribedOnceCallbackProxy<>(asCallbackWithLifecycle(callback)), dispatchQueue);
    }

    @Deprecated
    @Nonnull
    @Override
    public Token subscribeWeak(Callback<T> callback) {
        return subscribeWeak(callback, defaultDispatchQueue);
    }

    @Deprecated
    @Nonnull
    @Override
    public Token subscribeWeak(Callback<T> callback, SCRATCHDispatchQueue dispatchQueue) {
        // Wraps the lifecycle form of the callback in WeakCallbackProxy; the returned token is the
        // one subscribe gives.
        return subscribe(new WeakCallbackProxy<>(asCallbackWithLifecycle(callback)), dispatchQueue);
    }
}
