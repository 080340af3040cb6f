/*
 * Combines two observables into one that emits a PairValue of their latest values once both have
 * emitted, then again each time either emits. The base tuple class subscribes and tracks the
 * latest values; this class only wraps slots 0 and 1 of the results array into an immutable,
 * value-compared pair.
 */
package com.dralanor.scratch.core.event;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class SCRATCHObservableCombinePair<T1, T2> extends SCRATCHObservableCombineTuple<SCRATCHObservableCombinePair.PairValue<T1, T2>> implements Serializable {

    @ObjectiveCName("initWithFirstObservable:secondObservable:")
    public SCRATCHObservableCombinePair(SCRATCHObservable<T1> firstObservable, SCRATCHObservable<T2> secondObservable) {
        this(null, firstObservable, secondObservable);
    }

    @ObjectiveCName("initWithDispatchQueue:firstObservable:secondObservable:")
    public SCRATCHObservableCombinePair(@Nullable SCRATCHDispatchQueue dispatchQueue, SCRATCHObservable<T1> firstObservable, SCRATCHObservable<T2> secondObservable) {
        // Both constructors always pass true for dispatchLastResultOnSubscribe.
        super(true, dispatchQueue, firstObservable, secondObservable);
    }

    @Nonnull
    @Override
    protected PairValue<T1, T2> createCombinedResultFromArray(Object[] results) {
        // The casts are unchecked; slot order matches the constructor's argument order, so
        // results[0] came from the first observable.
        return new PairValue<>(
                (T1) results[0],
                (T2) results[1]
        );
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    public static class PairValue<T1, T2> implements Serializable {
        @Nullable
        private final T1 first;
        @Nullable
        private final T2 second;

        public PairValue(@Nullable T1 first, @Nullable T2 second) {
            this.first = first;
            this.second = second;
        }

        public T1 first() {
            return first;
        }

        public T2 second() {
            return second;
        }

        @Nonnull
        @Override
        public String toString() {
            return "PairValue{" +
                    "first=" + first +
                    ", second=" + second +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // A getClass comparison rather than instanceof, so an instance of a subclass never
            // equals a plain PairValue.
            if (o == null || getClass() != o.getClass()) return false;

            PairValue<?, ?> pairValue = (PairValue<?, ?>) o;

            if (first != null ? !first.equals(pairValue.first) : pairValue.first != null) return false;
            return second != null ? second.equals(pairValue.second) : pairValue.second == null;
        }

        @Override
        public int hashCode() {
            // Null fields hash as 0, for example first null and second hashing to 5 gives 31 * 0 +
            // 5 = 5; this agrees with equals, which treats two nulls as equal.
            int result = first != null ? first.hashCode() : 0;
            result = 31 * result + (second != null ? second.hashCode() : 0);
            return result;
        }
    }
}
