package com.dralanor.scratch.core.event;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHSerialQueue;
import com.dralanor.scratch.core.operation.SCRATCHSynchronousQueue;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Merges the output of other observables into a single Observable. This can be useful when
 * you want to listen to updates from multiple data sources and consider the result as a single
 * observable.
 * <p/>
 * An error from any input observable is dispatched as an error of this observable.
 * <p/>
 * Once all observables complete, this observable completes as well.
 *
 * @param <T> the combined type
 */
@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class SCRATCHObservableMerge<T> extends SCRATCHColdObservable<T> {
    /**
     * Defensive copy of the caller's array; null elements are rejected in the constructor.
     */
    private final SCRATCHObservable[] observables;
    /**
     * Starts at the number of inputs and drops once per completed input; reaching zero completes
     * the merge.
     */
    private final AtomicInteger incompleteCount;

    /**
     * Constructor.
     *
     * @param observables list of observables that we want to merge into a single one
     */
    @ObjectiveCName("initWithObservables:")
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public SCRATCHObservableMerge(SCRATCHObservable<T>... observables) {
        this(null, observables);
    }

    /**
     * Constructor.
     *
     * @param defaultDispatchQueue the default dispatch queue
     * @param observables          list of observables that we want to merge into a single one
     */
    @ObjectiveCName("initWithDispatchQueue:observables:")
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public SCRATCHObservableMerge(@Nullable SCRATCHDispatchQueue defaultDispatchQueue, SCRATCHObservable<T>... observables) {
        super(defaultDispatchQueue);
        // With zero inputs the count starts at 0 and never reaches it by decrement, so the merge
        // never completes.
        this.observables = new SCRATCHObservable[observables.length];
        incompleteCount = new AtomicInteger(observables.length);
        System.arraycopy(observables, 0, this.observables, 0, observables.length);
        Validate.noNullElements(this.observables);
    }

    /**
     * Helper method that merges a list of observables
     *
     * @param observables a list of observables to merge together
     * @param <T>         the type of the returned merged observable
     *
     * @return a new observable merging input observables
     */
    @ObjectiveCName("newFromObservableList:")
    @Nonnull
    public static <T> SCRATCHObservableMerge<T> newFromList(List<SCRATCHObservable<T>> observables) {
        //noinspection unchecked
        SCRATCHObservable<T>[] result = new SCRATCHObservable[observables.size()];
        observables.toArray(result);
        return new SCRATCHObservableMerge<>(result);
    }

    @Override
    protected void connect(SCRATCHSubscriptionManager subscriptionManager) {
        subscribeToObservables(subscriptionManager);
    }

    /**
     * Subscribes to all input observables
     */
    private void subscribeToObservables(SCRATCHSubscriptionManager subscriptionManager) {
        // all input observables are observed on a single serial queue over the synchronous queue
        SCRATCHSerialQueue syncQueue = new SCRATCHSerialQueue(SCRATCHSynchronousQueue.getInstance());
        for (@SuppressWarnings("rawtypes") SCRATCHObservable observable : this.observables) {
            Token token = observable.observeOn(syncQueue).subscribe(new OnObservableNotifyEvent<>(this));
            subscriptionManager.add(token);
        }
    }

    private void dispatchCompletedIfAllCompleted() {
        // Two inputs: the first completion gives 1, the second gives 0 and completes the merge.
        int incompleteCount = this.incompleteCount.decrementAndGet();
        if (incompleteCount == 0) {
            dispatchOnCompleted();
        }
    }

    @Override
    protected void doDescribe(SCRATCHMutableJsonNode node) {
        node.setString("name", getName());
        node.setInt("incompleteCount", incompleteCount.get());
        node.setInt("observablesCount", observables.length);

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (SCRATCHObservable observable : this.observables) {
            SCRATCHMutableJsonNode child = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
            observable.doDescribe(child);
            jsonArray.addNode(child);
        }
        node.setJsonArray("observables", jsonArray);

        super.doDescribe(node);
    }

    @FieldsAreNonnullByDefault
    private static class OnObservableNotifyEvent<T> extends CallbackWithLifecycleWithWeakParent<T, SCRATCHObservableMerge<T>> {
        OnObservableNotifyEvent(@Nonnull SCRATCHObservableMerge<T> observableMerge) {
            super(observableMerge);
        }

        @Override
        protected void onSubscribe(@Nonnull Token token, @Nonnull SCRATCHObservableMerge<T> observableMerge) {
            // nothing to do on lifecycle
        }

        @Override
        protected void onEvent(@Nonnull Token token, T event, @Nonnull SCRATCHObservableMerge<T> observableMerge) {
            observableMerge.notifyEvent(event);
        }

        @Override
        protected void onError(@Nonnull SCRATCHOperationError e, @Nonnull SCRATCHObservableMerge<T> observableMerge) {
            // The first error completes the merge; later errors or events from other inputs throw
            // as already completed.
            observableMerge.dispatchOnError(e);
        }

        @Override
        protected void onCompleted(@Nonnull SCRATCHObservableMerge<T> observableMerge) {
            observableMerge.dispatchCompletedIfAllCompleted();
        }
    }
}
