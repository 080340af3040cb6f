/*
 * Runs one HTTP request as an operation and turns its outcome into an operation result. start only
 * places the operation on the network queue. internalRun then fetches headers from the header
 * provider, builds a request for the subclass's method through the request factory, and executes
 * it. Responses are converted on the operation queue by the subclass's
 * convertHttpResponseToOperationResult. The status mapper decides which codes count as success,
 * both for responses and for codes reported as errors. Cancellation is checked at each
 * asynchronous step so that at most one cancelled result is dispatched, and an error can restart
 * the whole chain when the header provider asks for a resend.
 */
package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.SCRATCHObjectMappingException;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.http.errormapping.SCRATCHDefaultHttpErrorMappingStrategy;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonParserException;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHJsonParserError;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;
import com.dralanor.scratch.core.operation.SCRATCHResponseConversionError;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public abstract class SCRATCHAbstractHttpOperation<T> extends SCRATCHAbstractOperation<T> {

    /**
     * Used only by handleError, for error codes the status mapper does not mark as success;
     * setErrorMappingStrategy rejects null, since handleError calls it without a check.
     */
    protected SCRATCHHttpErrorMappingStrategy errorMappingStrategy = new SCRATCHDefaultHttpErrorMappingStrategy();

    /**
     * Consulted by responseIsSuccessful for both delivered responses and errors, so replacing it
     * changes which path every status code takes.
     */
    private SCRATCHHttpStatusCodeToOperationResultStatusMapper httpStatusCodeToOperationResultStatusMapper = new SCRATCHSuccessHttpStatusCodeToSuccessOperationResultMapper();
    private final SCRATCHNetworkQueue networkQueue;

    protected SCRATCHHttpRequestFactory httpRequestFactory;
    protected String baseUrl;
    protected final SCRATCHHttpHeaderProvider headerProvider;
    protected int httpTimeoutInSeconds;
    protected CachePolicy cachePolicy;
    protected final boolean followRedirects;

    /**
     * Stays null until headers arrive in preExecute and is rebuilt on every run, including
     * resends; cancel therefore checks it for null.
     */
    protected SCRATCHHttpRequest httpRequest;

    /**
     * A fresh copy of the provider's headers for each run; handed to the resend decision and
     * printed by toString, which shows null before the first fetch.
     */
    private Map<String, String> requestHeaders;

    /**
     * Passed to the factory for every method except HEAD, and read when the request is built, so
     * it must be set before headers arrive.
     */
    protected boolean streamResponseBody;

    /**
     * Set only when a response is mapped as successful, so cancel can stop the consumption of that
     * response; it stays null for failed responses and errors.
     */
    protected SCRATCHCancellableHttpResponse cancelableHttpResponse;


    /**
     * @param baseUrl               Used as the base for all request involving relative paths
     * @param networkQueue          The queue used for executing the network operation
     * @param queue                 The queue used to read/transform the response (parsing information)
     * @param dispatchQueue         The queue where the response will be dispatched
     * @param headerProvider        The header provider defines the headers used for each http request
     * @param httpTimeoutInSeconds  The timeout you are expecting for all http operations extending this class
     * @param cachePolicy           The caching policy for each http operation
     * @param followRedirects       True if the request should automatically follow http redirects (either permanent or temporary)
     */
    public SCRATCHAbstractHttpOperation(String baseUrl, SCRATCHNetworkQueue networkQueue, SCRATCHOperationQueue queue, SCRATCHDispatchQueue dispatchQueue, SCRATCHHttpRequestFactory httpRequestFactory, SCRATCHHttpHeaderProvider headerProvider, int httpTimeoutInSeconds, CachePolicy cachePolicy, boolean followRedirects) {
        // The base class keeps the queue used to convert responses and the queue that receives the
        // dispatched result.
        super(queue, dispatchQueue);
        this.networkQueue = networkQueue;
        this.httpRequestFactory = httpRequestFactory;
        this.baseUrl = baseUrl;
        this.headerProvider = headerProvider;
        this.httpTimeoutInSeconds = httpTimeoutInSeconds;
        this.cachePolicy = cachePolicy;
        this.followRedirects = followRedirects;
    }

    public void setStreamResponseBody(boolean streamResponseBody) {
        this.streamResponseBody = streamResponseBody;
    }

    public void setHttpStatusCodeToOperationResultStatusMapper(SCRATCHHttpStatusCodeToOperationResultStatusMapper httpStatusCodeToOperationResultStatusMapper) {
        this.httpStatusCodeToOperationResultStatusMapper = httpStatusCodeToOperationResultStatusMapper;
    }

    @Override
    public synchronized void start() {
        // Nothing runs here: the operation is only enqueued, and it shares the instance lock with
        // cancel and with request building.
        networkQueue.add(this);
    }

    @Override
    protected void internalRun() {
        // Three checks are needed because preExecute may complete later on another queue. The
        // operation can be cancelled before headers are fetched, while they are fetched, or while
        // the request executes.
        if (!checkIfCancelledAndDispatchCancelledIfRequired()) {
            preExecute(new Runnable() {
                @Override
                public void run() {
                    if (!checkIfCancelledAndDispatchCancelledIfRequired()) {
                        doExecute();
                        // postExecute runs once execute returns, which may be before the callback
                        // has delivered the response.
                        if (!checkIfCancelledAndDispatchCancelledIfRequired()) {
                            postExecute();
                        }
                    }
                }
            });
        }
    }

    /**
     * Checks if the operation has been cancelled and takes care of dispatching the default cancelled result if it hasn't already been dispatched.
     */
    private boolean checkIfCancelledAndDispatchCancelledIfRequired() {
        boolean isCanceled = isCancelledField.get();
        // The resultDispatched guard keeps the repeated checks along the chain from dispatching a
        // second cancelled result.
        if (isCanceled && !resultDispatched.get()) {
            dispatchResult(createCancelledOperationResult());
        }

        // Returns the cancel state even when the result was already dispatched, so callers still
        // stop.
        return isCanceled;
    }

    protected void doExecute() {
        httpRequest.execute(new SCRATCHHttpRequestCallback() {
            @Override
            public void didReceiveResponse(SCRATCHHttpResponse httpResponse) {
                handleResponse(httpResponse);
            }

            @Override
            public void didReceiveError(SCRATCHHttpError httpError) {
                // A resend repeats the whole chain, fetching headers again and building a new
                // request. No retry count is kept here, so the provider's answer alone bounds how
                // often this repeats.
                if (shouldResendRequestOnHttpError(httpRequest.getUrl(), httpError, requestHeaders)) {
                    internalRun();
                } else {
                    handleError(httpError);
                }
            }
        });
    }

    protected void handleResponse(final SCRATCHHttpResponse httpResponse) {
        operationQueue.add(new SCRATCHQueueTask() {
            @Override
            public void run() {
                // Checked again because a cancel can land between receiving the response and this
                // task running; the task uses the operation's priority.
                SCRATCHOperationResult<T> result = isCancelled() ? createCancelledOperationResult() : getOperationResult(httpResponse);
                dispatchResult(result);
            }

            @Override
            public Priority getPriority() {
                return priority;
            }
        });
    }

    protected void handleError(SCRATCHHttpError httpError) {
        // An error whose code the mapper treats as success is still converted by the subclass. For
        // example, if a custom mapper returns SUCCESS for 404, a 404 arriving here becomes a
        // normal result built from its body.
        if (responseIsSuccessful(httpError.getHttpCode())) {
            dispatchResult(convertInvalidHttpResponseToSuccessfulOperationResult(httpError));
        } else {
            dispatchOperationResultWithErrors(errorMappingStrategy.mapErrors(httpError));
        }

    }

    /**
     * Valid http status codes are considered errors when an operation extends this class. This method handles
     * how these errors should be parsed into a successful operation result.
     */
    private SCRATCHOperationResult<T> convertInvalidHttpResponseToSuccessfulOperationResult(SCRATCHHttpError httpError) {
        // The adapter has no headers and no raw stream, so the subclass conversion must rely on
        // getBody or getJsonBody.
        HttpResponseFromHttpError httpResponse = new HttpResponseFromHttpError(httpError);

        try {
            return convertHttpResponseToOperationResult(httpResponse);
        } catch (SCRATCHJsonParserException e) {
            return createJsonParserErrorResult(e);
        } catch (SCRATCHObjectMappingException e) {
            String exceptionMessage = buildExceptionMessageFromResponse(httpResponse);
            // Mapping failures are wrapped with the request URL, method and status code so that
            // the error can be traced.
            return createResponseConvertionErrorResult(new SCRATCHHttpResponseConvertionRuntimeException(exceptionMessage, e));
        }
    }

    /**
     * This can be used to build a same request to be enqueued again.<br>
     * By default it delegates to {@link SCRATCHHttpHeaderProvider#processHttpError(String, int, String, Map)}.
     *
     * @param headers this is the headers of the first request, not the processed ones.
     * @return true to retry the request, false result in the regular error flow.
     */
    protected boolean shouldResendRequestOnHttpError(String url, SCRATCHHttpError httpError, Map<String, String> headers) {
        // Without a header provider, errors never lead to a resend.
        return headerProvider != null && headerProvider.processHttpError(url, httpError.getHttpCode(), httpError.getBody(), headers);
    }


    protected void getHeaders(final String url, final HeaderReceivedCallback callback) {

        if (headerProvider != null) {
            // The operation's parameters go to the provider with the URL so it can compute the
            // headers for this request.
            headerProvider.fetchHeaders(url, getParameters(), new SCRATCHHttpHeaderProvider.HeadersReadyCallback() {
                @Override
                public void onHeadersReceived(final Map<String, String> requestHeaders) {
                    // Headers are delivered on the operation queue with this operation's priority,
                    // while a fetch error is passed straight on, on whatever thread the provider
                    // calls back.
                    operationQueue.add(new SCRATCHQueueTask() {
                        @Override
                        public void run() {
                            callback.onReceivedHeaders(requestHeaders);
                        }

                        @Override
                        public Priority getPriority() {
                            return priority;
                        }
                    });
                }

                @Override
                public void onFetchHeadersError(List<SCRATCHOperationError> errors) {
                    callback.onFetchHeadersError(errors);
                }
            });
        } else {
            // Without a provider, the callback runs immediately on the calling thread with an
            // empty map, which preExecute copies.
            callback.onReceivedHeaders(Collections.<String, String>emptyMap());
        }
    }

    protected Map<String, Object> getParameters() {
        // A new map is built on each call, and it is called separately for headers, for the
        // request and for toString, so overrides should return the same values each time.
        return new HashMap<String, Object>();
    }

    protected SCRATCHOperationResult<T> getOperationResult(SCRATCHHttpResponse httpResponse) {
        boolean responseIsSuccessful = responseIsSuccessful(httpResponse.getStatusCode());

        try {
            if (responseIsSuccessful) {
                // Only successful responses are wrapped, so cancel reaches this response while it
                // is being converted.
                cancelableHttpResponse = new SCRATCHCancellableHttpResponse(httpResponse);
                return convertHttpResponseToOperationResult(cancelableHttpResponse);
            } else {
                // Non-success codes go to the overridable converter instead of the subclass's
                // normal conversion.
                return convertInvalidHttpResponseToOperationResult(httpResponse.getStatusCode(), httpResponse);
            }
        } catch (SCRATCHJsonParserException e) {
            return createJsonParserErrorResult(e);
        } catch (SCRATCHObjectMappingException e) {
            String message = buildExceptionMessageFromResponse(httpResponse);
            return createResponseConvertionErrorResult(new SCRATCHHttpResponseConvertionRuntimeException(message, e));
        }
    }

    private boolean responseIsSuccessful(int httpStatusCode) {
        SCRATCHOperationResult.Status status = httpStatusCodeToOperationResultStatusMapper.mapStatusCode(httpStatusCode);
        // True only when the mapper returns SUCCESS; any other status sends the response or error
        // down the failure path.
        return status == SCRATCHOperationResult.Status.SUCCESS;
    }

    private String buildExceptionMessageFromResponse(SCRATCHHttpResponse httpResponse) {
        // The body is left out; the message names only the request URL, the method and the status
        // code.
        return "Error while converting http response.\n" +
                "HttpRequestUrl: " + httpRequest.getUrl() + "\n" +
                "HttpRequestMethod: " + httpRequest.getMethod() + "\n" +
                "ResponseStatusCode: " + httpResponse.getStatusCode();
    }

    /**
     * If this throws SCRATCHJsonParserException or SCRATCHObjectMappingException, its callers turn
     * that into a parser or conversion error result.
     */
    protected abstract SCRATCHOperationResult<T> convertHttpResponseToOperationResult(SCRATCHHttpResponse httpResponse);

    /**
     * Hook that runs after doExecute returns when the operation is not cancelled; it does nothing
     * by default.
     */
    protected void postExecute() {
    }

    protected SCRATCHOperationResult<T> convertInvalidHttpResponseToOperationResult(int httpResponseCode, SCRATCHHttpResponse httpResponse) {
        SCRATCHOperationResult<T> result = createEmptyOperationResult();
        // The default failure result carries the status code and the raw body as its single error.
        result.initializeWithSingleError(new SCRATCHError(httpResponseCode, httpResponse.getBody()));
        return result;
    }

    protected void preExecute(final Runnable callback) {
        // The URL is resolved once, so the header provider and the request use the same value.
        final String url = getRequestUrl();
        getHeaders(url, new HeaderReceivedCallback() {
            @Override
            public void onReceivedHeaders(Map<String, String> headers) {
                // The operation may have been cancelled while the headers were being fetched.
                if (!checkIfCancelledAndDispatchCancelledIfRequired()) {
                    // Holds the same lock as cancel, so cancel sees either no request or a fully
                    // built one.
                    synchronized (SCRATCHAbstractHttpOperation.this) {
                        requestHeaders = new HashMap<String, String>(headers);
                        switch (getMethod()) {
                            case GET:
                                // Only GET is given followRedirects. POST, PUT, PATCH and DELETE
                                // also take the body, and HEAD takes neither a body nor the
                                // streaming flag.
                                httpRequest = httpRequestFactory.createNewGetRequest(url, getParameters(), requestHeaders, httpTimeoutInSeconds, cachePolicy, streamResponseBody, followRedirects);
                                break;
                            case POST:
                                httpRequest = httpRequestFactory.createNewPostRequest(url, getParameters(), requestHeaders, getRequestBody(), httpTimeoutInSeconds, cachePolicy, streamResponseBody);
                                break;
                            case PUT:
                                httpRequest = httpRequestFactory.createNewPutRequest(url, getParameters(), requestHeaders, getRequestBody(), httpTimeoutInSeconds, cachePolicy, streamResponseBody);
                                break;
                            case PATCH:
                                httpRequest = httpRequestFactory.createNewPatchRequest(url, getParameters(), requestHeaders, getRequestBody(), httpTimeoutInSeconds, cachePolicy, streamResponseBody);
                                break;
                            case DELETE:
                                httpRequest = httpRequestFactory.createNewDeleteRequest(url, getParameters(), requestHeaders, getRequestBody(), httpTimeoutInSeconds, cachePolicy, streamResponseBody);
                                break;
                            case HEAD:
                                httpRequest = httpRequestFactory.createNewHeadRequest(url, getParameters(), requestHeaders, httpTimeoutInSeconds, cachePolicy);
                                break;
                            default:
                                break;
                        }
                    }
                    // The callback runs outside the lock, so executing the request does not block
                    // cancel.
                    callback.run();
                }
            }

            @Override
            public void onFetchHeadersError(List<SCRATCHOperationError> errors) {
                // A header failure ends the operation with those errors; no request is built and
                // the callback is not run.
                SCRATCHOperationResult<T> result = createEmptyOperationResult();
                result.initializeWithErrors(errors);
                dispatchResult(result);
            }
        });
    }

    private String getRequestUrl() {
        String url = getRequestPath();
        return SCRATCHUrlUtils.isRelativeUrl(url) ? SCRATCHStringUtils.defaultString(baseUrl) + url : url;
    }

    /**
     * @return The request path relative to the base url (if one) or an absolute path (including protocol)
     */
    protected abstract String getRequestPath();

    /**
     * The request body to send on POST, PUT, PATCH or DELETE.
     * <p/>
     * The request body is ignored in case of a GET or HEAD request.
     * <p/>
     * It's always null by default. Override this method to define a body.
     *
     * @return The request body to send
     */
    protected SCRATCHHttpRequestBody getRequestBody() {
        // Passed to the factory only for POST, PUT, PATCH and DELETE.
        return null;
    }

    protected SCRATCHHttpMethod getMethod() {
        return SCRATCHHttpMethod.GET;
    }

    /**
     * Change the httpRequestFactory used to create the new request.
     * <i>Call this before {@link #start()} is called to ensure changes take effects.</i>.
     */
    public void setHttpRequestFactory(SCRATCHHttpRequestFactory httpRequestFactory) {
        this.httpRequestFactory = httpRequestFactory;
    }

    @Override
    public synchronized void cancel() {
        // Before headers arrive there is no request yet; the chain's cancellation checks then stop
        // the run and dispatch the cancelled result.
        if (httpRequest != null) {
            httpRequest.cancel();
        }

        // The response wrapper may still be null here, because it is set only after a successful
        // status.
        SCRATCHCancelableUtil.safeCancel(cancelableHttpResponse);
        super.cancel();
    }

    protected void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setErrorMappingStrategy(SCRATCHHttpErrorMappingStrategy errorMappingStrategy) {
        Validate.notNull(errorMappingStrategy);
        this.errorMappingStrategy = errorMappingStrategy;
    }

    protected SCRATCHOperationResult<T> createJsonParserErrorResult(SCRATCHJsonParserException e) {
        SCRATCHOperationResult<T> result = createEmptyOperationResult();
        result.initializeWithSingleError(new SCRATCHJsonParserError(e));
        return result;
    }

    protected SCRATCHOperationResult<T> createResponseConvertionErrorResult(SCRATCHHttpResponseConvertionRuntimeException e) {
        SCRATCHOperationResult<T> result = createEmptyOperationResult();
        result.initializeWithSingleError(new SCRATCHResponseConversionError(e));
        return result;
    }

    @Override
    public String toString() {
        // Calls the overridable getMethod, getRequestPath and getParameters, so subclass code runs
        // whenever the operation is printed.
        return "SCRATCHAbstractHttpOperation{" +
                "method=" + getMethod() +
                ", url='" + getRequestUrl() + '\'' +
                ", parameters='" + getParameters() + '\'' +
                ", headers='" + requestHeaders +
                '\'' +
                '}';
    }

    /**
     * Receives exactly one of the two outcomes of a header fetch from getHeaders.
     */
    public interface HeaderReceivedCallback {
        void onReceivedHeaders(Map<String, String> headers);

        void onFetchHeadersError(List<SCRATCHOperationError> errors);
    }

    /**
     * Passed unchanged to the factory for every method.
     */
    public enum CachePolicy {
        USE_PROTOCOL_CACHE_POLICY,
        RELOAD_IGNORING_CACHE_DATA
    }

    /**
     * Lets an error code that the mapper marks as success be converted through the same subclass
     * method as a response.
     */
    private static class HttpResponseFromHttpError implements SCRATCHHttpResponse {
        private final SCRATCHHttpError error;

        private HttpResponseFromHttpError(@Nonnull SCRATCHHttpError error) {
            this.error = error;
        }

        @Override
        public int getStatusCode() {
            return error.getHttpCode();
        }

        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }

        @Override
        public String getBody() {
            return error.getBody();
        }

        @Override
        public SCRATCHJsonRootNode getJsonBody() {
            return error.getJsonBody();
        }

        @Override
        public ResponseSource getSource() {
            return ResponseSource.UNKNOWN;
        }

        @Override
        public InputStream getBodyData() {
            // There is no raw stream, so conversions that read getBodyData get null for these
            // responses.
            return null;
        }

        @Override
        public String getHeader(String headerName) {
            // Every header lookup returns an empty string instead of null.
            return "";
        }
    }
}
