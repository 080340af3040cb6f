/*
 * Checks SCRATCH observables under the mock Java configurator, which is installed once before the
 * tests. The tests cover replay of the last value and of completion, reference-counted connection
 * of a cold observable, once-only state subscriptions, interval ticks on mock timers, and a
 * combine-latest kept alive by nothing but its subscription. Every test collects events through
 * collectInto and asserts straight after notifying, so each relies on delivery finishing before
 * the notify call returns.
 */
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.date.SCRATCHDuration;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.dralanor.scratch.core.timer.SCRATCHMockTimer;
import com.dralanor.scratch.java.SCRATCHMockConfiguratorJava;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class SCRATCHObservableTest {

    @BeforeClass
    public static void configure() {
        SCRATCHConfiguration.configure(new SCRATCHMockConfiguratorJava());
    }

    /**
     * Ignores the token and appends each event in delivery order, so assertions compare whole
     * sequences.
     */
    private static <T> SCRATCHObservable.Callback<T> collectInto(final List<T> events) {
        return new SCRATCHObservable.Callback<T>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, T eventData) {
                events.add(eventData);
            }
        };
    }

    @Test
    public void behaviorSubject_replaysLastValue_throughComposedOperators() {
        // The subject starts at 1 and then holds 2, and only the latest value is replayed on
        // subscribe. So the pipeline first sees 2 ("#2"), then 3 is dropped by the even filter and
        // 4 passes as "#4".
        SCRATCHBehaviorSubject<Integer> subject = SCRATCHObservables.behaviorSubject(1);
        subject.notifyEvent(2);
        List<String> events = new ArrayList<>();

        subject.compose(new SCRATCHObservableTransformer<Integer, String>() {
            @Override
            public SCRATCHObservable<String> apply(SCRATCHObservable<Integer> observable) {
                return observable.filter(new com.dralanor.scratch.core.filter.SCRATCHFilter<Integer>() {
                    @Override
                    public boolean passesFilter(Integer value) {
                        return value % 2 == 0;
                    }
                }).map(new SCRATCHFunction<Integer, String>() {
                    @Override
                    public String apply(Integer input) {
                        return "#" + input;
                    }
                });
            }
        }).subscribe(collectInto(events));
        subject.notifyEvent(3);
        subject.notifyEvent(4);

        assertEquals(Arrays.asList("#2", "#4"), events);
    }

    @Test
    public void completion_isReplayedToLateSubscribers_andLaterEventsAreRejected() {
        SCRATCHBehaviorSubject<Integer> subject = SCRATCHObservables.behaviorSubject();
        // Completes the subject with an error before anyone has subscribed.
        subject.dispatchOnError(new SCRATCHError(7, "failed"));
        final List<SCRATCHOperationError> errors = new ArrayList<>();

        // The adapter forwards events to the plain callback and lets onError be overridden; the
        // stored error, code 7, arrives at subscription.
        subject.subscribe(new SCRATCHObservable.CallbackWithLifecycleAdapter<Integer>(collectInto(new ArrayList<Integer>())) {
            @Override
            public void onError(SCRATCHOperationError e) {
                errors.add(e);
            }
        });

        assertEquals(1, errors.size());
        assertEquals(7, errors.get(0).getCode());
        // Once completed, the subject throws SCRATCHAlreadyCompletedException on a new event
        // instead of ignoring it.
        try {
            subject.notifyEvent(1);
            fail();
        } catch (SCRATCHAlreadyCompletedException expected) {
        }
    }

    @Test
    public void coldObservable_connectsOnFirstSubscriber_andDisconnectsWhenTheLastLeaves() {
        final AtomicInteger connections = new AtomicInteger();
        final SCRATCHBehaviorSubject<String> source = SCRATCHObservables.behaviorSubject("a");
        final AtomicInteger disconnections = new AtomicInteger();
        // connect runs when the first subscriber arrives. Everything added to the subscription
        // manager is cancelled on disconnect, which the counting cancelable records and which also
        // stops the forwarding from source.
        SCRATCHColdObservable<String> cold = new SCRATCHColdObservable<String>() {
            @Override
            protected void connect(SCRATCHSubscriptionManager subscriptionManager) {
                connections.incrementAndGet();
                subscriptionManager.add(new SCRATCHCancelable() {
                    @Override
                    public void cancel() {
                        disconnections.incrementAndGet();
                    }
                });
                subscriptionManager.add(source.subscribe(new Callback<String>() {
                    @Override
                    public void onEvent(Token token, String eventData) {
                        notifyEvent(eventData);
                    }
                }));
            }
        };
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();

        // The first subscription connects, and source replays "a". The second gets "a" without a
        // second connect, so the cold observable hands its latest value to later subscribers.
        SCRATCHObservable.Token firstToken = cold.subscribe(collectInto(first));
        SCRATCHObservable.Token secondToken = cold.subscribe(collectInto(second));
        source.notifyEvent("b");
        // One subscriber remains, so there is no disconnect, and "c" reaches only the second list.
        firstToken.cancel();
        source.notifyEvent("c");
        // The last subscriber leaving disconnects once, so "d" reaches nobody.
        secondToken.cancel();
        source.notifyEvent("d");

        assertEquals(1, connections.get());
        assertEquals(Arrays.asList("a", "b"), first);
        assertEquals(Arrays.asList("a", "b", "c"), second);
        assertEquals(1, disconnections.get());
        // Subscribing after a disconnect connects again, which raises the count to 2.
        cold.subscribe(collectInto(new ArrayList<String>()));
        assertEquals(2, connections.get());
    }

    @Test
    public void observableState_mapsResults_andNotPendingSubscriptionFiresOnce() {
        SCRATCHObservableStateImpl<String> state = new SCRATCHObservableStateImpl<>();
        state.notifyPending();
        List<SCRATCHStateData<String>> notPending = new ArrayList<>();
        // Registered while the state is pending, so it waits for the first result that is not
        // pending.
        state.subscribeOnceForNotPending(collectInto(notPending));

        // The first result is the error with code 3. The once-only subscription fires with it and
        // ignores the later success and cancellation, hence a single entry.
        state.notifyResult(new SCRATCHOperationResultResponse<String>(new SCRATCHError(3, "no")));
        assertTrue(state.getLastResult().hasErrors());
        state.notifyResult(SCRATCHOperationResultResponse.createSuccessful("ok"));
        assertTrue(state.getLastResult().isSuccess());
        assertEquals("ok", state.getLastResult().getData());
        SCRATCHOperationResultResponse<String> cancelled = new SCRATCHOperationResultResponse<>();
        // A cancelled response, once notified, is reported by the state as having errors.
        cancelled.initializeAsCancelled();
        state.notifyResult(cancelled);

        assertTrue(state.getLastResult().hasErrors());
        assertEquals(1, notPending.size());
        assertEquals(3, notPending.get(0).getErrors().get(0).getCode());
    }

    @Test
    public void interval_emitsAfterInitialDelayThenEachPeriod_untilCancelled() {
        SCRATCHMockTimer.Factory timers = new SCRATCHMockTimer.Factory();
        // First tick after a 100 ms delay, then one every 30 ms.
        SCRATCHIntervalObservable interval = new SCRATCHIntervalObservable(
                SCRATCHIntervalObservable.SimpleTimeSelector.configure().initialDelay(SCRATCHDuration.ofMillis(100)).period(SCRATCHDuration.ofMillis(30)).build(),
                timers);
        List<Integer> ticks = new ArrayList<>();

        SCRATCHObservable.Token token = interval.subscribe(collectInto(ticks));
        // At 99 ms nothing has fired. Adding 61 ms reaches 160 ms, which covers ticks at 100, 130
        // and 160, numbered 0, 1 and 2.
        timers.incrementTimeMilliseconds(99);
        assertTrue(ticks.isEmpty());
        timers.incrementTimeMilliseconds(61);
        assertEquals(Arrays.asList(0, 1, 2), ticks);
        token.cancel();
        // After cancel, another 100 ms adds no ticks, and the most recently created mock timer is
        // no longer RUNNING.
        timers.incrementTimeMilliseconds(100);

        assertEquals(Arrays.asList(0, 1, 2), ticks);
        assertFalse(timers.createdTimers.get(timers.createdTimers.size() - 1).currentState == SCRATCHMockTimer.TimerState.RUNNING);
    }

    /** The app's operations subscribe once to a combination they keep no reference to. */
    @Test
    public void aCombinationNobodyHoldsStillEmitsOnceItsSourcesHave() throws InterruptedException {
        SCRATCHObservableImpl<String> first = new SCRATCHObservableImpl<>(true);
        SCRATCHObservableImpl<String> second = new SCRATCHObservableImpl<>(true);
        List<Object[]> combined = new ArrayList<>();
        // The combination is not stored anywhere; the garbage-collection loop gives the collector
        // a chance to reclaim it, and the test expects it to still emit.
        SCRATCHObservableCombineLatest.newFromList(Arrays.asList(first, second)).subscribeOnce(collectInto(combined));
        for (int i = 0; i < 3; i++) {
            System.gc();
            Thread.sleep(20);
        }

        // Combine-latest emits only when every source has a value, so "a" alone emits nothing. "b"
        // then yields one array, and subscribeOnce stops any further delivery.
        first.notifyEvent("a");
        second.notifyEvent("b");
        assertEquals(1, combined.size());
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(combined.get(0)));
    }
}
