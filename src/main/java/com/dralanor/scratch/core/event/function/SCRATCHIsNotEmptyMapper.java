/*
 * Stateless function that maps a collection to whether it has at least one element.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;

import java.util.Collection;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHIsNotEmptyMapper<T> implements SCRATCHFunction<Collection<? extends T>, Boolean> {
    /**
     * The field is raw so one object serves every element type; apply calls isEmpty and negates
     * it, so an empty list gives false and [x] gives true.
     */
    private static final SCRATCHFunction sharedInstance = new SCRATCHIsNotEmptyMapper();

    private SCRATCHIsNotEmptyMapper() {
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public static <T> SCRATCHFunction<Collection<? extends T>, Boolean> sharedInstance() {
        return sharedInstance;
    }

    @Override
    @Nonnull
    public Boolean apply(Collection<? extends T> value) {
        return !value.isEmpty();
    }
}
