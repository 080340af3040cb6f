/*
 * Implements a promise: a single-valued observable that finishes once, with either a value or an
 * error, and keeps that outcome in a behavior subject. The factories and chaining methods all go
 * through from or thenReturnWithDescriber. Each of those builds a new promise, subscribes to an
 * upstream source and forwards the upstream's success or error to the new promise's
 * dispatchSuccess or dispatchError. An atomic flag lets only the first dispatch through; any later
 * one throws. Each promise holds a PromiseDescriber that fills a JSON node for describe(), usually
 * nesting the upstream promise's description so a whole chain prints from its last step back to
 * its source.
 */
package com.dralanor.scratch.core.event;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ObjectiveCName("SCRATCHPromise")
@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class SCRATCHPromise<T> extends SCRATCHObservable.SCRATCHSingle<T>
{
    /**
     * Shared by every promise that is built without a caller-supplied manager. It is private, so
     * no caller holds a handle with which to cancel the subscriptions registered here.
     */
    private static final SCRATCHSubscriptionManager NON_CANCELLABLE_PROMISE_SUBSCRIPTION_MANAGER =
            new SCRATCHSubscriptionManager();
    /**
     * Used by onSuccess as the error side, so an upstream error passes through untouched;
     * thenWithDescriber then re-rejects with the same error.
     */
    private static final SCRATCHConsumer<SCRATCHOperationError> NO_ERROR_CONSUMER = new NoOpConsumer<>();

    /**
     * Flips once from false to true, on the first dispatch. compareAndSet does the check and the
     * set in one atomic step, so if two threads race to complete the promise, exactly one succeeds
     * and the other throws.
     */
    private final AtomicBoolean isCompleted = new AtomicBoolean();
    /**
     * Holds the single outcome. Both subscribe overloads delegate here, and the describers read
     * completion and getLastResult from it.
     */
    private final SCRATCHBehaviorSubject<T> observableResult = SCRATCHObservables.behaviorSubject();

    /**
     * Chosen by whichever factory or chaining method built this promise, and used only by
     * describe().
     */
    private final PromiseDescriber promiseDescriber;

    /**
     * Receives the promise being described as a parameter, so a describer that does not hold the
     * promise can still read its current state.
     */
    interface PromiseDescriber
    {
        void doDescribe(SCRATCHPromise<?> promise, SCRATCHMutableJsonNode node);
    }

    @ObjectiveCName("resolvedWith:")
    @Nonnull
    public static <T> SCRATCHPromise<T> resolved(T result)
    {
        // The returned promise completes when the just-single emits result. Its describer records
        // only the value, because there is no upstream to describe.
        return from(SCRATCHObservables.just(result), NON_CANCELLABLE_PROMISE_SUBSCRIPTION_MANAGER,
                new DescribeResolved<T>(result));
    }

    @ObjectiveCName("rejectedWithError:")
    @Nonnull
    public static <T> SCRATCHPromise<T> rejected(SCRATCHOperationError error)
    {
        // Same path as resolved, but the error-single drives dispatchError instead of
        // dispatchSuccess.
        return from(SCRATCHObservables.error(error), NON_CANCELLABLE_PROMISE_SUBSCRIPTION_MANAGER,
                new DescribeRejected<T>(error));
    }

    /**
     * Private, so every instance comes from from or thenReturnWithDescriber, which are the places
     * that wire up its completion.
     */
    private SCRATCHPromise(PromiseDescriber promiseDescriber)
    {
        super(null);
        this.promiseDescriber = promiseDescriber;
    }

    /**
     * Create a new SCRATCHPromise from an SCRATCHObservers SCRATCHSingle.
     *
     * @param single The single to convert to a promise
     * @param <T> The single data type
     * @return The resulting promise
     */
    @ObjectiveCName("fromSingle:")
    @Nonnull
    public static <T> SCRATCHPromise<T> fromSingle(SCRATCHObservable.SCRATCHSingle<T> single)
    {
        // Uses the shared private manager, so the caller gets no way to cancel the conversion; use
        // the two-argument overload for that.
        return fromSingle(single, NON_CANCELLABLE_PROMISE_SUBSCRIPTION_MANAGER);
    }

    /**
     * Create a new SCRATCHPromise from an SCRATCHObservers SCRATCHSingle and auto-add the prommise to the
     * subscription manager to allow cancellation.
     *
     * @param single The single to convert to a promise
     * @param <T> The single data type
     * @param subscriptionManager The subscription manager that may be used to cancel the promise
     * @return The resulting promise
     */
    @ObjectiveCName("fromSingle:using:")
    @Nonnull
    public static <T> SCRATCHPromise<T> fromSingle(SCRATCHObservable.SCRATCHSingle<T> single,
            SCRATCHSubscriptionManager subscriptionManager)
    {
        // The describer nests the upstream single's own description under "upstream".
        return from(single, subscriptionManager, describeFromSingle(single));
    }

    @Nonnull
    private static <T> SCRATCHPromise<T> from(SCRATCHObservable.SCRATCHSingle<T> single, SCRATCHSubscriptionManager subscriptionManager,
            PromiseDescriber promiseDescriber)
    {
        // The promise is returned straight away and may still be pending; it completes only when
        // the single calls one of the two consumers below.
        final SCRATCHPromise<T> result = new SCRATCHPromise<>(promiseDescriber);

        // The subscription lives in the supplied manager. One consumer forwards the value and the
        // other forwards the error, so whichever fires first decides the outcome.
        single.subscribe(subscriptionManager,
                new SCRATCHConsumer<T>() {
                    @Override
                    public void accept(T value) {
                        result.dispatchSuccess(value);
                    }
                },
                new SCRATCHConsumer<SCRATCHOperationError>() {
                    @Override
                    public void accept(SCRATCHOperationError error) {
                        result.dispatchError(error);
                    }
                });

        return result;
    }

    @Nonnull
    public SCRATCHPromise<T> onSuccess(final SCRATCHConsumer<T> successConsumer)
    {
        // Runs successConsumer only; an error skips it and stays an error. The result has the same
        // value or error as this promise, and "---" marks the unused side in the description.
        return thenWithDescriber(successConsumer, NO_ERROR_CONSUMER,
                new DescribeThenReturn<T>(this, "onSuccess", cleanFunctionName(successConsumer.toString()), "---"));
    }

    @Nonnull
    public <U> SCRATCHPromise<U> onSuccessReturn(final SCRATCHFunction<T, SCRATCHPromise<U>> onSuccessFunction)
    {
        // NoOpRejectedFunction re-rejects with the same error, so errors bypass onSuccessFunction
        // and reach the returned promise unchanged.
        return thenReturnWithDescriber(onSuccessFunction, new NoOpRejectedFunction<U>(),
                new DescribeThenReturn<T>(this, "onSuccessReturn", cleanFunctionName(onSuccessFunction.toString()),
                        "---"));
    }

    @Nonnull
    public SCRATCHPromise<T> onError(final SCRATCHConsumer<SCRATCHOperationError> errorConsumer)
    {
        // Mirror of onSuccess: the no-op consumer passes values through, and only errors reach
        // errorConsumer.
        return thenWithDescriber(new NoOpConsumer<T>(), errorConsumer,
                new DescribeThenReturn<T>(this, "onError", "---", cleanFunctionName(errorConsumer.toString())));
    }

    @Nonnull
    public SCRATCHPromise<T> onErrorReturn(final SCRATCHFunction<SCRATCHOperationError, SCRATCHPromise<T>> onErrorFunction)
    {
        // Lets an error be recovered: onErrorFunction may return a resolved promise. Successes are
        // re-resolved with the same value by NoOpResolvedFunction.
        return thenReturnWithDescriber(new NoOpResolvedFunction<T>(), onErrorFunction,
                new DescribeThenReturn<T>(this, "onErrorReturn", "---", cleanFunctionName(onErrorFunction.toString())));
    }

    @Nonnull
    public SCRATCHPromise<T> then(SCRATCHConsumer<T> successConsumer, SCRATCHConsumer<SCRATCHOperationError> errorConsumer)
    {
        return thenWithDescriber(successConsumer, errorConsumer,
                new DescribeThenReturn<T>(this, "then", cleanFunctionName(successConsumer.toString()),
                        cleanFunctionName(errorConsumer.toString())));
    }

    @Nonnull
    public SCRATCHPromise<T> thenWithDescriber(final SCRATCHConsumer<T> successConsumer,
            final SCRATCHConsumer<SCRATCHOperationError> errorConsumer, PromiseDescriber describer)
    {
        // Adapts both consumers into functions that call the consumer and then return a fresh
        // resolved or rejected promise holding the same outcome. The chained promise therefore
        // mirrors this one, and the consumers act only as side effects.
        return thenReturnWithDescriber(
                new SCRATCHFunction<T, SCRATCHPromise<T>>() {
                    @Override
                    public SCRATCHPromise<T> apply(T result) {
                        successConsumer.accept(result);
                        return SCRATCHPromise.resolved(result);
                    }
                },
                new SCRATCHFunction<SCRATCHOperationError, SCRATCHPromise<T>>() {
                    @Override
                    public SCRATCHPromise<T> apply(SCRATCHOperationError error) {
                        errorConsumer.accept(error);
                        return SCRATCHPromise.rejected(error);
                    }
                },
                describer);
    }

    @Nonnull
    public <U> SCRATCHPromise<U> thenReturn(final SCRATCHFunction<T, SCRATCHPromise<U>> successFunction,
            final SCRATCHFunction<SCRATCHOperationError, SCRATCHPromise<U>> errorFunction)
    {
        return thenReturnWithDescriber(successFunction, errorFunction,
                new DescribeThenReturn<T>(this, "thenReturn", cleanFunctionName(successFunction.toString()),
                        cleanFunctionName(errorFunction.toString())));
    }

    @Nonnull
    private <U> SCRATCHPromise<U> thenReturnWithDescriber(final SCRATCHFunction<T, SCRATCHPromise<U>> onSuccessFunction,
            final SCRATCHFunction<SCRATCHOperationError, SCRATCHPromise<U>> onErrorFunction, PromiseDescriber describer)
    {
        // The new promise completes in two hops. This promise's outcome picks one of the two
        // functions, the promise that function returns is subscribed to, and its outcome is
        // forwarded to result. For example, resolved(2).thenReturn(x -> resolved(x * 3), f) gives
        // a promise that completes with 6.
        final SCRATCHPromise<U> result = new SCRATCHPromise<>(describer);

        this.subscribe(NON_CANCELLABLE_PROMISE_SUBSCRIPTION_MANAGER,
                new SCRATCHConsumer<T>() {
                    @Override
                    public void accept(T t) {
                        // The returned promise's outcome, not this promise's, decides result. A
                        // success here can therefore still turn into an error if the function
                        // returns a rejected promise.
                        onSuccessFunction
                                .apply(t)
                                .subscribe(NON_CANCELLABLE_PROMISE_SUBSCRIPTION_MANAGER,
                                        new SCRATCHConsumer<U>() {
                                            @Override
                                            public void accept(U value) {
                                                result.dispatchSuccess(value);
                                            }
                                        },
                                        new SCRATCHConsumer<SCRATCHOperationError>() {
                                            @Override
                                            public void accept(SCRATCHOperationError error) {
                                                result.dispatchError(error);
                                            }
                                        });
                    }
                },
                new SCRATCHConsumer<SCRATCHOperationError>() {
                    @Override
                    public void accept(SCRATCHOperationError error) {
                        // The error path can recover: if onErrorFunction returns a resolved
                        // promise, result succeeds with that value.
                        onErrorFunction
                                .apply(error)
                                .subscribe(
                                        NON_CANCELLABLE_PROMISE_SUBSCRIPTION_MANAGER,
                                        new SCRATCHConsumer<U>() {
                                            @Override
                                            public void accept(U value) {
                                                result.dispatchSuccess(value);
                                            }
                                        },
                                        new SCRATCHConsumer<SCRATCHOperationError>() {
                                            @Override
                                            public void accept(SCRATCHOperationError error2) {
                                                result.dispatchError(error2);
                                            }
                                        }
                                );
                    }
                }
        );

        return result;
    }

    /**
     * Dispatches the success value to the promise subscribers. This method should only be called once and never after a dispatchError call.
     */
    protected void dispatchSuccess(T result)
    {
        // A second completion of either kind fails here. The message includes the existing
        // completion and the full chain description, to help find the second caller.
        if (!isCompleted.compareAndSet(false, true)) {
            throw new RuntimeException("Promise already completed.\nCompletion: " + observableResult.completion +
                    "\nPromise: " + (describe()));
        }

        // The value is notified before the completion event, so subscribers see the value first
        // and the completion after it.
        observableResult.notifyEvent(result);
        observableResult.dispatchOnCompleted();
    }

    /**
     * Dispatches the error to the promise subscribers. This method should only be called once and never after a dispatchSuccess call.
     */
    protected void dispatchError(SCRATCHOperationError error)
    {
        if (!isCompleted.compareAndSet(false, true)) {
            throw new RuntimeException("Promise is already completed.\nCompletion: " + observableResult.completion +
                    "\nPromise: " + (describe()));
        }

        // An error ends the subject without a value; there is no separate completion event on this
        // path.
        observableResult.dispatchOnError(error);
    }

    @Nonnull
    @Override
    public SCRATCHObservable.Token subscribe(SCRATCHObservable.Callback<T> callback)
    {
        return observableResult.subscribe(callback);
    }

    @Override
    public void cleanup()
    {
        observableResult.cleanup();
    }

    @Nonnull
    @Override
    public SCRATCHObservable.Token subscribe(SCRATCHObservable.Callback<T> callback, SCRATCHDispatchQueue observeOn)
    {
        // Wraps the subject so the callback runs on the given queue rather than on the thread that
        // dispatches.
        return observableResult
                .observeOn(observeOn)
                .subscribe(callback);
    }

    @Override
    protected void doDescribe(SCRATCHMutableJsonNode node)
    {
        // Writes the inherited name and the subject's state; describe() below uses
        // promiseDescriber instead.
        node.setString("name", name);
        node.setJsonNode("observableResult", observableResult.describe());
    }

    @Nonnull
    @Override
    public <R> SCRATCHPromise<R> map(@Nonnull SCRATCHFunction<? super T, ? extends R> mapFunction)
    {
        // Wraps the mapped single in a new promise and records the map function's cleaned name
        // together with this promise's description as upstream.
        return from(super.map(mapFunction), NON_CANCELLABLE_PROMISE_SUBSCRIPTION_MANAGER,
                new DescribeMap<T>(this, cleanFunctionName(mapFunction.toString())));
    }

    /**
     * Replace the description of this promise with the json node returned by the supplied function.
     */
    @Nonnull
    @Override
    public SCRATCHPromise<T> describeWith(@Nonnull SCRATCHFunction<SCRATCHObservable<? super T>, SCRATCHJsonNode> describeFunction)
    {
        // Wraps the re-described single in a new promise whose describer applies describeFunction
        // to this promise.
        return from(super.describeWith(describeFunction), NON_CANCELLABLE_PROMISE_SUBSCRIPTION_MANAGER,
                new DescribeOverrideWithFunction<T>(this, describeFunction));
    }

    @Nonnull
    @Override
    public SCRATCHJsonNode describe()
    {
        // Builds a fresh node on each call. Chained describers call describe() on their upstream,
        // so the node nests one level per chain step.
        SCRATCHMutableJsonNode result = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        promiseDescriber.doDescribe(this, result);
        return result;
    }

    private static PromiseDescriber describeFromSingle(final SCRATCHObservable.SCRATCHSingle<?> upstreamSingle)
    {
        return new PromiseDescriber()
        {
            @Override
            public void doDescribe(SCRATCHPromise<?> promise, SCRATCHMutableJsonNode node)
            {
                node.setString("name", "SCRATCHPromise.fromSingle");
                // Concatenating with "" turns a null completion or last result into the text
                // "null" instead of failing.
                node.setString("completion", "" + promise.observableResult.completion);
                node.setString("resolvedValue", "" + promise.observableResult.getLastResult());
                node.setJsonNode("upstream", upstreamSingle.describe());
            }
        };
    }

    private static class DescribeOverrideWithFunction<T> implements PromiseDescriber
    {
        private SCRATCHPromise<T> upstreamPromise;
        private SCRATCHFunction<SCRATCHObservable<? super T>, SCRATCHJsonNode> describeFunction;

        public DescribeOverrideWithFunction(SCRATCHPromise<T> upstreamPromise,
                SCRATCHFunction<SCRATCHObservable<? super T>, SCRATCHJsonNode> describeFunction)
        {
            this.upstreamPromise = upstreamPromise;
            this.describeFunction = describeFunction;
        }

        @Override
        public void doDescribe(SCRATCHPromise<?> promise, SCRATCHMutableJsonNode node)
        {
            // Writes only the "descriptionOverride" key, so none of the usual fields (name,
            // completion, upstream) appear.
            node.setJsonNode("descriptionOverride", describeFunction.apply(upstreamPromise));
        }
    }

    private static class DescribeMap<T> implements PromiseDescriber
    {
        private SCRATCHPromise<T> upstreamPromise;
        private String functionId;

        public DescribeMap(SCRATCHPromise<T> upstreamPromise, String functionId)
        {
            this.upstreamPromise = upstreamPromise;
            this.functionId = functionId;
        }

        @Override
        public void doDescribe(SCRATCHPromise<?> promise, SCRATCHMutableJsonNode node)
        {
            node.setString("name", "SCRATCHPromise.map");
            node.setString("mapFunction", functionId);
            node.setString("completion", "" + promise.observableResult.completion);
            node.setString("resolvedValue", "" + promise.observableResult.getLastResult());
            node.setJsonNode("upstreamPromise", upstreamPromise.describe());
        }
    }

    private static class DescribeThenReturn<T> implements PromiseDescriber
    {
        private final SCRATCHPromise<T> upstreamPromise;
        private final String name;
        private final String onSuccessId;
        private final String onErrorId;

        public DescribeThenReturn(SCRATCHPromise<T> upstreamPromise, String name, String onSuccessId, String onErrorId)
        {
            this.upstreamPromise = upstreamPromise;
            this.name = name;
            this.onSuccessId = onSuccessId;
            this.onErrorId = onErrorId;
        }

        @Override
        public void doDescribe(SCRATCHPromise<?> promise, SCRATCHMutableJsonNode node)
        {
            // The name is prefixed, so "then" is written as "SCRATCHPromise.then".
            node.setString("name", "SCRATCHPromise." + name);
            node.setString("onSuccess", onSuccessId);
            node.setString("onError", onErrorId);
            node.setString("completion", "" + promise.observableResult.completion);
            node.setString("resolvedValue", "" + promise.observableResult.getLastResult());
            // Recursion into upstream is what produces the nested chain in the output.
            node.setJsonNode("upstreamPromise", upstreamPromise.describe());
        }
    }

    private static class DescribeRejected<U> implements PromiseDescriber
    {
        private SCRATCHOperationError error;

        public DescribeRejected(SCRATCHOperationError error)
        {
            this.error = error;
        }

        @Override
        public void doDescribe(SCRATCHPromise<?> promise, SCRATCHMutableJsonNode node)
        {
            node.setString("name", "SCRATCHPromise.rejected");
            // Calls toString on the error directly, so the error is expected to be non-null, in
            // line with the nonnull-by-default parameters.
            node.setString("error", error.toString());
        }
    }

    private static class DescribeResolved<T> implements PromiseDescriber
    {
        private T value;

        public DescribeResolved(T value)
        {
            this.value = value;
        }

        @Override
        public void doDescribe(SCRATCHPromise<?> promise, SCRATCHMutableJsonNode node)
        {
            node.setString("name", "SCRATCHPromise.resolved");
            // Likewise calls toString on the value directly, which expects a non-null value.
            node.setString("resolvedValue", value.toString());
        }
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class NoOpResolvedFunction<T> implements SCRATCHFunction<T, SCRATCHPromise<T>>
    {
        @Override
        public SCRATCHPromise<T> apply(T value)
        {
            // Pass-through used for the success side of onErrorReturn: it wraps the value
            // unchanged.
            return SCRATCHPromise.resolved(value);
        }
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class NoOpConsumer<T> implements SCRATCHConsumer<T>
    {
        @Override
        public void accept(T value)
        {
        }
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class NoOpRejectedFunction<T> implements SCRATCHFunction<SCRATCHOperationError, SCRATCHPromise<T>>
    {
        @Override
        public SCRATCHPromise<T> apply(SCRATCHOperationError error)
        {
            // Pass-through used for the error side of onSuccessReturn: it re-rejects with the same
            // error.
            return SCRATCHPromise.rejected(error);
        }
    }
}
