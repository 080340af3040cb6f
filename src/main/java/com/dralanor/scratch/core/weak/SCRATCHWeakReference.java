package com.dralanor.scratch.core.weak;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.weak.internal.SCRATCHWeakReference_InternalReference;
import com.dralanor.scratch.core.weak.internal.SCRATCHWeakReference_JavaInternalReference;

import java.io.Serializable;

import javax.annotation.CheckForNull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.stjs.javascript.annotation.STJSBridge;

/**
 * Holds a weak reference to the given item.
 */
@ParametersAreNonnullByDefault
@STJSBridge
public final class SCRATCHWeakReference<T> implements Serializable {

    /**
     * Static and mutable so every weak reference created afterwards uses the replaced factory;
     * swapping it does not affect references already built.
     */
    public static SCRATCHWeakReference_InternalReference.Factory internalReferenceFactory = new SCRATCHWeakReference_JavaInternalReference.Factory();

    private final SCRATCHWeakReference_InternalReference<T> reference;

    /**
     * Creates a new instance of SCRATCHWeakReference with the
     * specified reference object.
     *
     * @param referent a reference object that the new weak reference will point to.
     */
    @ObjectiveCName("initWithReferent:")
    public SCRATCHWeakReference(@Nullable T referent) {
        // The referent may be null; get then returns null just as it does after the referent is
        // collected.
        this.reference = internalReferenceFactory.create(referent);
    }

    /**
     * Returns this weak reference's referent.
     * @return this weak reference's referent.
     */
    @SuppressWarnings("RedundantSuppression")
    @CheckForNull
    @Nullable
    public T get() {
        // May return null at any time once the referent is no longer strongly held elsewhere, so
        // callers must check each call.
        return reference.get();
    }
}
