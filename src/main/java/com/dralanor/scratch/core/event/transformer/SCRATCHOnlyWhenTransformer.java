/*
 * Gates one observable by another. Each value from the initiator is turned into a boolean by the
 * filter; while that boolean is true the output mirrors upstream, and while it is false the output
 * mirrors a fallback that either never emits or emits one fixed value. Switching is driven only by
 * the initiator, so nothing comes out until the initiator has emitted at least once.
 */
package com.dralanor.scratch.core.event.transformer;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableTransformer;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.filter.SCRATCHFilter;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
class SCRATCHOnlyWhenTransformer<T, R> implements SCRATCHObservableTransformer<T, T> {

    private final SCRATCHObservable<R> initiator;
    private final SCRATCHFunction<? super R, Boolean> isConditionMetMapper;
    /**
     * never() when no fallback value is given, so a false condition silences the output;
     * just(fallbackValue) otherwise.
     */
    private final SCRATCHObservable<T> fallback;

    SCRATCHOnlyWhenTransformer(@Nonnull SCRATCHObservable<R> initiator, @Nonnull SCRATCHFilter<? super R> condition) {
        this.initiator = initiator;
        this.isConditionMetMapper = new IsConditionMetMapper<>(condition);
        this.fallback = SCRATCHObservables.never();
    }

    SCRATCHOnlyWhenTransformer(@Nonnull SCRATCHObservable<R> initiator, @Nonnull SCRATCHFilter<? super R> condition, @Nonnull T fallbackValue) {
        this.initiator = initiator;
        this.isConditionMetMapper = new IsConditionMetMapper<>(condition);
        this.fallback = SCRATCHObservables.just(fallbackValue);
    }

    @Nonnull
    @Override
    public SCRATCHObservable<T> apply(@Nonnull SCRATCHObservable<T> upstream) {
        // distinctUntilChanged drops repeated equal results: for initiator results true, true,
        // false, true, switchMap sees true, false, true, so the second true does not start another
        // switch to upstream.
        return initiator
                .map(isConditionMetMapper)
                .distinctUntilChanged()
                .switchMap(new UpstreamOrFallbackMapper<T>(upstream, fallback));
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class UpstreamOrFallbackMapper<T> implements SCRATCHFunction<Boolean, SCRATCHObservable<T>> {

        private final SCRATCHObservable<T> upstream;
        private final SCRATCHObservable<T> fallback;

        UpstreamOrFallbackMapper(SCRATCHObservable<T> upstream, SCRATCHObservable<T> fallback) {
            this.upstream = upstream;
            this.fallback = fallback;
        }

        @Nonnull
        @Override
        public SCRATCHObservable<T> apply(Boolean conditionResult) {
            // Hands back the same stored upstream or fallback instance on every call.
            return conditionResult ? upstream : fallback;
        }
    }

    @FieldsAreNonnullByDefault
    private static class IsConditionMetMapper<R> implements SCRATCHFunction<R, Boolean> {

        private final SCRATCHFilter<R> condition;

        IsConditionMetMapper(@Nonnull SCRATCHFilter<R> condition) {
            this.condition = condition;
        }

        @Nonnull
        @Override
        public Boolean apply(R value) {
            // Adapts the filter into a function so it can feed map.
            return condition.passesFilter(value);
        }
    }
}
