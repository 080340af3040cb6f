package com.dralanor.scratch.core.weak.internal;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

/**
 * Reference held by a java.lang.ref.WeakReference. The referent is not serialized: a deserialized
 * reference is empty.
 */
public class SCRATCHWeakReference_JavaInternalReference<T> implements SCRATCHWeakReference_InternalReference<T> {
    @Nullable
    private final transient WeakReference<T> reference;

    SCRATCHWeakReference_JavaInternalReference(@Nullable T referent) {
        this.reference = new WeakReference<>(referent);
    }

    @Nullable
    @Override
    public T get() {
        return reference != null ? reference.get() : null;
    }

    public static class Factory implements SCRATCHWeakReference_InternalReference.Factory {
        @Override
        public <T> SCRATCHWeakReference_InternalReference<T> create(@Nullable T referent) {
            return new SCRATCHWeakReference_JavaInternalReference<>(referent);
        }
    }
}
