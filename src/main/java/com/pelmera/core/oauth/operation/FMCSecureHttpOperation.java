/*
 * Builds operations against the fmcBaseUrl endpoint that take their headers from
 * OAuthHeaderProvider and always send a JSON body. getRequestBody serialises the node returned by
 * getRequestBodyMutableJsonNode, which substitutes a fresh empty node when the base class has
 * none, so a body is present even for requests without parameters. The staged Builder runs
 * coreScope, httpRequestParameter, optional mapper and error-mapping setters, then build.
 * coreScope seeds the error-mapping default from the scope so that the later setter can replace
 * it. The remaining dependencies, including the error-handling strategy, are resolved from the
 * scope when doBuild runs.
 */
package com.pelmera.core.oauth.operation;

import com.pelmera.core.api.FMPHttpErrorMappingStrategy;
import com.pelmera.core.oauth.credential.OAuthAccessTokenProvider;
import com.pelmera.core.oauth.credential.OAuthHeaderProvider;
import com.pelmera.core.operation.FMPHttpOperation;
import com.pelmera.core.operation.FMPHttpRequestParameter;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

/**
 * Uses the same base URL and 30-second default as FMCHttpOperation, but takes its headers from
 * OAuthHeaderProvider and serialises a JSON body.
 */
public class FMCSecureHttpOperation<T> extends FMPHttpOperation<T> {
    /**
     * Passes every argument to FMPHttpOperation; the Builder is what chooses OAuthHeaderProvider
     * as the header provider.
     */
    public FMCSecureHttpOperation(String httpBaseUrl,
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

    @Override
    protected SCRATCHHttpRequestBody getRequestBody() {
        // Goes through the overridden accessor, so a node exists even when the operation has no
        // request body; that node's toString is sent as application/json, unchunked.
        SCRATCHJsonNode mutableJsonNode = getRequestBodyMutableJsonNode();

        return new SCRATCHHttpRequestBody.Builder()
                .setRequestBody(mutableJsonNode.toString())
                .setRequestContentType("application/json")
                .setChunked(false).build();
    }

    /**
     * Makes sure that a JSON object will be sent, even if this operation was not created with a request body.
     */
    @Override
    public SCRATCHMutableJsonNode getRequestBodyMutableJsonNode() {
        // The null check shows the base accessor can return null when no body was set; replacing
        // it here rather than in getRequestBody means every caller of this accessor gets a node.
        SCRATCHMutableJsonNode mutableJsonNode = super.getRequestBodyMutableJsonNode();

        // In the null case a new node is created on each call, so changes made to one returned
        // node are not seen by the next call.
        return mutableJsonNode == null ? SCRATCHConfiguration.jsonFactory().newMutableJsonNode() : mutableJsonNode;
    }

    public static class Builder<T> {
        protected ItchScope scope;
        protected FMPHttpRequestParameter httpRequestParameter;
        protected SCRATCHHttpResponseMapper<T> httpResponseMapper;
        protected int httpTimeoutInSeconds = 30;
        protected SCRATCHAbstractHttpOperation.CachePolicy cachePolicy = SCRATCHHttpOperation.DEFAULT_CACHE_POLICY;
        protected OAuthAccessTokenProvider accessTokenProvider;
        protected SCRATCHErrorHandlingStrategy errorHandlingStrategy;
        protected FMPHttpErrorMappingStrategy errorMappingStrategy;

        /**
         * Besides storing the scope, this immediately seeds errorMappingStrategy from it. It must
         * happen here, before Setter_ResponseMapper is reachable, so that a later
         * httpErrorMappingStrategy call overrides the default instead of being overwritten by it.
         */
        public Setter_HttpRequestParameter coreScope(ItchScope coreScope) {
            this.scope = coreScope;
            initializeDefaultDependencies();

            return new Setter_HttpRequestParameter();
        }

        private void initializeDefaultDependencies() {
            errorMappingStrategy = scope.get(FMPHttpErrorMappingStrategy.class);
        }

        public class Setter_HttpRequestParameter {
            public Setter_ResponseMapper httpRequestParameter(FMPHttpRequestParameter httpRequestParameter) {
                Builder.this.httpRequestParameter = httpRequestParameter;

                return new Setter_ResponseMapper();
            }
        }

        public class Setter_ResponseMapper {
            public Setter_ResponseMapper httpJsonResponseMapper(SCRATCHHttpJsonResponseMapper<T> httpJsonResponseMapper) {
                Builder.this.httpResponseMapper = new HttpJsonResponseMapperAdapter<>(httpJsonResponseMapper);

                return this;
            }

            public Setter_ResponseMapper httpResponseMapper(SCRATCHHttpResponseMapper<T> httpResponseMapper) {
                Builder.this.httpResponseMapper = httpResponseMapper;

                return this;
            }

            /**
             * Optional override of the FMPHttpErrorMappingStrategy taken from the scope; any
             * subclass fits, such as OAuthHttpErrorMappingStrategy.
             */
            public Setter_ResponseMapper httpErrorMappingStrategy(FMPHttpErrorMappingStrategy errorMappingStrategy) {
                Builder.this.errorMappingStrategy = errorMappingStrategy;

                return this;
            }

            public FMCSecureHttpOperation<T> build() {
                return doBuild();
            }
        }

        /**
         * Unlike errorMappingStrategy, which was read when coreScope was called, every other
         * dependency is read here at build time.
         */
        protected FMCSecureHttpOperation<T> doBuild() {
            String httpBaseUrl = (String) scope.getPropertyResolver().get("fmcBaseUrl");
            SCRATCHNetworkQueue networkQueue = scope.get(SCRATCHNetworkQueue.class);
            SCRATCHOperationQueue operationQueue = scope.get(SCRATCHOperationQueue.class);
            SCRATCHDispatchQueue resultOperationQueue = scope.get(SCRATCHDispatchQueue.class);
            SCRATCHHttpRequestFactory httpRequestFactory = scope.get(SCRATCHHttpRequestFactory.class);
            // Looks up OAuthHeaderProvider in place of the generic SCRATCHHttpHeaderProvider that
            // FMCHttpOperation uses.
            SCRATCHHttpHeaderProvider httpHeaderProvider = scope.get(OAuthHeaderProvider.class);
            // Overwrites any earlier value on every build, so the scope's binding is the one the
            // operation receives.
            errorHandlingStrategy = scope.get(SCRATCHErrorHandlingStrategy.class);

            return new FMCSecureHttpOperation<>(httpBaseUrl, networkQueue, operationQueue, resultOperationQueue,
                    httpRequestFactory, httpHeaderProvider, httpRequestParameter, httpResponseMapper,
                    errorMappingStrategy, httpTimeoutInSeconds, cachePolicy, errorHandlingStrategy);
        }
    }
}
