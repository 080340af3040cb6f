package com.dralanor.scratch.core.attachable;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;

import javax.annotation.Nullable;

/**
 * Hands subscriptions to the wrapped manager but ignores cancel, so only the wrapped manager's
 * owner can end them.
 */
class SCRATCHNotCancellableSubscriptionManager extends SCRATCHSubscriptionManager {
    private final SCRATCHSubscriptionManager delegate;

    SCRATCHNotCancellableSubscriptionManager(SCRATCHSubscriptionManager delegate) {
        this.delegate = delegate;
    }

    @Nullable
    @Override
    public <T extends SCRATCHCancelable> T add(@Nullable T cancelable) {
        // Goes straight to the delegate and returns its result, so the subscription ends when the
        // delegate's owner cancels it, not here.
        return delegate.add(cancelable);
    }

    @Override
    public void cancel() {
        // The owner of the wrapped manager cancels it.
    }
}
