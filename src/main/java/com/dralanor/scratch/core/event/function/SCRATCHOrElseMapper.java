/*
 * Unwraps an optional, giving its held value when one is present and otherwise the fallback stored
 * at construction; SCRATCHMappers.orElse builds a new instance for each fallback.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHOptional;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHOrElseMapper<T> implements SCRATCHFunction<SCRATCHOptional<T>, T> {

    private final T other;

    SCRATCHOrElseMapper(T other) {
        this.other = other;
    }

    @Nonnull
    @Override
    public T apply(SCRATCHOptional<T> optional) {
        // isPresent is checked before get, so an empty optional never reaches get and maps to the
        // stored fallback instead.
        return optional.isPresent() ? optional.get() : other;
    }
}
