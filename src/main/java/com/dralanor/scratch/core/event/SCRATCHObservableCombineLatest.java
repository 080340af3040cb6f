/*
 * Combines any number of observables into one that emits an Object[] holding the latest value of
 * each, in the order the observables were given, once every one has emitted. The base tuple class
 * does all subscribing and bookkeeping; this class only copies the shared results array into a
 * fresh array for each emission. The nested Builder hands out a TypedValue for each added
 * observable, which later reads that observable's slot back out of an emitted array with its type
 * restored.
 */
package com.dralanor.scratch.core.event;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class SCRATCHObservableCombineLatest extends SCRATCHObservableCombineTuple<Object[]> implements Serializable {

    @ObjectiveCName("initWithDispatchLastResultOnSubscribe:observables:")
    public SCRATCHObservableCombineLatest(boolean dispatchLastResultOnSubscribe, SCRATCHObservable<?>... observables) {
        this(dispatchLastResultOnSubscribe, null, observables);
    }

    @ObjectiveCName("initWithDispatchLastResultOnSubscribe:dispatchQueue:observables:")
    public SCRATCHObservableCombineLatest(boolean dispatchLastResultOnSubscribe, @Nullable SCRATCHDispatchQueue dispatchQueue, SCRATCHObservable<?>... observables) {
        super(dispatchLastResultOnSubscribe, dispatchQueue, observables);
    }

    @ObjectiveCName("newFromObservableList:")
    @Nonnull
    public static SCRATCHObservableCombineLatest newFromList(List<? extends SCRATCHObservable<?>> observableList) {
        // The list factory, and so the Builder, always passes true for
        // dispatchLastResultOnSubscribe; toArray builds a new array, so changes made to the list
        // afterwards do not reach this instance.
        return new SCRATCHObservableCombineLatest(true, observableList.toArray(new SCRATCHObservable<?>[observableList.size()]));
    }

    @Nonnull
    @Override
    protected Object[] createCombinedResultFromArray(Object[] results) {
        // The base class passes its live results array, which later events keep overwriting, so a
        // copy is needed to keep each emitted value fixed.
        Object[] combinedResult = new Object[results.length];

        for (int i = 0; i < results.length; i++) {
            combinedResult[i] = results[i];
        }

        return combinedResult;
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    public static class TypedValue<T> implements Serializable {
        private int dataIndex;

        public TypedValue(int dataIndex) {
            this.dataIndex = dataIndex;
        }

        @SuppressWarnings("unchecked")
        public T getFromArray(Object[] array) {
            return (T) array[dataIndex];
        }
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    public static class Builder {
        final List<SCRATCHObservable<?>> observableList = new ArrayList<>();

        @ObjectiveCName("addObservable:")
        @Nonnull
        public <T> TypedValue<T> addObservable(SCRATCHObservable<T> observable) {
            // The index is taken before adding, so the first observable gets 0, the second 1,
            // matching its slot in the emitted array.
            TypedValue<T> value = new TypedValue<>(observableList.size());

            observableList.add(observable);

            return value;
        }

        @Nonnull
        public SCRATCHObservableCombineLatest build() {
            return newFromList(observableList);
        }
    }
}
