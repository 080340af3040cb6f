/*
 * Keeps a behavior subject of delegate observables and forwards every subscribe call to its
 * switchMap, so each subscriber follows whichever delegate was set last. The subject starts with a
 * never observable, and a null delegate is replaced by one as well, so it always holds a non-null
 * observable. Describe reads the current delegate back from that subject.
 */
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Forwards the events of a delegate observable that can be replaced: subscribers move to each new
 * delegate, and receive nothing while there is none.
 */
@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class SCRATCHObservableDelegateProxy<T> extends SCRATCHObservable<T> {
    /**
     * Seeded with never() so subscribers added before any setDelegate receive nothing.
     */
    private final SCRATCHBehaviorSubject<SCRATCHObservable<T>> delegates = SCRATCHObservables.behaviorSubject(SCRATCHObservables.<T>never());
    /**
     * The identity function turns the stream of observables into the events of the latest one;
     * switchMap drops the previous delegate when a new one arrives.
     */
    private final SCRATCHObservable<T> currentDelegateEvents = delegates.switchMap(new SCRATCHFunction<SCRATCHObservable<T>, SCRATCHObservable<T>>() {
        @Override
        public SCRATCHObservable<T> apply(SCRATCHObservable<T> delegate) {
            return delegate;
        }
    });

    public void setDelegate(@Nullable SCRATCHObservable<T> delegate) {
        // Null becomes never(), which stops forwarding from the old delegate without leaving the
        // subject empty.
        delegates.notifyEvent(delegate != null ? delegate : SCRATCHObservables.<T>never());
    }

    @Override
    public void cleanup() {
        // Only the switched stream is cleaned up; the delegates subject is left as it is.
        currentDelegateEvents.cleanup();
    }

    @Nonnull
    @Override
    public Token subscribe(Callback<T> callback) {
        return currentDelegateEvents.subscribe(callback);
    }

    @Deprecated
    @Nonnull
    @Override
    public Token subscribe(Callback<T> callback, SCRATCHDispatchQueue dispatchQueue) {
        return currentDelegateEvents.subscribe(callback, dispatchQueue);
    }

    @Deprecated
    @Nonnull
    @Override
    public Token subscribeOnce(Callback<T> callback) {
        return currentDelegateEvents.subscribeOnce(callback);
    }

    @Deprecated
    @Nonnull
    @Override
    public Token subscribeOnce(Callback<T> callback, SCRATCHDispatchQueue dispatchQueue) {
        return currentDelegateEvents.subscribeOnce(callback, dispatchQueue);
    }

    @Deprecated
    @Nonnull
    @Override
    public Token subscribeWeak(Callback<T> callback) {
        return currentDelegateEvents.subscribeWeak(callback);
    }

    @Deprecated
    @Nonnull
    @Override
    public Token subscribeWeak(Callback<T> callback, SCRATCHDispatchQueue dispatchQueue) {
        return currentDelegateEvents.subscribeWeak(callback, dispatchQueue);
    }

    @Override
    protected void doDescribe(SCRATCHMutableJsonNode descriptionNode) {
        // Never null here, because the subject was seeded with never() and setDelegate never
        // passes null.
        SCRATCHObservable<T> delegate = delegates.getLastResult();
        SCRATCHMutableJsonNode delegateDescription = jsonFactory.newMutableJsonNode();
        delegate.doDescribe(delegateDescription);
        descriptionNode.setJsonNode("delegate", delegateDescription);
    }
}
