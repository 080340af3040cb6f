/*
 * Subscriber callbacks that combine the extra onNext arguments of the two sibling observer types:
 * each element arrives with a SCRATCHSubscriptionManager and a parent of type ParentType.
 */
package com.dralanor.scratch.core.event;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import javax.annotation.Nonnull;

public abstract class SCRATCHObserverWithChildSubscriptionManagerAndWeakParent<T, ParentType> {
    @ObjectiveCName("onSubscribeWithSubscriptionToken:")
    public void onSubscribe(@Nonnull SCRATCHObservable.Token token) {

    }

    /**
     * Abstract, so subclasses must supply it; both extra arguments are declared non-null, while
     * the other callbacks default to doing nothing.
     */
    @ObjectiveCName("onNext:withChildSubscriptionManager:strongParent:")
    public abstract void onNext(T element, @Nonnull SCRATCHSubscriptionManager childSubscriptionManager, @Nonnull ParentType parent);

    @ObjectiveCName("onError:")
    public void onError(@Nonnull SCRATCHOperationError error) {
    }

    public void onComplete() {

    }
}
