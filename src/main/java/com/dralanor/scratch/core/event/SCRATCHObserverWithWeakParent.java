/*
 * Subscriber callbacks whose onNext receives a parent of type ParentType with each element;
 * onSubscribe, onError and onComplete do nothing unless overridden.
 */
package com.dralanor.scratch.core.event;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import javax.annotation.Nonnull;

public abstract class SCRATCHObserverWithWeakParent<T, ParentType> {
    @ObjectiveCName("onSubscribeWithSubscriptionToken:")
    public void onSubscribe(@Nonnull SCRATCHObservable.Token token) {

    }

    /**
     * The parent argument is declared non-null, so implementations need no null check.
     */
    @ObjectiveCName("onNext:withStrongParent:")
    public abstract void onNext(T element, @Nonnull ParentType parent);

    @ObjectiveCName("onError:")
    public void onError(@Nonnull SCRATCHOperationError error) {
    }

    public void onComplete() {

    }
}
