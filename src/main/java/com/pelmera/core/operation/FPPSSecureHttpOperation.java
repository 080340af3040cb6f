/*
 * Secured counterpart of FPPSHttpOperation, built on FMCSecureHttpOperation. It targets the same
 * FPPS patient endpoint and rewraps every response as an FPPSOperationResultResponse. It differs
 * by using FPPSHeaderProvider and by not overriding how the request body is built. Its step
 * builder enforces the same order: coreScope, httpRequestParameter, optional mapper setters, then
 * build.
 */
package com.pelmera.core.operation;

import com.pelmera.core.api.FMPHttpErrorMappingStrategy;
import com.pelmera.core.fpps.api.FPPSErrorHandlingStrategy;
import com.pelmera.core.fpps.credential.FPPSHeaderProvider;
import com.pelmera.core.oauth.credential.OAuthAccessTokenProvider;
import com.pelmera.core.oauth.operation.FMCSecureHttpOperation;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

public class FPPSSecureHttpOperation<T> extends FMCSecureHttpOperation<T> {

	public FPPSSecureHttpOperation(String fppsBaseUrl, SCRATCHNetworkQueue networkQueue, SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, SCRATCHHttpRequestFactory httpRequestFactory, SCRATCHHttpHeaderProvider httpHeaderProvider, FPPSHttpRequestParameter fppsRequestParameter,
								   SCRATCHHttpResponseMapper<T> fppsHttpResponseMapper, FMPHttpErrorMappingStrategy errorMappingStrategy, int httpTimeoutInSeconds, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, SCRATCHErrorHandlingStrategy errorHandlingStrategy) {
		super(fppsBaseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, fppsRequestParameter, fppsHttpResponseMapper, errorMappingStrategy, httpTimeoutInSeconds, cachePolicy, errorHandlingStrategy);
	}

	@Override
	protected SCRATCHOperationResult<T> convertHttpResponseToOperationResult(SCRATCHHttpResponse httpResponse) {
		final SCRATCHOperationResult<T> result = super.convertHttpResponseToOperationResult(httpResponse);
		// Keeps only the superclass result's success value. FPPSOperationResultResponse then
		// derives errors from that value; for example, an FPPSBaseResponse holding one error
		// yields a result with that error.
		return new FPPSOperationResultResponse<T>(result.getSuccessValue());
	}

	public static class Builder<T> {
		protected ItchScope scope;
		protected FPPSHttpRequestParameter httpRequestParameter;
		protected SCRATCHHttpResponseMapper<T> httpResponseMapper;
		/**
		 * Defaults handed to the constructor; the step setters never change them.
		 */
		protected int httpTimeoutInSeconds = 30;
		protected SCRATCHAbstractHttpOperation.CachePolicy cachePolicy = SCRATCHHttpOperation.DEFAULT_CACHE_POLICY;
		protected SCRATCHErrorHandlingStrategy errorHandlingStrategy;
		protected OAuthAccessTokenProvider accessTokenProvider;

		public Builder() {
		}

		/**
		 * Starts the chain; the returned step exposes only httpRequestParameter, which leads to
		 * the mapper step and then to build.
		 */
		public Setter_HttpRequestParameter coreScope(ItchScope scope) {
			this.scope = scope;
			return new Setter_HttpRequestParameter();
		}

		protected FPPSSecureHttpOperation<T> doBuild() {
			// Same URL rule as the unsecured builder: the fppsBaseUrl property with /FppsPatient
			// appended.
			String apiBaseUrl = this.scope.getPropertyResolver().get("fppsBaseUrl") + "/FppsPatient";

			SCRATCHNetworkQueue networkQueue = scope.get(SCRATCHNetworkQueue.class);
			SCRATCHOperationQueue operationQueue = scope.get(SCRATCHOperationQueue.class);
			SCRATCHDispatchQueue dispatchQueue = scope.get(SCRATCHDispatchQueue.class);
			SCRATCHHttpRequestFactory httpRequestFactory = scope.get(SCRATCHHttpRequestFactory.class);
			// Secured header provider; this is the main wiring difference from FPPSHttpOperation's
			// builder.
			SCRATCHHttpHeaderProvider httpHeaderProvider = scope.get(FPPSHeaderProvider.class);
			FMPHttpErrorMappingStrategy errorMappingStrategy = scope.get(FMPHttpErrorMappingStrategy.class);
			// Replaced from the scope on each build.
			this.errorHandlingStrategy = scope.get(FPPSErrorHandlingStrategy.class);

			return new FPPSSecureHttpOperation<T>(apiBaseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, this.httpRequestParameter, this.httpResponseMapper, errorMappingStrategy, this.httpTimeoutInSeconds, this.cachePolicy, this.errorHandlingStrategy);
		}

		public class Setter_HttpRequestParameter {

			public Builder<T>.Setter_ResponseMapper httpRequestParameter(FPPSHttpRequestParameter httpRequestParameter) {
				Builder.this.httpRequestParameter = httpRequestParameter;
				return new Setter_ResponseMapper();
			}
		}

		public class Setter_ResponseMapper {

			/**
			 * A null mapper is ignored and keeps any earlier one; a non-null JSON mapper is
			 * wrapped in the adapter.
			 */
			public Builder<T>.Setter_ResponseMapper httpJsonResponseMapper(SCRATCHHttpJsonResponseMapper<T> httpJsonResponseMapper) {
				if (httpJsonResponseMapper != null)
					Builder.this.httpResponseMapper = new SCRATCHHttpOperation.HttpJsonResponseMapperAdapter<T>(httpJsonResponseMapper);
				return this;
			}

			/**
			 * Accepts null and overwrites any earlier mapper; the last setter called decides which
			 * mapper is used.
			 */
			public Builder<T>.Setter_ResponseMapper httpResponseMapper(SCRATCHHttpResponseMapper<T> httpResponseMapper) {
				Builder.this.httpResponseMapper = httpResponseMapper;
				return this;
			}

			/**
			 * The operation is created only when the chain reaches this step; calling build again
			 * creates another operation from the same builder state.
			 */
			public FPPSSecureHttpOperation<T> build() {
				return Builder.this.doBuild();
			}
		}
	}

}
