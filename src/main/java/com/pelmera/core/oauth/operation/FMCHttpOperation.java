/*
 * Builds HTTP operations against the base URL held in the fmcBaseUrl property, using the scope's
 * plain header provider and its FMPHttpErrorMappingStrategy. The class itself adds nothing to
 * FMPHttpOperation. Its nested Builder enforces the order coreScope, httpRequestParameter,
 * optional response-mapper setters, then build. All infrastructure, including the error-handling
 * strategy, is looked up in the supplied scope only when doBuild runs, with a 30-second timeout
 * and the default cache policy.
 */
package com.pelmera.core.oauth.operation;

import com.pelmera.core.api.FMPHttpErrorMappingStrategy;
import com.pelmera.core.operation.FMPHttpOperation;
import com.pelmera.core.operation.FMPHttpRequestParameter;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

/**
 * Operation against the FMC base URL, using the scope's default header provider.
 *
 * @param <T> the response type
 */
public class FMCHttpOperation<T> extends FMPHttpOperation<T> {

    /**
     * Forwards every argument unchanged; callers normally go through Builder, which supplies the
     * queues and strategies resolved from the scope.
     */
    public FMCHttpOperation(String httpBaseUrl,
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

    public static class Builder<T> {
        /**
         * Unlike the FIS builder, this has no default scope, so coreScope must be called before
         * doBuild can resolve anything.
         */
        protected ItchScope scope;
        protected FMPHttpRequestParameter httpRequestParameter;
        protected SCRATCHHttpResponseMapper<T> httpResponseMapper;
        /**
         * Thirty seconds, half of FISHttpOperation.FIS_DEFAULT_CONNECTION_TIMEOUT; none of the
         * builder stages change it.
         */
        protected int httpTimeoutInSeconds = 30;
        protected SCRATCHAbstractHttpOperation.CachePolicy cachePolicy = SCRATCHHttpOperation.DEFAULT_CACHE_POLICY;
        protected SCRATCHErrorHandlingStrategy errorHandlingStrategy;

        /**
         * First stage; because it returns Setter_HttpRequestParameter, the request parameter must
         * be supplied next before any mapper setter or build is reachable.
         */
        public Setter_HttpRequestParameter coreScope(ItchScope coreScope) {
            this.scope = coreScope;

            return new Setter_HttpRequestParameter();
        }

        public class Setter_HttpRequestParameter {
            public Setter_ResponseMapper httpRequestParameter(FMPHttpRequestParameter httpRequestParameter) {
                Builder.this.httpRequestParameter = httpRequestParameter;

                return new Setter_ResponseMapper();
            }
        }

        public class Setter_ResponseMapper {
            /**
             * Both mapper setters return this so they can be chained, and both write
             * httpResponseMapper, so the last call wins.
             */
            public Setter_ResponseMapper httpJsonResponseMapper(SCRATCHHttpJsonResponseMapper<T> httpJsonResponseMapper) {
                Builder.this.httpResponseMapper = new HttpJsonResponseMapperAdapter<>(httpJsonResponseMapper);

                return this;
            }

            public Setter_ResponseMapper httpResponseMapper(SCRATCHHttpResponseMapper<T> httpResponseMapper) {
                Builder.this.httpResponseMapper = httpResponseMapper;

                return this;
            }

            public FMCHttpOperation<T> build() {
                return doBuild();
            }
        }

        /**
         * Reads the base URL and every dependency from the scope at build time, so two builds from
         * one builder pick up any bindings changed in between.
         */
        protected FMCHttpOperation<T> doBuild() {
            String httpBaseUrl = (String) scope.getPropertyResolver().get("fmcBaseUrl");
            SCRATCHNetworkQueue networkQueue = scope.get(SCRATCHNetworkQueue.class);
            SCRATCHOperationQueue operationQueue = scope.get(SCRATCHOperationQueue.class);
            SCRATCHDispatchQueue resultOperationQueue = scope.get(SCRATCHDispatchQueue.class);
            SCRATCHHttpRequestFactory httpRequestFactory = scope.get(SCRATCHHttpRequestFactory.class);
            SCRATCHHttpHeaderProvider httpHeaderProvider = scope.get(SCRATCHHttpHeaderProvider.class);
            FMPHttpErrorMappingStrategy httpErrorMappingStrategy = scope.get(FMPHttpErrorMappingStrategy.class);
            // The field is overwritten from the scope on every build, so the operation always
            // receives the scope's binding.
            errorHandlingStrategy = scope.get(SCRATCHErrorHandlingStrategy.class);

            return new FMCHttpOperation<>(httpBaseUrl, networkQueue, operationQueue, resultOperationQueue,
                    httpRequestFactory, httpHeaderProvider, httpRequestParameter, httpResponseMapper,
                    httpErrorMappingStrategy, httpTimeoutInSeconds, cachePolicy, errorHandlingStrategy);
        }
    }
}
