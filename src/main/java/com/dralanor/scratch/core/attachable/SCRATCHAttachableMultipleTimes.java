/*
 * Reference-counted attach/detach lifecycle: attach increments a counter and runs doAttach only
 * for the first reference, while detach decrements it and, only when it returns to zero, runs
 * doDetach and then cancels subscriptions. Each doAttach gets a fresh subscription manager wrapped
 * so subclasses cannot cancel it, and both hooks are checked for the super call. Finalization
 * throws if the object is still attached.
 */
package com.dralanor.scratch.core.attachable;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;

import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;

/**
 * An object lifecycle with support for multiple calls to 'attach()' and 'detach()'.
 * The first successful 'attach()' call will actually call the method 'doAttach()'
 * and the last successful 'detach()' call will actually call the method 'doDetach()'.
 * Validates that :<br>
 * - 'attach()' can be called at most 'getMaxAttachCount()' times;<br> 
 * - 'attach()' calls are balanced with 'detach()' calls;<br> 
 * - 'detach()' was called when the object was garbage collected.
 */
public class SCRATCHAttachableMultipleTimes implements SCRATCHAttachable {
    private boolean didCallSuperDoAttach;
    private boolean didCallSuperDoDetach;
    /**
     * Count of outstanding attach calls; e.g. two attaches give 2 and run doAttach once, the first
     * detach brings it to 1 with no hook, the second to 0 and runs doDetach.
     */
    private final AtomicInteger refCount = new AtomicInteger(0);
    private transient SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    private transient SCRATCHSubscriptionManager notCancelableSubscriptionManager = new SCRATCHNotCancellableSubscriptionManager(subscriptionManager);
    
    @Override
    @Nonnull
    public final SCRATCHCancelable attach() {
        final int referenceCount = this.refCount.incrementAndGet();
        if (referenceCount > getMaxAttachCount()) {
            throw new RuntimeException("'attach()' can only be called " + getMaxAttachCount() + " time(s) on an instance of class " + getClass().getSimpleName());
        }
        
        // Only the first reference builds new managers, so subscriptions cancelled by an earlier
        // detach cycle are not reused.
        if (referenceCount == 1) {
            subscriptionManager = new SCRATCHSubscriptionManager();
            notCancelableSubscriptionManager = new SCRATCHNotCancellableSubscriptionManager(subscriptionManager);
            didCallSuperDoAttach = false;
            doAttach(notCancelableSubscriptionManager);
            if (!didCallSuperDoAttach) {
                throw new RuntimeException("You must call 'super.doAttach();' in class " + getClass().getSimpleName());
            }
        }
        // Each attach gets its own wrapper, so cancelling it detaches at most once per attach.
        return SCRATCHAutoDetachOnCancelCancelable.wrap(SCRATCHAttachableMultipleTimes.this);
    }

    @Override
    public final void detach() {
        final int referenceCount = this.refCount.decrementAndGet();
        // A detach with no matching attach drives the count below zero and is rejected.
        if (referenceCount < 0) {
            throw new RuntimeException("'detach()' calls must be balanced with 'attach()' calls on an instance of class " + getClass().getSimpleName());
        }
        
        if (referenceCount == 0) {
            didCallSuperDoDetach = false;
            doDetach();
            Validate.isTrue(didCallSuperDoDetach, "You must call 'super.doDetach();' in class " + getClass().getSimpleName());
            
            // Cancelling after doDetach keeps subscriptions added in doAttach alive while the
            // subclass tears down.
            this.subscriptionManager.cancel();
        }
    }
    
    protected void validateThatDetachWasCalled() {
        if (isAttached()) {
            throw new RuntimeException("You must call 'detach()' when an instance of class " + getClass().getSimpleName() + " is no longer used");
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            validateThatDetachWasCalled();
        } finally {
            super.finalize();
        }
    }
    
    protected void doAttach(SCRATCHSubscriptionManager subscriptionManager) {
        didCallSuperDoAttach = true;
    }
    
    protected void doDetach() {
        didCallSuperDoDetach = true;
    }
    
    public boolean isAttached() {
        return this.refCount.get() >= 1;
    }
    
    /**
     * Subclasses lower this to cap simultaneous attaches; the default is effectively unlimited.
     */
    protected int getMaxAttachCount() {
        return Integer.MAX_VALUE;
    }
}
