/*
 * Runs one HTTP request described by a SCRATCHHttpRequestParameter and turns the response into a
 * typed operation result. The abstract base drives the request and calls back into the overrides
 * here. The path, method, headers, query parameters and body all come from that one request
 * parameter, and the response is converted through the optional response mapper. Headers arrive
 * asynchronously: the header provider fetches its own set first, and the request's own headers are
 * merged over them before the base is called back. Instances are normally made through the staged
 * Builder, which fixes the order in which the required collaborators are supplied before build()
 * becomes reachable.
 */
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestParameter;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpStatusCodeToOperationResultStatusMapper;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SCRATCHHttpOperation<T> extends SCRATCHAbstractHttpOperation<T> {

    /**
     * Timeout in seconds that the Builder uses when optionalHttpTimeoutInSeconds is never called.
     */
    public static final int DEFAULT_CONNECTION_TIMEOUT = 30;

    public static final CachePolicy DEFAULT_CACHE_POLICY = CachePolicy.USE_PROTOCOL_CACHE_POLICY;

    /**
     * Final, so every request made by this instance reads its path, method, parameters, body and
     * extra headers from the same description.
     */
    private final SCRATCHHttpRequestParameter httpRequestParameter;

    /**
     * Not final, so setHttpResponseMapper can replace it after construction; when it is null, the
     * conversion wraps null instead of failing.
     */
    private SCRATCHHttpResponseMapper<T> httpResponseMapper;

    public SCRATCHHttpOperation(String baseUrl, SCRATCHNetworkQueue networkQueue, SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, SCRATCHHttpRequestFactory httpRequestFactory, SCRATCHHttpHeaderProvider httpHeaderProvider, SCRATCHHttpRequestParameter httpRequestParameter, SCRATCHHttpResponseMapper<T> httpResponseMapper, SCRATCHHttpErrorMappingStrategy errorMappingStrategy, int httpConnectionTimeoutInSeconds, CachePolicy cachePolicy, boolean followRedirects) {
        super(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, httpConnectionTimeoutInSeconds, cachePolicy, followRedirects);
        this.httpRequestParameter = httpRequestParameter;
        this.httpResponseMapper = httpResponseMapper;

        // A null strategy is skipped, so the base class keeps whatever strategy it already holds
        // instead of being set to null.
        if (errorMappingStrategy != null) {
            setErrorMappingStrategy(errorMappingStrategy);
        }
    }

    /**
     * Reached only from Builder.doBuild; it adds the status-code mapper, which the public
     * constructor takes no parameter for.
     */
    private SCRATCHHttpOperation(String baseUrl, SCRATCHNetworkQueue networkQueue, SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, SCRATCHHttpRequestFactory httpRequestFactory, SCRATCHHttpHeaderProvider httpHeaderProvider, SCRATCHHttpRequestParameter httpRequestParameter, SCRATCHHttpResponseMapper<T> httpResponseMapper, SCRATCHHttpStatusCodeToOperationResultStatusMapper httpStatusCodeToOperationResultStatusMapper, SCRATCHHttpErrorMappingStrategy errorMappingStrategy, int httpConnectionTimeoutInSeconds, CachePolicy cachePolicy, boolean followRedirects) {
        this(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, httpRequestParameter, httpResponseMapper, errorMappingStrategy, httpConnectionTimeoutInSeconds, cachePolicy, followRedirects);

        // Applied only after the chained constructor has finished; a null mapper again leaves the
        // base's current mapper untouched.
        if (httpStatusCodeToOperationResultStatusMapper != null) {
            setHttpStatusCodeToOperationResultStatusMapper(httpStatusCodeToOperationResultStatusMapper);
        }
    }

    @Override
    protected String getRequestPath() {
        return httpRequestParameter.getRequestPath();
    }

    @Override
    protected SCRATCHHttpMethod getMethod() {
        // Converts by constant name, so a GET in the parameter's enum becomes
        // SCRATCHHttpMethod.GET; a name that SCRATCHHttpMethod lacks makes valueOf throw
        // IllegalArgumentException.
        return SCRATCHHttpMethod.valueOf(httpRequestParameter.getHttpMethod().name());
    }

    @Override
    protected void getHeaders(final String baseUrl, final HeaderReceivedCallback callback) {
        // The provider gets the query parameters as well as the base URL, so the headers it
        // computes can depend on them.
        headerProvider.fetchHeaders(baseUrl, getParameters(), new SCRATCHHttpHeaderProvider.HeadersReadyCallback() {
            @Override
            public void onHeadersReceived(Map<String, String> headers) {
                // A fresh map is filled, so neither the provider's map nor the request parameter's
                // map is changed.
                Map<String, String> finalHeaders = new HashMap<>();
                finalHeaders.putAll(headers);
                // Copied second, so the request's own header wins on a key clash: provider
                // {Accept: a} plus parameter {Accept: b} sends Accept: b.
                finalHeaders.putAll(httpRequestParameter.getHeaders());
                callback.onReceivedHeaders(finalHeaders);
            }

            @Override
            public void onFetchHeadersError(List<SCRATCHOperationError> errors) {
                // Provider errors reach the base unchanged, in place of any header map.
                callback.onFetchHeadersError(errors);
            }
        });
    }

    @Override
    protected Map<String, Object> getParameters() {
        return httpRequestParameter.getParameters();
    }

    @Override
    protected SCRATCHOperationResult<T> convertHttpResponseToOperationResult(SCRATCHHttpResponse httpResponse) {
        // With no mapper, the response wraps null; otherwise whatever mapObject returns, null
        // included, becomes the value.
        return new SCRATCHOperationResultResponse<>(httpResponseMapper != null ? httpResponseMapper.mapObject(httpResponse) : null);
    }

    @Override
    protected SCRATCHHttpRequestBody getRequestBody() {
        return httpRequestParameter.getRequestBody();
    }

    @Override
    protected SCRATCHOperationResult<T> createEmptyOperationResult() {
        return new SCRATCHOperationResultResponse<>();
    }

    /**
     * Takes effect on the next call to convertHttpResponseToOperationResult.
     */
    public void setHttpResponseMapper(SCRATCHHttpResponseMapper<T> httpResponseMapper) {
        this.httpResponseMapper = httpResponseMapper;
    }

    /**
     * Entry point of the staged builder; the type argument fixes the result type of the operation
     * that build() returns.
     */
    public static <T> Builder<T> builder() {
        return new Builder<T>();
    }

    /**
     * Lets a mapper that only reads a JSON body stand in where a full-response mapper is expected,
     * by handing it response.getJsonBody().
     */
    public static class HttpJsonResponseMapperAdapter<T> implements SCRATCHHttpResponseMapper<T> {

        private SCRATCHHttpJsonResponseMapper<T> httpJsonResponseMapper;

        public HttpJsonResponseMapperAdapter(SCRATCHHttpJsonResponseMapper<T> httpJsonResponseMapper) {
            this.httpJsonResponseMapper = httpJsonResponseMapper;
        }

        @Override
        public T mapObject(SCRATCHHttpResponse response) {
            return httpJsonResponseMapper.mapObject(response.getJsonBody());
        }
    }

    /**
     * Staged builder: baseUrl() returns the first stage, and each stage's single method stores its
     * value in this shared Builder and returns the next stage. The chain is baseUrl, networkQueue,
     * operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, httpRequestParameter,
     * then a response mapper, and it ends at Setter_OptionalValue, the only stage with build().
     * None of these steps can be skipped at compile time, though null can still be passed to any
     * of them.
     */
    static public class Builder<T> {

        protected String baseUrl;
        protected SCRATCHNetworkQueue networkQueue;
        protected SCRATCHOperationQueue operationQueue;
        protected SCRATCHDispatchQueue dispatchQueue;
        protected SCRATCHHttpRequestFactory httpRequestFactory;
        protected SCRATCHHttpHeaderProvider httpHeaderProvider;
        protected SCRATCHHttpRequestParameter httpRequestParameter;
        protected SCRATCHHttpResponseMapper<T> httpResponseMapper;
        protected SCRATCHHttpStatusCodeToOperationResultStatusMapper httpStatusCodeToOperationResultStatusMapper;
        protected SCRATCHHttpErrorMappingStrategy errorMappingStrategy;
        /**
         * These defaults hold unless the optional stage overrides them; followRedirects below
         * starts as true.
         */
        protected int httpTimeoutInSeconds = DEFAULT_CONNECTION_TIMEOUT;
        protected CachePolicy cachePolicy = DEFAULT_CACHE_POLICY;

        /**
         * Private, unlike the other fields, so only the Builder and its nested stage classes can
         * change it.
         */
        private boolean followRedirects = true;

        /**
         * Each stage object holds only a reference to the same Builder, so the values written at
         * earlier stages survive as each new stage is created.
         */
        static public class Setter_HttpRequestFactory<T> {

            private Builder<T> builder;

            public Setter_HttpRequestFactory(Builder<T> builder) {
                this.builder = builder;
            }

            public SCRATCHHttpOperation.Builder.Setter_HttpHeaderProvider<T> httpRequestFactory(SCRATCHHttpRequestFactory httpRequestFactory) {
                builder.httpRequestFactory = httpRequestFactory;
                return new SCRATCHHttpOperation.Builder.Setter_HttpHeaderProvider<T>(builder);
            }
        }

        static public class Setter_HttpHeaderProvider<T> {

            private Builder<T> builder;

            public Setter_HttpHeaderProvider(Builder<T> builder) {
                this.builder = builder;
            }

            public SCRATCHHttpOperation.Builder.Setter_HttpRequestParameter<T> httpHeaderProvider(SCRATCHHttpHeaderProvider httpHeaderProvider) {
                builder.httpHeaderProvider = httpHeaderProvider;
                return new SCRATCHHttpOperation.Builder.Setter_HttpRequestParameter<T>(builder);
            }
        }

        static public class Setter_HttpRequestParameter<T> {

            private Builder<T> builder;

            public Setter_HttpRequestParameter(Builder<T> builder) {
                this.builder = builder;
            }

            public SCRATCHHttpOperation.Builder.Setter_ResponseMapper<T> httpRequestParameter(SCRATCHHttpRequestParameter httpRequestParameter) {
                builder.httpRequestParameter = httpRequestParameter;
                return new SCRATCHHttpOperation.Builder.Setter_ResponseMapper<T>(builder);
            }
        }

        static public class Setter_ResponseMapper<T> {

            private Builder<T> builder;

            public Setter_ResponseMapper(Builder<T> builder) {
                this.builder = builder;
            }

            /**
             * Wraps the JSON mapper in HttpJsonResponseMapperAdapter; this method and
             * httpResponseMapper fill the same field, so exactly one of them is called on the way
             * to the optional stage.
             */
            public SCRATCHHttpOperation.Builder.Setter_OptionalValue<T> httpJsonResponseMapper(SCRATCHHttpJsonResponseMapper<T> httpJsonResponseMapper) {
                builder.httpResponseMapper = new HttpJsonResponseMapperAdapter<T>(httpJsonResponseMapper);
                return new SCRATCHHttpOperation.Builder.Setter_OptionalValue<T>(builder);
            }

            public SCRATCHHttpOperation.Builder.Setter_OptionalValue<T> httpResponseMapper(SCRATCHHttpResponseMapper<T> httpResponseMapper) {
                builder.httpResponseMapper = httpResponseMapper;
                return new SCRATCHHttpOperation.Builder.Setter_OptionalValue<T>(builder);
            }
        }

        /**
         * Every setter here returns this stage itself, so optional values can be set in any order
         * or repeated, with the last call winning.
         */
        static public class Setter_OptionalValue<T> {

            private Builder<T> builder;

            public Setter_OptionalValue(Builder<T> builder) {
                this.builder = builder;
            }

            public SCRATCHHttpOperation.Builder.Setter_OptionalValue<T> optionalHttpStatusCodeToOperationResultStatusMapper(SCRATCHHttpStatusCodeToOperationResultStatusMapper httpStatusCodeToOperationResultStatusMapper) {
                builder.httpStatusCodeToOperationResultStatusMapper = httpStatusCodeToOperationResultStatusMapper;
                return this;
            }

            public SCRATCHHttpOperation.Builder.Setter_OptionalValue<T> optionalErrorMappingStrategy(SCRATCHHttpErrorMappingStrategy errorMappingStrategy) {
                builder.errorMappingStrategy = errorMappingStrategy;
                return this;
            }

            public SCRATCHHttpOperation.Builder.Setter_OptionalValue<T> optionalHttpTimeoutInSeconds(int httpTimeoutInSeconds) {
                builder.httpTimeoutInSeconds = httpTimeoutInSeconds;
                return this;
            }

            public SCRATCHHttpOperation.Builder.Setter_OptionalValue<T> httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy cachePolicy) {
                builder.cachePolicy = cachePolicy;
                return this;
            }

            public SCRATCHHttpOperation.Builder.Setter_OptionalValue<T> optionalFollowRedirects(boolean followRedirects) {
                builder.followRedirects = followRedirects;
                return this;
            }

            /**
             * Can be called more than once; each call constructs a new operation from the
             * Builder's current fields, so those operations share the same collaborators.
             */
            public SCRATCHHttpOperation<T> build() {
                return builder.doBuild();
            }
        }

        static public class Setter_NetworkQueue<T> {

            private Builder<T> builder;

            public Setter_NetworkQueue(Builder<T> builder) {
                this.builder = builder;
            }

            public Setter_OperationQueue<T> networkQueue(SCRATCHNetworkQueue networkQueue) {
                builder.networkQueue = networkQueue;
                return new Setter_OperationQueue<T>(builder);
            }
        }

        static public class Setter_OperationQueue<T> {

            private Builder<T> builder;

            public Setter_OperationQueue(Builder<T> builder) {
                this.builder = builder;
            }

            public Setter_DispatchQueue<T> operationQueue(SCRATCHOperationQueue operationQueue) {
                builder.operationQueue = operationQueue;
                return new Setter_DispatchQueue<T>(builder);
            }
        }

        static public class Setter_DispatchQueue<T> {

            private Builder<T> builder;

            public Setter_DispatchQueue(Builder<T> builder) {
                this.builder = builder;
            }

            public Setter_HttpRequestFactory<T> dispatchQueue(SCRATCHDispatchQueue dispatchQueue) {
                builder.dispatchQueue = dispatchQueue;
                return new Setter_HttpRequestFactory<T>(builder);
            }
        }

        public Setter_NetworkQueue<T> baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return new Setter_NetworkQueue<T>(this);
        }

        /**
         * Uses the private constructor, so the status-code mapper and the error mapping strategy
         * are each applied when non-null; protected, so a Builder subclass can override it.
         */
        protected SCRATCHHttpOperation<T> doBuild() {
            return new SCRATCHHttpOperation<T>(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, httpRequestParameter, httpResponseMapper, httpStatusCodeToOperationResultStatusMapper, errorMappingStrategy, httpTimeoutInSeconds, cachePolicy, followRedirects);
        }
    }
}
