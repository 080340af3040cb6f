/*
 * Adds the caller's authentication session to patient-service operations. POST bodies get a
 * sessionId field, GET requests get an fpps-sessionid header, and helper methods read patient and
 * dependent ids from the session. doExecute installs its own request callback. A 2xx response is
 * converted and checked for session errors, any other status goes to
 * convertInvalidHttpResponseToOperationResult, and a transport error becomes a single
 * SCRATCHError. When the first error is a session error, the operation reruns once through
 * internalRun instead of dispatching.
 */
package com.pelmera.mapharmacie.core.operation;

import com.pelmera.mapharmacie.core.PPSErrorCode;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.old.http.HttpError;
import com.dralanor.scratch.old.http.HttpRequestCallback;
import com.dralanor.scratch.old.http.HttpRequestFactory;
import com.dralanor.scratch.old.http.HttpResponse;
import com.dralanor.scratch.old.json.JsonFactory;
import com.dralanor.scratch.old.json.JsonParser;
import com.dralanor.scratch.old.json.MutableJsonNode;
import com.dralanor.scratch.old.operation.OperationQueue;

import java.util.Collections;
import java.util.Map;

public abstract class PatientServiceSecureHttpOperation<T> extends PatientServiceHttpOperation<T>
{
    /**
     * Fallback id that the helpers below return when the session or a dependent id is absent.
     */
    private static final String EMPTY_GUID = "00000000-0000-0000-0000-000000000000";

    /**
     * Set when a retry starts, so a second session error on the rerun is dispatched instead of
     * triggering another run.
     */
    private boolean isNewSessionId = false;

    private final AuthenticationSession authenticationSession;

    public PatientServiceSecureHttpOperation(String uri, OperationQueue operationQueue, HttpRequestFactory httpRequestFactory, AuthenticationSession authenticationSession, JsonParser jsonParser, JsonFactory jsonFactory)
    {
        super(uri, operationQueue, httpRequestFactory, jsonParser, jsonFactory);
        this.authenticationSession = authenticationSession;
    }

    @Override
    protected void doExecute()
    {
        httpRequest.execute(new HttpRequestCallback()
        {
            @Override
            public void didReceiveResponse(HttpResponse response)
            {
                final OperationResultResponse<T> result;
                // Cancellation is checked only after a response arrives, so a cancelled operation
                // still dispatches a cancelled result.
                if(isCancelled())
                {
                    result = createCancelledOperationResult();
                }
                else
                {
                    result = getOperationResult(response);
                }

                // A null result, as returned after a retry has been started, is not dispatched;
                // the rerun dispatches its own result.
                if(result != null)
                {
                    dispatchResult(result);
                }
            }

            @Override
            public void didReceiveError(HttpError error)
            {
                // Transport failure: an executed result with no payload and one error built from
                // the HTTP code and message.
                final OperationResultResponse<T> errorResult = createEmptyOperationResult();
                errorResult.setErrors(Collections.singletonList((SCRATCHOperationError) new SCRATCHError(error.getHttpCode(), error.getMessage())));
                dispatchResult(errorResult);
            }
        });
    }

    private OperationResultResponse<T> getOperationResult(HttpResponse response)
    {
        // Status 200 through 299 counts as success; for example 204 passes and 300 does not.
        final boolean validStatusCode = (response.getStatusCode() >= 200 && response.getStatusCode() < 300);
        return validStatusCode ? validateAndConvertHttpResponseToOperationResult(response) : convertInvalidHttpResponseToOperationResult(response);
    }

    private OperationResultResponse<T> validateAndConvertHttpResponseToOperationResult(HttpResponse response)
    {
        OperationResultResponse<T> operationResult = convertHttpResponseToOperationResult(response);

        if(operationResult.hasErrors())
        {
            // Only the first error's code is examined; any later errors do not affect the retry
            // decision.
            final int errorCode = operationResult.getErrors().get(0).getCode();

            // On a rejected or expired session, run the operation once more instead of dispatching the error
            if(!isNewSessionId
                    && (errorCode == 101 || errorCode == PPSErrorCode.SessionToken_SessionExpired)
                    && authenticationSession != null)
            {
                // The flag is set before internalRun so the rerun cannot retry again, and the
                // result is nulled so this attempt dispatches nothing.
                this.isNewSessionId = true;
                internalRun();
                operationResult = null;
            }
        }

        return operationResult;
    }

    @Override
    protected MutableJsonNode createRequestBody()
    {
        // For POST, super has already added bannerMembershipId; sessionId is added next to it and
        // is null when there is no session.
        MutableJsonNode node = super.createRequestBody();

        if (getMethod() == HttpMethod.POST)
        {
            node.setString("sessionId", getSessionId());
        }
        return node;
    }

    @Override
    protected Map<String, String> getHeaders()
    {
        // The map from super is changed in place and returned; for GET the session travels as a
        // header, not as a query parameter.
        Map<String, String> parameters = super.getHeaders();

        if (getMethod() == HttpMethod.GET)
        {
            parameters.put("fpps-sessionid", getSessionId());
        }

        return parameters;
    }

    protected String getSessionId()
    {
        return authenticationSession != null ? authenticationSession.getId() : null;
    }

    protected String getDelegatedPatientId()
    {
        return authenticationSession != null ? authenticationSession.getDependentPatientId() : null;
    }

    protected String getDelegatedPatientIdWithDefault()
    {
        // Example: with no session, or with a session that has no dependent, the method returns
        // EMPTY_GUID.
        final String delegatedPatientId = authenticationSession != null ? authenticationSession.getDependentPatientId() : null;
        return (delegatedPatientId == null) ? EMPTY_GUID : delegatedPatientId;
    }

    protected String getPatientId()
    {
        // Unlike the session and delegated id getters, this falls back to EMPTY_GUID rather than
        // null when there is no session; a null patient id inside a session is returned unchanged.
        return authenticationSession != null ? authenticationSession.getPatientId() : EMPTY_GUID;
    }

    protected void setDelegatedPatientId(MutableJsonNode node)
    {
        // Uses getDelegatedPatientId, which has no EMPTY_GUID fallback, so the field may be set to
        // null.
        node.setString("delegatedPatientId", getDelegatedPatientId());
    }
}
