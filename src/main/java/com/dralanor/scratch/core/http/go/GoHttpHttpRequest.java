/*
 * Base for HTTP requests run through a gohttp GoRequest: the constructor builds and configures one
 * GoRequest, and subclasses choose the method and where the parameters go. The constructor sets
 * the URL, headers, InputStream transformer, executor, timeout, mapped cache policy, redirect flag
 * and optional body stream. execute converts the stored parameter map, lets the subclass prepare
 * the request, calls request.execute and reports the outcome to the callback. cancel acts on that
 * same GoRequest, and the configuration picks plain cancel or cancel with disconnect. The shorter
 * constructors default the configuration and then set followRedirects to true.
 */
package com.dralanor.scratch.core.http.go;

import com.dralanor.gohttp.GoRequest;
import com.dralanor.gohttp.GoResponse;
import com.dralanor.gohttp.LogStrategy;
import com.dralanor.gohttp.exception.GoRequestException;
import com.dralanor.gohttp.exception.GoRequestServerException;
import com.dralanor.gohttp.executor.GoRequestExecutor;
import com.dralanor.gohttp.transformer.InputStreamTransformer;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequest;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestCallback;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.dralanor.scratch.old.http.go.GoHttpParametersHelper;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public abstract class GoHttpHttpRequest implements SCRATCHHttpRequest {
    private static final String TAG = GoHttpHttpRequest.class.getSimpleName();
    /**
     * Maps this library's cache policies to gohttp's. Only the two listed values are mapped, so
     * any other value makes get return null, and setCachePolicy receives that null.
     */
    private static final Map<SCRATCHAbstractHttpOperation.CachePolicy, GoRequest.CachePolicy> CACHE_POLICY_MAP = new HashMap<>();

    static {
        CACHE_POLICY_MAP.put(SCRATCHAbstractHttpOperation.CachePolicy.RELOAD_IGNORING_CACHE_DATA, GoRequest.CachePolicy.RELOAD_IGNORING_CACHE_DATA);
        CACHE_POLICY_MAP.put(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY, GoRequest.CachePolicy.USE_PROTOCOL_CACHE_POLICY);
    }

    /**
     * Kept as given and converted on each execute, so changes made to the caller's map before
     * execute are sent.
     */
    private final Map<String, Object> parameters;
    private GoRequest request;
    private GoHttpConfiguration goHttpConfiguration;
    private String requestedURL;

    public GoHttpHttpRequest(final GoRequestExecutor goRequestExecutor,
                             final LogStrategy logStrategy,
                             final String baseUrl,
                             final String path,
                             final Map<String, Object> parameters,
                             final Map<String, String> headers,
                             final SCRATCHHttpRequestBody requestBody,
                             long timeout,
                             final SCRATCHAbstractHttpOperation.CachePolicy cachePolicy) {
        this(goRequestExecutor, logStrategy, baseUrl, path, parameters, headers, requestBody, timeout, cachePolicy, new GoHttpConfiguration());
    }

    public GoHttpHttpRequest(final GoRequestExecutor goRequestExecutor,
                             final LogStrategy logStrategy,
                             final String baseUrl,
                             final String path,
                             final Map<String, Object> parameters,
                             final Map<String, String> headers,
                             final SCRATCHHttpRequestBody requestBody,
                             long timeout,
                             final SCRATCHAbstractHttpOperation.CachePolicy cachePolicy,
                             GoHttpConfiguration goHttpConfiguration) {
        this(goRequestExecutor, logStrategy, baseUrl, path, parameters, headers, requestBody, timeout, cachePolicy, goHttpConfiguration, true);
    }

    public GoHttpHttpRequest(final GoRequestExecutor goRequestExecutor,
                             final LogStrategy logStrategy,
                             final String baseUrl,
                             final String path,
                             final Map<String, Object> parameters,
                             final Map<String, String> headers,
                             final SCRATCHHttpRequestBody requestBody,
                             long timeout,
                             final SCRATCHAbstractHttpOperation.CachePolicy cachePolicy,
                             GoHttpConfiguration goHttpConfiguration, boolean followRedirects) {
        Validate.notNull(logStrategy);
        this.parameters = parameters;
        this.goHttpConfiguration = goHttpConfiguration;

        requestedURL = baseUrl + path;

        // Headers are copied into a new HashMap, so later edits to the caller's map do not reach
        // the request; the response is read as a raw InputStream through InputStreamTransformer.
        GoRequest.Builder requestBuilder = new GoRequest.Builder()
                .setLogStrategy(logStrategy)
                .setHeaders(new HashMap<>(headers))
                .setTransformer(new InputStreamTransformer())
                .setClass(InputStream.class)
                .setRequestExecutor(goRequestExecutor)
                .setTimeout(timeout)
                .setCachePolicy(CACHE_POLICY_MAP.get(cachePolicy))
                .setFollowRedirects(followRedirects);

        if (requestBody != null) {
            requestBuilder.setBodyInputStream(requestBody.getRequestBody());
            if (requestBody.getRequestContentType() != null) {
                requestBuilder.setBodyContentType(requestBody.getRequestContentType());
            }
        }
        request = requestBuilder.create();
        request.setUrl(requestedURL);
    }

    /**
     * execute calls this right before each run. Implementations set the HTTP method and put the
     * string-converted parameters into the query or the body, so it must run before
     * request.execute.
     */
    protected abstract void prepareRequest(GoRequest request, Map<String, String> parameters);

    @Override
    public void execute(SCRATCHHttpRequestCallback callback) {
        Map<String, String> parametersAsGoHttpMap = GoHttpParametersHelper.toStringMap(parameters);
        prepareRequest(request, parametersAsGoHttpMap);
        try {
            GoResponse<InputStream> response = request.execute();
            // A null response is reported as a cancellation with status code 0, not as a success.
            if (response == null) {
                callback.didReceiveError(new GoHttpRequestCancelled());
            } else {
                callback.didReceiveResponse(new GoHttpHttpResponse(response));
            }
        } catch (GoRequestException e) {
            // Each failure type becomes an error response. Request exceptions carry the configured
            // I/O error code, interruption carries the configured timeout code, and server
            // exceptions get their own response type.
            callback.didReceiveError(new GoHttpRequestExceptionHttpResponse(e, goHttpConfiguration.getIoErrorCode()));
        } catch (InterruptedException e) {
            callback.didReceiveError(new GoHttpRequestExceptionHttpResponse(e, goHttpConfiguration.getRequestTimeoutErrorCode()));
        } catch (GoRequestServerException e) {
            callback.didReceiveError(new GoHttpServerErrorHttpResponse(e));
        } catch (RuntimeException e) {
            logExceptionWitStackTrace(e);
            throw e;
        }
    }

    @Override
    public void cancel() {
        if (goHttpConfiguration.isCancelAndDisconnect()) {
            request.cancelAndDisconnect();
        } else {
            request.cancel();
        }
    }

    /**
     * Logs the exception message together with the requested URL and passes the exception itself
     * along for its stack trace.
     */
    public void logExceptionWitStackTrace(final Exception ex) {
        SCRATCHLogger.e(GoHttpHttpRequest.class.getName(),
                "REQUEST EXCEPTION: " + ex.getMessage() + "\n\n\tREQUESTED URL:" + requestedURL,
                ex);
    }

    @Override
    public String getUrl() {
        return requestedURL;
    }

    @Override
    public String getMethod() {
        //Shouldn't be used
        return "";
    }
}
