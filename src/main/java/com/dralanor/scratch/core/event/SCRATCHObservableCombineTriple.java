/*
 * Combines three observables into one that emits a TripleValue of their latest values once all
 * three have emitted, then again each time any of them emits. The shared tuple base class
 * subscribes and tracks the results; this class only reads slots 0, 1 and 2 into an immutable
 * triple with null-safe equality and hashing.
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
public class SCRATCHObservableCombineTriple<T1, T2, T3> extends SCRATCHObservableCombineTuple<SCRATCHObservableCombineTriple.TripleValue<T1, T2, T3>> implements Serializable {

    @ObjectiveCName("initWithFirstObservable:secondObservable:thirdObservable:")
    public SCRATCHObservableCombineTriple(SCRATCHObservable<T1> firstObservable, SCRATCHObservable<T2> secondObservable, SCRATCHObservable<T3> thirdObservable) {
        this(null, firstObservable, secondObservable, thirdObservable);
    }

    @ObjectiveCName("initWithDispatchQueue:firstObservable:secondObservable:thirdObservable:")
    public SCRATCHObservableCombineTriple(@Nullable SCRATCHDispatchQueue dispatchQueue, SCRATCHObservable<T1> firstObservable, SCRATCHObservable<T2> secondObservable, SCRATCHObservable<T3> thirdObservable) {
        // Both constructors always pass true for dispatchLastResultOnSubscribe.
        super(true, dispatchQueue, firstObservable, secondObservable, thirdObservable);
    }

    @Nonnull
    @Override
    protected TripleValue<T1, T2, T3> createCombinedResultFromArray(Object[] results) {
        // Unchecked casts: slot i holds the latest value of the i-th constructor argument, so the
        // types line up only because the base keeps that order; a null emitted by an observable
        // arrives here as null.
        return new TripleValue<>(
                (T1) results[0],
                (T2) results[1],
                (T3) results[2]
        );
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    public static class TripleValue<T1, T2, T3> implements Serializable {
        @Nullable
        private final T1 first;
        @Nullable
        private final T2 second;
        @Nullable
        private final T3 third;

        public TripleValue(@Nullable T1 first, @Nullable T2 second, @Nullable T3 third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public T1 first() {
            return first;
        }

        public T2 second() {
            return second;
        }

        public T3 third() {
            return third;
        }

        @Nonnull
        @Override
        public String toString() {
            return "TripleValue{" +
                    "first=" + first +
                    ", second=" + second +
                    ", third=" + third +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Exact class comparison, not instanceof, keeps equals symmetric between this class
            // and any subclass.
            if (o == null || getClass() != o.getClass()) return false;

            TripleValue<?, ?, ?> that = (TripleValue<?, ?, ?>) o;

            // Fields are compared in order and null equals only null; the first mismatch returns
            // false.
            if (first != null ? !first.equals(that.first) : that.first != null) return false;
            if (second != null ? !second.equals(that.second) : that.second != null) return false;
            return third != null ? third.equals(that.third) : that.third == null;
        }

        @Override
        public int hashCode() {
            // A 31-multiplier fold where null fields count as 0: with field hashes 1, 2 and 3 the
            // result is 31 * (31 * 1 + 2) + 3 = 1026.
            int result = first != null ? first.hashCode() : 0;
            result = 31 * result + (second != null ? second.hashCode() : 0);
            result = 31 * result + (third != null ? third.hashCode() : 0);
            return result;
        }
    }
}
