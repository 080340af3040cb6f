package com.dralanor.scratch.core.event;

import javax.annotation.Nullable;

public final class SCRATCHCancelableUtil {

    private SCRATCHCancelableUtil() {}

    /**
     * Cancels the given cancelable when there is one; null is ignored.
     */
    public static void safeCancel(@Nullable SCRATCHCancelable cancelable) {
        // Lets doDisconnect cancel a connection that may already be null.
        if (cancelable != null) {
            cancelable.cancel();
        }
    }
}
