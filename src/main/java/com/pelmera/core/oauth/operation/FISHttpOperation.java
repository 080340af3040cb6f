/*
 * Builds HTTP operations whose parameters are sent as a form-encoded body rather than as JSON. The
 * nested Builder is staged: httpRequestParameter, then errorHandlingStrategy, then optional
 * response-mapper setters, then build. Each stage returns the next, so the compiler enforces that
 * order. doBuild takes the base URL from the fisBaseUrl property and takes the queues, request
 * factory, header provider and OAuthHttpErrorMappingStrategy from the scope, then hands everything
 * to FMPHttpOperation. When the request is sent, getRequestBody flattens the request parameter's
 * JSON node into key/value strings and URL-encodes them.
 */
package com.pelmera.core.oauth.operation;

import com.pelmera.CoreScope;
import com.pelmera.core.api.FMPHttpErrorMappingStrategy;
import com.pelmera.core.operation.FMPHttpOperation;
import com.pelmera.core.operation.FMPHttpRequestParameter;
import com.pelmera.core.util.EncodingUtils;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

import java.util.HashMap;
import java.util.Map;

/**
 * Operation against the FIS base URL, sending its parameters as an
 * application/x-www-form-urlencoded body.
 *
 * @param <T> the response type
 */
public class FISHttpOperation<T> extends FMPHttpOperation<T> {
    /**
     * FIS timeout is a lot longer than the regular FMC api
     */
    public static final int FIS_DEFAULT_CONNECTION_TIMEOUT = 60;

    /**
     * Forwards every argument unchanged to FMPHttpOperation; the FIS-specific behaviour comes from
     * getRequestBody and from the dependencies the Builder picks.
     */
    public FISHttpOperation(String httpBaseUrl,
                            SCRATCHNetworkQueue networkQueue,
                            SCRATCHOperationQueue operationQueue,
                            SCRATCHDispatchQueue resultOperationQueue,
                            SCRATCHHttpRequestFactory httpRequestFactory,
                            SCRATCHHttpHeaderProvider httpHeaderProvider,
                            FMPHttpRequestParameter httpRequestParameter,
                            SCRATCHHttpResponseMapper<T> httpResponseMapper,
                            FMPHttpErrorMappingStrategy httpErrorMappingStrategy,
                            int httpTimeoutInSeconds,
                            CachePolicy cachePolicy,
                            SCRATCHErrorHandlingStrategy errorHandlingStrategy) {
        super(httpBaseUrl,
                networkQueue,
                operationQueue,
                resultOperationQueue,
                httpRequestFactory,
                httpHeaderProvider,
                httpRequestParameter,
                httpResponseMapper,
                httpErrorMappingStrategy,
                httpTimeoutInSeconds,
                cachePolicy,
                errorHandlingStrategy);
    }

    /**
     * Replaces the base request body so the server receives form data: the parameter's mutable
     * JSON node becomes a URL-encoded string, sent unchunked with the form content type.
     */
    @Override
    protected SCRATCHHttpRequestBody getRequestBody() {
        String requestBody = createURLEncodedRequestBody(httpRequestParameter.getRequestMutableJsonNode());

        return new SCRATCHHttpRequestBody.Builder()
                .setRequestBody(requestBody)
                .setRequestContentType("application/x-www-form-urlencoded")
                .setChunked(false).build();
    }

    /**
     * Only top-level keys are read, and each value goes through getString, so every value is sent
     * as the string the node returns for it; an empty node gives an empty map.
     */
    private String createURLEncodedRequestBody(SCRATCHJsonNode jsonNode) {
        // A HashMap holds the pairs, so they reach urlEncode in hash order rather than in the JSON
        // node's order; keySet already rules out duplicate keys.
        Map<String, String> parameters = new HashMap<>();
        for (String key : jsonNode.keySet()) {
            parameters.put(key, jsonNode.getString(key));
        }

        return EncodingUtils.urlEncode(parameters);
    }

    public static class Builder<T> {
        /**
         * Defaults to the global core scope, whereas the FMC builders need coreScope to be called
         * first; doBuild resolves every dependency through this field.
         */
        protected ItchScope scope = CoreScope.get();
        protected FMPHttpRequestParameter httpRequestParameter;
        protected SCRATCHHttpResponseMapper<T> httpResponseMapper;
        protected int httpTimeoutInSeconds = FIS_DEFAULT_CONNECTION_TIMEOUT;
        protected SCRATCHAbstractHttpOperation.CachePolicy cachePolicy = SCRATCHHttpOperation.DEFAULT_CACHE_POLICY;
        protected SCRATCHErrorHandlingStrategy errorHandlingStrategy;

        /**
         * Entry point of the staged builder; the returned object exposes only
         * errorHandlingStrategy, so callers cannot skip that step.
         */
        public Setter_ErrorHandlingStrategy httpRequestParameter(FMPHttpRequestParameter httpRequestParameter) {
            this.httpRequestParameter = httpRequestParameter;

            return new Setter_ErrorHandlingStrategy();
        }

        public class Setter_ErrorHandlingStrategy {
            public Setter_ResponseMapper errorHandlingStrategy(SCRATCHErrorHandlingStrategy errorHandlingStrategy) {
                Builder.this.errorHandlingStrategy = errorHandlingStrategy;

                return new Setter_ResponseMapper();
            }
        }

        public class Setter_ResponseMapper {
            /**
             * Wraps a JSON-level mapper in HttpJsonResponseMapperAdapter; this setter and
             * httpResponseMapper write the same field, so whichever is called last wins.
             */
            public Setter_ResponseMapper httpJsonResponseMapper(SCRATCHHttpJsonResponseMapper<T> httpJsonResponseMapper) {
                Builder.this.httpResponseMapper = new HttpJsonResponseMapperAdapter<>(httpJsonResponseMapper);

                return this;
            }

            public Setter_ResponseMapper httpResponseMapper(SCRATCHHttpResponseMapper<T> httpResponseMapper) {
                Builder.this.httpResponseMapper = httpResponseMapper;

                return this;
            }

            public FISHttpOperation<T> build() {
                return doBuild();
            }
        }

        /**
         * Dependencies are resolved when build runs, not when the builder is created, so the
         * scope's bindings at that moment are the ones used.
         */
        protected FISHttpOperation<T> doBuild() {
            String httpBaseUrl = (String) scope.getPropertyResolver().get("fisBaseUrl");
            SCRATCHNetworkQueue networkQueue = scope.get(SCRATCHNetworkQueue.class);
            SCRATCHOperationQueue operationQueue = scope.get(SCRATCHOperationQueue.class);
            SCRATCHDispatchQueue resultOperationQueue = scope.get(SCRATCHDispatchQueue.class);

            SCRATCHHttpRequestFactory httpRequestFactory = scope.get(SCRATCHHttpRequestFactory.class);
            SCRATCHHttpHeaderProvider httpHeaderProvider = scope.get(SCRATCHHttpHeaderProvider.class);
            // FIS calls map their errors through the OAuth strategy, which reads the error and
            // error_description fields of the response body.
            FMPHttpErrorMappingStrategy httpErrorMappingStrategy = scope.get(OAuthHttpErrorMappingStrategy.class);

            return new FISHttpOperation<>(httpBaseUrl, networkQueue, operationQueue, resultOperationQueue,
                    httpRequestFactory, httpHeaderProvider, httpRequestParameter, httpResponseMapper,
                    httpErrorMappingStrategy, httpTimeoutInSeconds, cachePolicy, errorHandlingStrategy);
        }
    }
}
