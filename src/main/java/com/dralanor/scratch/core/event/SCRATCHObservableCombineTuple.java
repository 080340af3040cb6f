/*
 * Provides the shared machinery for observables that merge several source observables into a
 * single combined event. Each connect subscribes to every source through a fresh serial queue,
 * keeps the latest value of each source in a per-connection array, and once every slot has been
 * filled calls the subclass's createCombinedResultFromArray and emits what it returns. After that,
 * every further event from any source replaces its slot and triggers a new combined emission. With
 * no sources, one combined event is emitted at connect.
 */
package com.dralanor.scratch.core.event;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHSerialQueue;
import com.dralanor.scratch.core.operation.SCRATCHSynchronousQueue;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public abstract class SCRATCHObservableCombineTuple<TCombinedEventType> extends SCRATCHColdObservable<TCombinedEventType> implements Serializable {

    private final SCRATCHObservable<?>[] observables;

    @ObjectiveCName("initWithDispatchLastResultOnSubscribe:observables:")
    public SCRATCHObservableCombineTuple(boolean dispatchLastResultOnSubscribe, SCRATCHObservable<?>... observables) {
        this(dispatchLastResultOnSubscribe, null, observables);
    }

    @ObjectiveCName("initWithDispatchLastResultOnSubscribe:dispatchQueue:observables:")
    public SCRATCHObservableCombineTuple(boolean dispatchLastResultOnSubscribe, @Nullable SCRATCHDispatchQueue dispatchQueue, SCRATCHObservable<?>... observables) {
        super(dispatchLastResultOnSubscribe, dispatchQueue);

        // The varargs array is copied so later changes by the caller cannot alter the sources,
        // then checked for null entries.
        this.observables = new SCRATCHObservable<?>[observables.length];
        System.arraycopy(observables, 0, this.observables, 0, observables.length);

        Validate.noNullElements(this.observables);
    }

    @Override
    protected void connect(SCRATCHSubscriptionManager subscriptionManager) {
        subscribeToObservables(subscriptionManager);
    }

    private void subscribeToObservables(SCRATCHSubscriptionManager subscriptionManager) {
        // A new queue, results array and sentinel are made on each connect, so separate
        // connections do not share state.
        final SCRATCHSerialQueue internalArrangeQueue = new SCRATCHSerialQueue(SCRATCHSynchronousQueue.getInstance());

        int lastIndex = 0;
        final Object[] results = new Object[observables.length];
        // Sentinel marking observables that have not emitted yet
        final Object nullValue = new Object();

        if (results.length > 0) {
            for (int i = 0; i < results.length; i++) {
                // The sentinel is compared by identity, so a source that emits null still fills
                // its slot, since null is never the sentinel.
                results[i] = nullValue;
            }

            for (SCRATCHObservable observable : observables) {
                final int currentObservableIndex = lastIndex;
                subscriptionManager.add(observable
                        .observeOn(internalArrangeQueue)
                        .subscribe(new OnObservableNotifyEvent<>(this, results, nullValue, currentObservableIndex))
                );

                lastIndex++;
            }
        } else {
            // With no sources nothing would ever fill the array, so the empty combined result is
            // emitted once right away.
            notifyCombinedEvent(results);
        }
    }

    private void notifyCombinedEvent(Object[] results) {
        notifyEvent(createCombinedResultFromArray(results));
    }

    @Nonnull
    protected abstract TCombinedEventType createCombinedResultFromArray(Object[] results);

    @Override
    protected void doDescribe(SCRATCHMutableJsonNode describeJsonNode) {
        // Records the name and source count, then a nested description of each source in order,
        // before the base class adds its own fields.
        describeJsonNode.setString("name", getName());
        describeJsonNode.setInt("observablesCount", observables.length);

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (SCRATCHObservable<?> observable : observables) {
            SCRATCHMutableJsonNode observableJsonNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
            observable.doDescribe(observableJsonNode);
            jsonArray.addNode(observableJsonNode);
        }
        describeJsonNode.setJsonArray("observables", jsonArray);

        super.doDescribe(describeJsonNode);
    }

    @FieldsAreNonnullByDefault
    private static class OnObservableNotifyEvent<T, TCombinedEventType> extends CallbackWithWeakParent<T, SCRATCHObservableCombineTuple<TCombinedEventType>> {

        private final T[] results;
        private final T nullObject;
        private final int observableIndex;

        OnObservableNotifyEvent(@Nonnull SCRATCHObservableCombineTuple<TCombinedEventType> observableCombineTuple, @Nonnull T[] results, @Nonnull T nullObject, int observableIndex) {
            super(observableCombineTuple);

            this.results = results;
            this.nullObject = nullObject;
            this.observableIndex = observableIndex;
        }

        @Override
        protected void onEvent(@Nonnull SCRATCHObservable.Token token, T event, @Nonnull SCRATCHObservableCombineTuple<TCombinedEventType> parent) {
            // Locking on the per-connection array keeps each slot write and the following full
            // check together; the array is handed to the subclass while still locked and is reused
            // afterwards, so subclasses must copy whatever they keep.
            synchronized (results) {
                results[observableIndex] = event;

                // Example with two sources: A emits 1 giving [1, sentinel] and nothing is sent; B
                // emits x giving [1, x] and a combined event is sent; A then emits 2 giving [2, x]
                // and another is sent.
                if (!resultsContainsNullObject()) {
                    parent.notifyCombinedEvent(results);
                }
            }
        }

        private boolean resultsContainsNullObject() {
            for (Object result : results) {
                if (result == this.nullObject) {
                    return true;
                }
            }
            return false;
        }
    }
}
