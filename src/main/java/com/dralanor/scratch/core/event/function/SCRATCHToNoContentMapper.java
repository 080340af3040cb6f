/*
 * Discards its input and always answers with the shared SCRATCHNoContent instance, so any event
 * can be mapped to a signal without content; one stateless mapper instance serves every type
 * through an unchecked cast.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import javax.annotation.Nonnull;

final class SCRATCHToNoContentMapper<T> implements SCRATCHFunction<T, SCRATCHNoContent> {

    private static final SCRATCHFunction sharedInstance = new SCRATCHToNoContentMapper();

    private SCRATCHToNoContentMapper() {}

    @SuppressWarnings("unchecked")
    @Nonnull
    public static <T> SCRATCHFunction<T, SCRATCHNoContent> sharedInstance() {
        return sharedInstance;
    }

    @Nonnull
    @Override
    public SCRATCHNoContent apply(T input) {
        // The input is never read, even when it is null.
        return SCRATCHNoContent.sharedInstance();
    }
}
