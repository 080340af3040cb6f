package com.dralanor.scratch.core.attachable;

import com.dralanor.scratch.core.event.SCRATCHCancelable;

import javax.annotation.Nonnull;

/**
 * An object with a lifecycle: attach starts it, and cancelling the returned cancelable (or
 * calling detach) stops it.
 */
public interface SCRATCHAttachable {
    /**
     * Never null, so the result can be cancelled without a check.
     */
    @Nonnull
    SCRATCHCancelable attach();

    void detach();
}
