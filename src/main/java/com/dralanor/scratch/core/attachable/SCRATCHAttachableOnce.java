/*
 * Attach/detach lifecycle guarded by an atomic flag: attach sets it and runs doAttach with a fresh
 * subscription manager wrapped against cancellation, while detach clears it, runs doDetach and
 * then cancels the manager. Both hooks must reach the base implementation, and finalization throws
 * if the flag is still set.
 */
package com.dralanor.scratch.core.attachable;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;

/**
 * An object lifecycle that can only be attached/detached once. 
 * Validates that :<br>
 * - 'attach()' is called first;<br>
 * - 'attach()' is called at most once;<br>
 * - 'detach()' can only be called after an 'attach()' call;<br>
 * - 'detach()' is called at most once;<br>
 * - 'detach()' was called when the object was garbage collected.
 */
public class SCRATCHAttachableOnce implements SCRATCHAttachable {
    /**
     * One flag serves both hooks; it is reset just before each hook runs and set by the base
     * implementation.
     */
    private boolean didCallSuperDoAttachDoDetach;
    private final AtomicBoolean isAttached = new AtomicBoolean(false);
    private transient SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    private transient SCRATCHSubscriptionManager notCancelableSubscriptionManager = new SCRATCHNotCancellableSubscriptionManager(subscriptionManager);

    @Override
    @Nonnull
    public final SCRATCHCancelable attach() {
        // getAndSet tests and marks in one step, so of two racing attach calls only one runs
        // doAttach and the other throws.
        if (isAttached.getAndSet(true)) {
            throw new RuntimeException("'attach()' can only be called once on an instance of class " + getClass().getSimpleName());
        }
        
        // New managers for each attach, since detach cancels the previous one.
        subscriptionManager = new SCRATCHSubscriptionManager();
        notCancelableSubscriptionManager = new SCRATCHNotCancellableSubscriptionManager(subscriptionManager);
        didCallSuperDoAttachDoDetach = false;
        doAttach(notCancelableSubscriptionManager);
        if (!didCallSuperDoAttachDoDetach) {
            throw new RuntimeException("You must call 'super.doAttach();' in class " + getClass().getSimpleName());
        }
        return SCRATCHAutoDetachOnCancelCancelable.wrap(SCRATCHAttachableOnce.this);
    }

    @Override
    public final void detach() {
        // Clearing the flag here means a second detach, or one without attach, throws before
        // doDetach runs.
        if (!isAttached.getAndSet(false)) {
            throw new RuntimeException("'detach()' can only be called if 'attach()' was called on an instance of class " + getClass().getSimpleName());
        }
        
        didCallSuperDoAttachDoDetach = false;
        doDetach();
        if (!didCallSuperDoAttachDoDetach) {
            throw new RuntimeException("You must call 'super.doDetach();' in class " + getClass().getSimpleName());
        }
        
        // Cancelled after doDetach so the subclass can still use its subscriptions while tearing
        // down.
        this.subscriptionManager.cancel();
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
        didCallSuperDoAttachDoDetach = true;
    }
    
    protected void doDetach() {
        didCallSuperDoAttachDoDetach = true;
    }
    
    /**
     * True from the start of attach until the start of detach, including while the hooks run.
     */
    public boolean isAttached() {
        return this.isAttached.get();
    }
}
