/*
 * A cancelable that detaches its attachable on the first cancel call; attach methods return one
 * per attach, so callers release their reference by cancelling.
 */
package com.dralanor.scratch.core.attachable;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.event.SCRATCHCancelable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * - Detaches its SCRATCHAttachable when it is cancelled.
 * - Can only be cancelled once.
 */
public class SCRATCHAutoDetachOnCancelCancelable implements SCRATCHCancelable {
    private final AtomicReference<SCRATCHAttachable> atomicAttachableRef;
    
    public SCRATCHAutoDetachOnCancelCancelable(SCRATCHAttachable attachable) {
        Validate.notNull(attachable);
        this.atomicAttachableRef = new AtomicReference<SCRATCHAttachable>(attachable);
    }
    
    @Override
    public void cancel() {
        // Swapping in null lets exactly one cancel, even under concurrent calls, reach detach;
        // later calls find null and do nothing, so detach stays balanced with attach.
        SCRATCHAttachable attachable = this.atomicAttachableRef.getAndSet(null);
        if (attachable != null) {
            attachable.detach();
        }
    }
    
    public static SCRATCHCancelable wrap(SCRATCHAttachable attachable) {
        return new SCRATCHAutoDetachOnCancelCancelable(attachable);
    }
}
