/*
 * Callback base for observable subscribers: only onNext must be implemented, while onSubscribe,
 * onError and onComplete do nothing unless overridden.
 */
package com.dralanor.scratch.core.event;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import javax.annotation.Nonnull;

public abstract class SCRATCHObserver<T> {
    @ObjectiveCName("onSubscribeWithSubscriptionToken:")
    public void onSubscribe(@Nonnull SCRATCHObservable.Token token) {

    }

    /**
     * The one callback every subclass has to supply.
     */
    @ObjectiveCName("onNext:")
    public abstract void onNext(T element);

    @ObjectiveCName("onError:")
    public void onError(@Nonnull SCRATCHOperationError error) {
    }

    public void onComplete() {

    }
}
