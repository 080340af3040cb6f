/*
 * Turns a medication's din into an image data string by chaining four asynchronous steps. The
 * first step waits for a session id from the OAuth provider, and the second rejects a failed or
 * blank id with an unauthenticated error. The third asks the factory for a raw image operation
 * built from that id and the din, and the fourth reads the returned stream and Base64-encodes it.
 * Each step hands its result forward through a result dispatcher, while failures end the whole
 * operation through dispatchOperationResultWithError.
 */
package com.pelmera.core.healthzone.operation;

import com.pelmera.core.CommonError;
import com.pelmera.core.healthzone.HealthZoneOperationFactory;
import com.pelmera.core.oauth.credential.OAuthSessionIdProvider;
import com.pelmera.mapharmacie.core.Errors;
import com.dralanor.scratch.core.SCRATCHBase64Utils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.io.SCRATCHStreamWrapper;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

import java.io.InputStream;

public class FetchMedicationImageOperation extends SCRATCHSequentialOperation<String> {
    private final OAuthSessionIdProvider sessionIdProvider;
    private final HealthZoneOperationFactory operationFactory;
    private final SCRATCHBase64Utils base64Utils;
    /**
     * Passed unchanged to the raw image request; the session id that goes with it is only known
     * once the operation runs.
     */
    private final String din;

    public FetchMedicationImageOperation(SCRATCHOperationQueue operationQueue,
                                         SCRATCHDispatchQueue resultQueue,
                                         OAuthSessionIdProvider sessionIdProvider,
                                         HealthZoneOperationFactory operationFactory,
                                         SCRATCHBase64Utils base64Utils,
                                         String din) {
        super(String.class, operationQueue, resultQueue);
        this.sessionIdProvider = sessionIdProvider;
        this.operationFactory = operationFactory;
        this.base64Utils = base64Utils;
        this.din = din;
        // The sequence is built here, after every field it reads has been assigned.
        setupSequence();
    }

    /**
     * The session step is joined with continueWith, so it decides for itself whether the session
     * state is usable. The two later steps use continueWithSuccess and read getSuccessValue
     * without checking it first.
     */
    private void setupSequence() {
        beginWith(createGetSessionIdContinuation())
                .continueWith(createHandleSessionResponseContinuation())
                .continueWithSuccess(createFetchMedicationImageContinuation())
                .continueWithSuccess(createHandleMedicationImageContinuation());
    }

    private SCRATCHContinuation<Void, SCRATCHStateData<String>> createGetSessionIdContinuation() {
        return new SCRATCHContinuation<Void, SCRATCHStateData<String>>() {
            @Override
            public void then(SCRATCHOperationResult<Void> intermediateResult,
                             ResultDispatcher<SCRATCHStateData<String>> resultDispatcher) {
                // Forwards the provider's observable state to the next step as a success value, so
                // an unusable session is judged by the next step rather than here.
                dispatchObservableAsSuccess(sessionIdProvider.getObservable(), resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<SCRATCHStateData<String>, String> createHandleSessionResponseContinuation() {
        return new SCRATCHContinuation<SCRATCHStateData<String>, String>() {
            @Override
            public void then(SCRATCHOperationResult<SCRATCHStateData<String>> intermediateResult, ResultDispatcher<String> resultDispatcher) {
                SCRATCHStateData<String> stateData = intermediateResult.getSuccessValue();
                // Both the state flag and the text must pass: a successful state that carries a
                // null, empty or whitespace-only id still fails as unauthenticated.
                if (stateData.isSuccess() && SCRATCHStringUtils.isNotBlank(stateData.getData())) {
                    resultDispatcher.dispatchSuccess(stateData.getData());
                } else {
                    dispatchOperationResultWithError(CommonError.UNAUTHENTICATED_ERROR);
                }
            }
        };
    }

    private SCRATCHContinuation<String, SCRATCHStreamWrapper> createFetchMedicationImageContinuation() {
        return new SCRATCHContinuation<String, SCRATCHStreamWrapper>() {
            @Override
            public void then(SCRATCHOperationResult<String> intermediateResult, ResultDispatcher<SCRATCHStreamWrapper> resultDispatcher) {
                // The request needs both the session id from the previous step and the din from
                // the constructor; the returned stream is passed on unread.
                SCRATCHOperation<SCRATCHStreamWrapper> operation = operationFactory.createFetchMedicationRawImageOperation(intermediateResult.getSuccessValue(), din);
                startOperationAndDispatchResult(operation, resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<SCRATCHStreamWrapper, String> createHandleMedicationImageContinuation() {
        return new SCRATCHContinuation<SCRATCHStreamWrapper, String>() {
            @Override
            public void then(SCRATCHOperationResult<SCRATCHStreamWrapper> intermediateResult, ResultDispatcher<String> resultDispatcher) {
                try {
                    InputStream inputStream = intermediateResult.getSuccessValue().createInputStream();
                    // The buffer is sized from available() and filled by a single read call, so
                    // the bytes encoded are the ones the stream reported as readable at that
                    // moment.
                    byte[] readBuffer = new byte[inputStream.available()];
                    inputStream.read(readBuffer);
                    // The result is the prefix "data:image/png;base64, " followed by the encoded
                    // text, and FetchMedicationOperation receives this whole string as the image.
                    String encodedImage = base64Utils.encode(readBuffer);
                    // TODO: Find out the image type returned by the service. We currently assume and hardcode the image type as PNG.
                    dispatchSuccess("data:image/png;base64, " + encodedImage);
                } catch (Exception e) {
                    // Any exception from opening, reading or encoding the stream becomes the
                    // image-fetch error instead of propagating, including one caused by a null
                    // stream wrapper.
                    dispatchOperationResultWithError(Errors.FETCH_HEALTH_ZONE_MEDICATION_IMAGE_ERROR);
                }
            }
        };
    }
}
