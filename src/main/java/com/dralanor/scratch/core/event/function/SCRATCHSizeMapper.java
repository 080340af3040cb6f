/*
 * Maps any collection to its element count, using one stateless instance that every call to
 * SCRATCHMappers.size returns.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;

import java.util.Collection;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHSizeMapper<T extends Collection> implements SCRATCHFunction<T, Integer> {

    /**
     * Declared with the raw type so one object can serve every collection type; the unchecked cast
     * in sharedInstance hands it out under whatever T the caller asks for.
     */
    private static final SCRATCHFunction sharedInstance = new SCRATCHSizeMapper();

    private SCRATCHSizeMapper() {}

    @SuppressWarnings("unchecked")
    @Nonnull
    public static <T> SCRATCHFunction<T, Integer> sharedInstance() {
        return sharedInstance;
    }

    @Nonnull
    @Override
    public Integer apply(T element) {
        // The count is boxed into an Integer, so an empty collection gives 0.
        return element.size();
    }
}
