/*
 * Plugs a plain function into SCRATCHStateDataMapper for the success branch: applyForSuccess hands
 * the success data, which may be null, straight to the mapper and returns whatever it gives.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Maps the data of success states with the given function.
 */
@ParametersAreNonnullByDefault
final class SCRATCHStateDataSuccessMapperWithFunction<T, U> extends SCRATCHStateDataMapper<T, U> {
    private final SCRATCHFunction<T, U> mapper;

    SCRATCHStateDataSuccessMapperWithFunction(SCRATCHFunction<T, U> mapper) {
        this.mapper = mapper;
    }

    @Override
    protected U applyForSuccess(@Nullable T data) {
        return mapper.apply(data);
    }
}
