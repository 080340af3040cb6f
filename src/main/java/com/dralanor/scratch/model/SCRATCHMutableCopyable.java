package com.dralanor.scratch.model;

import com.google.j2objc.annotations.ObjectiveCName;

/**
 * The Mutable interface for the copyable interface.
 */
public interface SCRATCHMutableCopyable<T> extends SCRATCHCopyable<T> {

    /**
     * Overwrites this instance's state from source in place.
     */
    @ObjectiveCName("copyFrom:")
    void copyFrom(T source);
}
