/*
 * Extracts the payload of a successful state data and puts a fixed default in its place for any
 * other state; SCRATCHMappers.successValueOrDefault creates one instance per default value.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
final class SCRATCHSuccessValueOrDefaultMapper<T> implements SCRATCHFunction<SCRATCHStateData<T>, T> {
    @Nullable
    private final T defaultValue;

    SCRATCHSuccessValueOrDefaultMapper(@Nullable T defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public T apply(SCRATCHStateData<T> stateData) {
        // Pending and error inputs both return defaultValue even when they carry data of their
        // own; for example, a pending input holding 5 with a default of 0 gives 0.
        return stateData.isSuccess() ? stateData.getData() : defaultValue;
    }
}
