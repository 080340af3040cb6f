/*
 * Unwraps optionals: empty ones are dropped and each present one is replaced by its contained
 * value. A single instance with no fields serves all element types.
 */
package com.dralanor.scratch.core.event.transformer;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableTransformer;
import com.dralanor.scratch.core.event.SCRATCHOptional;
import com.dralanor.scratch.core.filter.SCRATCHFilters;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import javax.annotation.Nonnull;

@FieldsAreNonnullByDefault
class SCRATCHGetWhenPresentTransformer<T> implements SCRATCHObservableTransformer<SCRATCHOptional<T>, T> {

    private static final SCRATCHGetWhenPresentTransformer sharedInstance = new SCRATCHGetWhenPresentTransformer();

    @SuppressWarnings("unchecked")
    @Nonnull
    public static <T> SCRATCHGetWhenPresentTransformer<T> sharedInstance() {
        // The raw static field is returned as SCRATCHGetWhenPresentTransformer<T>; the unchecked
        // conversion is what the suppression covers.
        return sharedInstance;
    }

    @Override
    public SCRATCHObservable<T> apply(SCRATCHObservable<SCRATCHOptional<T>> upstream) {
        // Filtering first means get() below only sees present optionals; an upstream of empty, x,
        // empty, y yields x, y.
        return upstream
                .filter(SCRATCHFilters.isPresent())
                .map(new SCRATCHFunction<SCRATCHOptional<T>, T>() {
                    @Override
                    public T apply(SCRATCHOptional<T> input) {
                        return input.get();
                    }
                });
    }

    private SCRATCHGetWhenPresentTransformer() {
        // no-op
    }

}
