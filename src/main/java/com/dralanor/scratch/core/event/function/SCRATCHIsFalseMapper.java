/*
 * Stateless function that negates a Boolean, shared as one instance.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHIsFalseMapper implements SCRATCHFunction<Boolean, Boolean> {
    private static final SCRATCHFunction sharedInstance = new SCRATCHIsFalseMapper();

    private SCRATCHIsFalseMapper() {
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public static SCRATCHFunction<Boolean, Boolean> sharedInstance() {
        return sharedInstance;
    }

    @Override
    @Nonnull
    public Boolean apply(Boolean value) {
        // Unboxing means the parameter must be non-null, as the class annotation declares; a null
        // Boolean here throws NullPointerException.
        return !value;
    }
}
