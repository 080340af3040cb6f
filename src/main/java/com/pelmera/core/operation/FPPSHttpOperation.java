/*
 * Unsecured HTTP operation against the FPPS patient endpoint. The request parameter's JSON node is
 * sent as a JSON body. Each response is rewrapped as an FPPSOperationResultResponse, so errors
 * inside the decoded value become operation errors. The nested step builder fixes the call order:
 * coreScope, then httpRequestParameter, then optional mapper setters, then build. doBuild pulls
 * the queues, request factory, header provider and strategies from the scope.
 */
package com.pelmera.core.operation;

import com.pelmera.core.api.FMPHttpErrorMappingStrategy;
import com.pelmera.core.fpps.api.FPPSErrorHandlingStrategy;
import com.pelmera.core.fpps.credential.FPPSUnsecuredHeaderProvider;
import com.pelmera.core.oauth.credential.OAuthAccessTokenProvider;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

public class FPPSHttpOperation<T> extends FMPHttpOperation<T> {

	public FPPSHttpOperation(String fppsBaseUrl, SCRATCHNetworkQueue networkQueue, SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, SCRATCHHttpRequestFactory httpRequestFactory,
							 SCRATCHHttpHeaderProvider fppsHeaderProvider, FPPSHttpRequestParameter fppsRequestParameter, SCRATCHHttpResponseMapper<T> fppsHttpResponseMapper, FMPHttpErrorMappingStrategy errorMappingStrategy,
							 int httpTimeoutInSeconds, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, SCRATCHErrorHandlingStrategy errorHandlingStrategy) {
		super(fppsBaseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, fppsHeaderProvider, fppsRequestParameter, fppsHttpResponseMapper, errorMappingStrategy, httpTimeoutInSeconds, cachePolicy, errorHandlingStrategy);
	}

	@Override
	protected SCRATCHHttpRequestBody getRequestBody() {
		// Serializes the JSON node with toString() and asks the body builder to deduce the body
		// length from that text.
		SCRATCHJsonNode requestBody = getRequestBodyMutableJsonNode();
		return new SCRATCHHttpRequestBody.Builder()
				.setRequestBody(requestBody.toString())
				.setRequestContentType("application/json")
				.setDeduceBodyLength(true)
				.build();
	}

	@Override
	public SCRATCHMutableJsonNode getRequestBodyMutableJsonNode() {
		SCRATCHMutableJsonNode requestBody = super.getRequestBodyMutableJsonNode();

		// Falls back to a new empty node when the parameter returns null, so getRequestBody never
		// calls toString() on null.
		return requestBody != null ? requestBody : SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
	}

	@Override
	protected SCRATCHOperationResult<T> convertHttpResponseToOperationResult(SCRATCHHttpResponse httpResponse) {
		final SCRATCHOperationResult<T> result = super.convertHttpResponseToOperationResult(httpResponse);
		// Only the success value of the superclass result is kept; the new response's errors come
		// solely from its own check of that value.
		return new FPPSOperationResultResponse<>(result.getSuccessValue());
	}

	public static class Builder<T> {
		protected ItchScope scope;
		protected FPPSHttpRequestParameter httpRequestParameter;
		protected SCRATCHHttpResponseMapper<T> httpResponseMapper;
		/**
		 * Defaults that doBuild passes to the constructor; the step setters leave them unchanged.
		 */
		protected int httpTimeoutInSeconds = 30;
		protected SCRATCHAbstractHttpOperation.CachePolicy cachePolicy = SCRATCHHttpOperation.DEFAULT_CACHE_POLICY;
		protected SCRATCHErrorHandlingStrategy errorHandlingStrategy;
		protected OAuthAccessTokenProvider accessTokenProvider;

		public Builder() {
		}

		/**
		 * Entry point of the step chain; each step returns an inner object that exposes only the
		 * next allowed call.
		 */
		public Setter_HttpRequestParameter coreScope(ItchScope scope) {
			this.scope = scope;
			return new Setter_HttpRequestParameter();
		}

		protected FPPSHttpOperation<T> doBuild() {
			// Appends /FppsPatient to the resolved fppsBaseUrl property; for example, a value of
			// base yields base/FppsPatient.
			String apiBaseUrl = this.scope.getPropertyResolver().get("fppsBaseUrl") + "/FppsPatient";

			SCRATCHNetworkQueue networkQueue = scope.get(SCRATCHNetworkQueue.class);
			SCRATCHOperationQueue operationQueue = scope.get(SCRATCHOperationQueue.class);
			SCRATCHDispatchQueue dispatchQueue = scope.get(SCRATCHDispatchQueue.class);
			SCRATCHHttpRequestFactory httpRequestFactory = scope.get(SCRATCHHttpRequestFactory.class);
			// Uses the unsecured header provider, unlike FPPSSecureHttpOperation, which takes
			// FPPSHeaderProvider.
			SCRATCHHttpHeaderProvider httpHeaderProvider = scope.get(FPPSUnsecuredHeaderProvider.class);
			FMPHttpErrorMappingStrategy errorMappingStrategy = scope.get(FMPHttpErrorMappingStrategy.class);
			// Overwrites the field with the scope's FPPSErrorHandlingStrategy on every build.
			this.errorHandlingStrategy = scope.get(FPPSErrorHandlingStrategy.class);
			this.accessTokenProvider = scope.get(OAuthAccessTokenProvider.class);

			return new FPPSHttpOperation<>(apiBaseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, this.httpRequestParameter, this.httpResponseMapper, errorMappingStrategy, this.httpTimeoutInSeconds, this.cachePolicy, this.errorHandlingStrategy);
		}

		public class Setter_HttpRequestParameter {

			public Setter_ResponseMapper httpRequestParameter(FPPSHttpRequestParameter httpRequestParameter) {
				Builder.this.httpRequestParameter = httpRequestParameter;
				return new Setter_ResponseMapper();
			}
		}

		public class Setter_ResponseMapper {

			/**
			 * A null mapper is ignored and keeps any mapper already set; otherwise the JSON mapper
			 * is wrapped in the adapter. When both setters are called, the last one wins.
			 */
			public Setter_ResponseMapper httpJsonResponseMapper(SCRATCHHttpJsonResponseMapper<T> httpJsonResponseMapper) {
				if (httpJsonResponseMapper != null)
					Builder.this.httpResponseMapper = new SCRATCHHttpOperation.HttpJsonResponseMapperAdapter<>(httpJsonResponseMapper);
				return this;
			}

			/**
			 * There is no null check here, so this can clear a mapper set earlier.
			 */
			public Setter_ResponseMapper httpResponseMapper(SCRATCHHttpResponseMapper<T> httpResponseMapper) {
				Builder.this.httpResponseMapper = httpResponseMapper;
				return this;
			}

			/**
			 * If no mapper setter was called, the operation gets a null response mapper.
			 */
			public FPPSHttpOperation<T> build() {
				return Builder.this.doBuild();
			}
		}
	}
}
