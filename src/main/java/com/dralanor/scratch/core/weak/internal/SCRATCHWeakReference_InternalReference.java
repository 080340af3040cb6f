package com.dralanor.scratch.core.weak.internal;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * The platform reference behind SCRATCHWeakReference.
 */
public interface SCRATCHWeakReference_InternalReference<T> extends Serializable {
    @Nullable
    T get();

    interface Factory {
        <T> SCRATCHWeakReference_InternalReference<T> create(@Nullable T referent);
    }
}
