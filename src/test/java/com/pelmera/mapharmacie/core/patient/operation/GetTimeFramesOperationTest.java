/*
 * Tests that GetTimeFramesOperation, which asks for real-time shipping time frames for each
 * shipping kind, still succeeds when one kind's request fails, and leaves that kind with no
 * frames. A dynamic proxy implements PatientOperationFactory and answers each request from a map
 * of kinds to frames. Every queue is SCRATCHSynchronousQueue, so the whole operation and its
 * sub-operations finish inside start(), and the single finish result can be read right after it.
 */
package com.pelmera.mapharmacie.core.patient.operation;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrame;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrames;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFramesUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHBaseOperation;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSynchronousQueue;

import org.junit.Test;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GetTimeFramesOperationTest {

    /**
     * One fixed frame, from 3,000 to 4,000 ms after the epoch; the assertions only check whether
     * frames exist, not their times.
     */
    private static final TimeFrame EVENING = new TimeFrame(new Date(3000), new Date(4000));

    /**
     * Answers the real-time shipping request of each kind with the given frames, or with an error
     * when the kind has none.
     */
    private static PatientOperationFactory factory(final Map<PPSEnums.ShippingKinds, List<TimeFrame>> answers) {
        // The proxy covers the whole interface, so a call to any method other than
        // createGetRealTimeShippingTimeFramesOperation fails the test at the first assertion.
        return (PatientOperationFactory) Proxy.newProxyInstance(PatientOperationFactory.class.getClassLoader(),
                new Class<?>[] { PatientOperationFactory.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        assertEquals("createGetRealTimeShippingTimeFramesOperation", method.getName());
                        // The second argument must be the pharmacy id given to the operation's
                        // constructor; the third is the shipping kind being asked for.
                        assertEquals("pharmacy-7", args[1]);
                        // Read once, when the sub-operation is created; a kind missing from the
                        // map gives null, which makes the request fail.
                        final List<TimeFrame> frames = answers.get((PPSEnums.ShippingKinds) args[2]);
                        // Both queues are synchronous, so internalRun and the dispatch of its
                        // result happen on the calling thread during start().
                        return new SCRATCHBaseOperation<FPPSBaseResponse<List<TimeFrame>>>(SCRATCHSynchronousQueue.getInstance(), SCRATCHSynchronousQueue.getInstance()) {
                            @Override
                            protected void internalRun() {
                                if (frames == null) {
                                    // A kind with no answer fails with code 500, as a server error
                                    // would.
                                    dispatchOperationResultWithError(new SCRATCHError(500, "down"));
                                } else {
                                    FPPSBaseResponse<List<TimeFrame>> response = new FPPSBaseResponse<>();
                                    response.setResult(frames);
                                    dispatchSuccessResult(response);
                                }
                            }
                        };
                    }
                });
    }

    /**
     * Uses "pharmacy-7", matching the proxy's check; the fourth constructor argument is null.
     */
    private static TimeFrames run(Map<PPSEnums.ShippingKinds, List<TimeFrame>> answers) {
        GetTimeFramesOperation operation = new GetTimeFramesOperation(SCRATCHSynchronousQueue.getInstance(),
                SCRATCHSynchronousQueue.getInstance(), factory(answers), null, "pharmacy-7");
        final List<SCRATCHOperationResult<TimeFrames>> results = new ArrayList<>();
        // Subscribes before start(), since the synchronous run fires the finish event during
        // start() and a later subscription would miss it.
        operation.didFinishEvent().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<TimeFrames>>() {
            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHOperationResult<TimeFrames> result) {
                results.add(result);
            }
        });
        operation.start();

        // Exactly one finish event, and it is a success even though some kinds failed.
        assertEquals(1, results.size());
        assertTrue(results.get(0).isSuccess());
        return results.get(0).getSuccessValue();
    }

    @Test
    public void aFailedRequestLeavesThatKindWithoutFrames() {
        // Only PickUp gets an answer; the request for every other kind fails.
        Map<PPSEnums.ShippingKinds, List<TimeFrame>> answers = new EnumMap<>(PPSEnums.ShippingKinds.class);
        answers.put(PPSEnums.ShippingKinds.PickUp, Collections.singletonList(EVENING));

        TimeFrames pickUpOnly = run(answers);

        // The failed delivery request yields an empty list, not null.
        assertTrue(pickUpOnly.getDeliveryTimeFrames().isEmpty());
        assertFalse(TimeFramesUtils.hasDeliveryTimeFrames(pickUpOnly));
        assertTrue(TimeFramesUtils.hasPickupTimeFrames(pickUpOnly));
        assertTrue(TimeFramesUtils.hasTimeFrames(pickUpOnly));
    }
}
