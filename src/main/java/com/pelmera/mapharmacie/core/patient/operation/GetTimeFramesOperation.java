/*
 * Fetches a pharmacy's delivery time frames and then its pickup time frames, one after the other,
 * and merges both lists into one TimeFrames. Every step is chained with continueWith, so each step
 * runs and reads the previous result itself. A failed request leaves an empty list for its kind,
 * and the last step always dispatches success. The delivery list crosses the middle step as a
 * captured value stored under a fixed key.
 */
package com.pelmera.mapharmacie.core.patient.operation;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrame;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrames;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

import java.util.ArrayList;
import java.util.List;

public class GetTimeFramesOperation extends SCRATCHSequentialOperation<TimeFrames> {

    /**
     * Key under which the delivery list is stored between the second and the last step.
     */
    private final static String DELIVERY_TIME_FRAMES = "delivery_time_frames";

    private final PatientOperationFactory operationFactory;
    private final AuthenticationSession authenticationSession;
    private final String pharmacyId;

    public GetTimeFramesOperation(SCRATCHOperationQueue mainOperationQueue,
                                  SCRATCHDispatchQueue dispatchQueue,
                                  PatientOperationFactory operationFactory,
                                  AuthenticationSession authenticationSession,
                                  String pharmacyId) {
        super(TimeFrames.class, mainOperationQueue, dispatchQueue);
        this.operationFactory = operationFactory;
        this.authenticationSession = authenticationSession;
        this.pharmacyId = pharmacyId;
        // The steps are chained in the constructor, so the sequence is fully defined before the
        // operation is run.
        setupSequence();
    }

    private void setupSequence() {
        beginWith(createGetDeliveryTimeFramesContinuation())
                .continueWith(createGetPickupTimeFramesContinuation())
                .continueWith(createDispatchResult());
    }

    private SCRATCHContinuation<Void, FPPSBaseResponse<List<TimeFrame>>> createGetDeliveryTimeFramesContinuation() {
        return new SCRATCHContinuation<Void, FPPSBaseResponse<List<TimeFrame>>>() {
            @Override
            public void then(final SCRATCHOperationResult<Void> result,
                             ResultDispatcher<FPPSBaseResponse<List<TimeFrame>>> dispatcher) {

                // The first step has no input, so it ignores result and only starts the delivery
                // request.
                SCRATCHOperation<FPPSBaseResponse<List<TimeFrame>>> operation = operationFactory.createGetRealTimeShippingTimeFramesOperation(authenticationSession, pharmacyId, PPSEnums.ShippingKinds.Delivery);
                startOperationAndDispatchResult(operation, dispatcher);
            }
        };
    }

    private SCRATCHContinuation<FPPSBaseResponse<List<TimeFrame>>, FPPSBaseResponse<List<TimeFrame>>> createGetPickupTimeFramesContinuation() {
        return new SCRATCHContinuation<FPPSBaseResponse<List<TimeFrame>>, FPPSBaseResponse<List<TimeFrame>>>() {
            @Override
            public void then(final SCRATCHOperationResult<FPPSBaseResponse<List<TimeFrame>>> result,
                             ResultDispatcher<FPPSBaseResponse<List<TimeFrame>>> dispatcher) {

                // Starts as an empty list so that a failed delivery request still yields a list to
                // capture.
                List<TimeFrame> requestDeliveryTimeFrameList = new ArrayList<>();

                if (result.isSuccess()) {
                    requestDeliveryTimeFrameList = result.getSuccessValue().getResult();
                }

                // The delivery list has to be captured here because the next step's input is only
                // the pickup response.
                captureValue(DELIVERY_TIME_FRAMES, requestDeliveryTimeFrameList);

                SCRATCHOperation<FPPSBaseResponse<List<TimeFrame>>> operation = operationFactory.createGetRealTimeShippingTimeFramesOperation(authenticationSession, pharmacyId, PPSEnums.ShippingKinds.PickUp);
                // Same request as the first step with the pickup kind; its response becomes the
                // input of the last step.
                startOperationAndDispatchResult(operation, dispatcher);
            }
        };
    }

    private SCRATCHContinuation<FPPSBaseResponse<List<TimeFrame>>, TimeFrames> createDispatchResult() {
        return new SCRATCHContinuation<FPPSBaseResponse<List<TimeFrame>>, TimeFrames>() {
            @Override
            public void then(final SCRATCHOperationResult<FPPSBaseResponse<List<TimeFrame>>> result,
                             ResultDispatcher<TimeFrames> dispatcher) {
                // The captured value comes back untyped and is cast to the list stored in the
                // previous step.
                List<TimeFrame> deliveryTimeFrames = (List<TimeFrame>) getCapturedValue(DELIVERY_TIME_FRAMES);
                // Same fallback as for delivery: a failed pickup request gives an empty list.
                List<TimeFrame> requestPickupTimeFrameList = new ArrayList<>();

                if (result.isSuccess()) {
                    requestPickupTimeFrameList = result.getSuccessValue().getResult();
                }

                TimeFrames timeFrames = new TimeFrames();
                timeFrames.setPharmacyId(pharmacyId);
                timeFrames.setDeliveryTimeFrames(deliveryTimeFrames);
                timeFrames.setPickupTimeFrames(requestPickupTimeFrameList);

                // Always success: request failures show up only as empty lists in the result.
                dispatcher.dispatchSuccess(timeFrames);
            }
        };
    }
}
