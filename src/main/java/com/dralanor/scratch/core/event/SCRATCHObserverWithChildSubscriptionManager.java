/*
 * Subscriber callbacks like SCRATCHObserver, except that onNext also receives a
 * SCRATCHSubscriptionManager along with each element; the other three callbacks do nothing unless
 * overridden.
 */
package com.dralanor.scratch.core.event;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import javax.annotation.Nonnull;

public abstract class SCRATCHObserverWithChildSubscriptionManager<T> {
    @ObjectiveCName("onSubscribeWithSubscriptionToken:")
    public void onSubscribe(@Nonnull SCRATCHObservable.Token token) {

    }

    /**
     * The manager argument is declared non-null for every element delivered.
     */
    @ObjectiveCName("onNext:withChildSubscriptionManager:")
    public abstract void onNext(T element, @Nonnull SCRATCHSubscriptionManager childSubscriptionManager);

    @ObjectiveCName("onError:")
    public void onError(@Nonnull SCRATCHOperationError error) {
    }

    public void onComplete() {

    }
}
