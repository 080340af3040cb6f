package com.dralanor.scratch.core.event;

/**
 * Something that can be stopped: a subscription, an operation, a pending task.
 */
public interface SCRATCHCancelable {
    /**
     * safeCancel calls this only on non-null instances.
     */
    void cancel();
}
