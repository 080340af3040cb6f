/*
 * Wraps every upstream value in a success state and puts a pending state ahead of them, so a
 * subscriber sees pending first and then one success per upstream value. The transformer holds no
 * fields, so a single instance serves every element type through an unchecked cast.
 */
package com.dralanor.scratch.core.event.transformer;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableTransformer;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import javax.annotation.Nonnull;

final class SCRATCHAsStateDataTransformer<T> implements SCRATCHObservableTransformer<T, SCRATCHStateData<T>> {

    /**
     * Raw type so that one object can be handed out for any T by the cast in sharedInstance().
     */
    private static final SCRATCHObservableTransformer sharedInstance = new SCRATCHAsStateDataTransformer();

    @SuppressWarnings("unchecked")
    @Nonnull
    public static <T> SCRATCHObservableTransformer<T, SCRATCHStateData<T>> sharedInstance() {
        return (SCRATCHObservableTransformer<T, SCRATCHStateData<T>>) sharedInstance;
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHStateData<T>> apply(@Nonnull SCRATCHObservable<T> upstream) {
        // The pending state is given to startWith after map, so it passes through as is and is not
        // wrapped as a success.
        return upstream.map(new AsSuccessStateDataMapper<T>())
                .startWith(SCRATCHStateData.createPending());
    }

    private SCRATCHAsStateDataTransformer() {
        // no-op
    }

    /**
     * Stateless mapper; a null upstream value is passed straight to createSuccess.
     */
    private static class AsSuccessStateDataMapper<T> implements SCRATCHFunction<T, SCRATCHStateData<T>> {
        @Nonnull
        @Override
        public SCRATCHStateData<T> apply(T value) {
            return SCRATCHStateData.createSuccess(value);
        }
    }
}
