package com.dralanor.scratch.core.event;

import javax.annotation.Nullable;

/**
 * Function that also receives the input of its previous call; null on the first call.
 */
public abstract class SCRATCHFunctionWithLastValue<T, R> implements SCRATCHFunction<T, R> {
    @Nullable
    private T lastValue;

    @Override
    public synchronized R apply(T input) {
        R result = apply(lastValue, input);
        // Stored only after apply returns, so a throwing call leaves lastValue unchanged.
        lastValue = input;
        return result;
    }

    public abstract R apply(@Nullable T lastValue, T value);
}
