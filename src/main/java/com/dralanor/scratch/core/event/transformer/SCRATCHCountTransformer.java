/*
 * Turns an upstream into a running tally that ignores the values themselves: 0 first, then 1, 2, 3
 * and so on, one per upstream event. The shared transformer holds no state; the counter lives in
 * the IncrementAndGetFunction that apply creates anew, so each call to apply counts from zero on
 * its own.
 */
package com.dralanor.scratch.core.event.transformer;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableTransformer;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;

final class SCRATCHCountTransformer<T> implements SCRATCHObservableTransformer<T, Integer> {

    private static final SCRATCHObservableTransformer sharedInstance = new SCRATCHCountTransformer();

    @SuppressWarnings("unchecked")
    @Nonnull
    public static <T> SCRATCHObservableTransformer<T, Integer> sharedInstance() {
        return (SCRATCHObservableTransformer<T, Integer>) sharedInstance;
    }

    @Nonnull
    @Override
    public SCRATCHObservable<Integer> apply(@Nonnull SCRATCHObservable<T> upstream) {
        // For upstream events a, b, c the output is 0, 1, 2, 3; the leading 0 comes from
        // startWith, not from the counter.
        return upstream
                .map(new IncrementAndGetFunction<T>())
                .startWith(0);
    }

    private SCRATCHCountTransformer() {
        // no-op
    }

    @FieldsAreNonnullByDefault
    private static class IncrementAndGetFunction<T> implements SCRATCHFunction<T, Integer> {

        /**
         * Starts at 0, so the first event yields 1; the atomic increment keeps the count exact if
         * events arrive on several threads.
         */
        private final AtomicInteger count = new AtomicInteger();

        @Nonnull
        @Override
        public Integer apply(T value) {
            return count.incrementAndGet();
        }
    }
}
