/*
 * Static entry points for the transformers in this package. asStateData, count and getWhenPresent
 * return shared instances, while every onlyWhen variant builds a new transformer bound to the
 * given condition observable. The Boolean overloads gate on true values through
 * SCRATCHFilters.isTrue(), and the fallback variants emit a fixed value while the condition fails
 * instead of staying silent. ObjectiveCName sets the selector names used when j2objc translates
 * these methods.
 */
package com.dralanor.scratch.core.event.transformer;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableTransformer;
import com.dralanor.scratch.core.event.SCRATCHOptional;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.filter.SCRATCHFilter;
import com.dralanor.scratch.core.filter.SCRATCHFilters;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class SCRATCHTransformers {

    private SCRATCHTransformers() {
    }

    @Nonnull
    public static <T> SCRATCHObservableTransformer<T, SCRATCHStateData<T>> asStateData() {
        // Shared instance; it holds no state, so reuse across callers does not mix their streams.
        return SCRATCHAsStateDataTransformer.sharedInstance();
    }

    @Nonnull
    public static <T> SCRATCHObservableTransformer<T, Integer> count() {
        // Shared instance, yet each apply still gets its own counter starting from zero.
        return SCRATCHCountTransformer.sharedInstance();
    }

    @ObjectiveCName("onlyWhen:")
    @Nonnull
    public static <T> SCRATCHObservableTransformer<T, T> onlyWhen(SCRATCHObservable<Boolean> condition) {
        // Passes source values only while the condition's latest value is true; while it is false
        // nothing is emitted.
        return SCRATCHTransformers.onlyWhen(condition, SCRATCHFilters.isTrue());
    }

    @ObjectiveCName("onlyWhen:meetsCondition:")
    @Nonnull
    public static <T, R> SCRATCHObservableTransformer<T, T> onlyWhen(SCRATCHObservable<R> condition, SCRATCHFilter<? super R> filter) {
        // A new transformer per call, since each one keeps its own condition and filter.
        return new SCRATCHOnlyWhenTransformer<T, R>(condition, filter);
    }

    @ObjectiveCName("onlyWhen:withFallbackTo:")
    @Nonnull
    public static <T> SCRATCHObservableTransformer<T, T> onlyWhenWithFallback(SCRATCHObservable<Boolean> condition, T fallbackValue) {
        // With a condition emitting true then false, the output follows the source and then
        // switches to fallbackValue.
        return onlyWhenWithFallback(condition, SCRATCHFilters.isTrue(), fallbackValue);
    }

    @ObjectiveCName("onlyWhen:meetsCondition:withFallbackTo:")
    @Nonnull
    public static <T, R> SCRATCHObservableTransformer<T, T> onlyWhenWithFallback(SCRATCHObservable<R> condition, SCRATCHFilter<? super R> filter, T fallbackValue) {
        // The fallback value is fixed here and reused every time the condition turns false.
        return new SCRATCHOnlyWhenTransformer<T, R>(condition, filter, fallbackValue);
    }

    @Nonnull
    public static <T> SCRATCHObservableTransformer<SCRATCHOptional<T>, T> getWhenPresent() {
        // Shared, stateless instance; empty optionals are dropped.
        return SCRATCHGetWhenPresentTransformer.sharedInstance();
    }
}
