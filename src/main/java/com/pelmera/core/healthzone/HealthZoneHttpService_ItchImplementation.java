/*
 * Builds the HTTP operation behind the medication image fetch, taking every piece it needs from
 * the Itch scope. The request template is filled with headers and the din value first. That
 * template then goes, together with the scope's network, operation and dispatch queues, request
 * factory, header provider and error mapping, into an HTTP operation builder. The operation is
 * returned without being started, so the caller decides when the request runs.
 */
package com.pelmera.core.healthzone;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.http.ItchPathVariable;
import com.dralanor.itch.http.ItchRequestParameter;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.io.SCRATCHStreamWrapper;
import com.dralanor.scratch.core.io.mapper.SCRATCHByteArrayStreamWrapperMapper;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

public final class HealthZoneHttpService_ItchImplementation implements HealthZoneHttpService {
  private final ItchScope itchScope;

  private String baseUrl;

  public HealthZoneHttpService_ItchImplementation(ItchScope itchScope, String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  /**
   * header0 becomes the sessionId header and pathVariable0 fills the {din} placeholder; the names
   * follow the interface order (session id, then din).
   */
  public SCRATCHHttpOperation<SCRATCHStreamWrapper> fetchMedicationImage(String header0,
      String pathVariable0) {
    final ItchQualifierValues qualifierValues = ItchQualifierValues.empty();
    // A GET on /ProductPhoto whose d query value is the din, encoded as a path segment, so
    // characters such as slashes in the value are escaped rather than splitting the path; the
    // bannerMembershipId header value comes from the scope's property resolver.
    final ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/ProductPhoto?d={din}")
            .header("bannerMembershipId", itchScope.getPropertyResolver().resolve("11111111-1111-1111-1111-111111111111"))
            .header("sessionId", header0)
            .pathVariable("din", pathVariable0, ItchPathVariable.Encoding.PATH_SEGMENT)
            .build(itchScope);
    // The stored baseUrl goes through the property resolver as well, so it resolves the same way
    // the header value does, and the response body is mapped into a byte-array stream wrapper.
    SCRATCHHttpOperation<SCRATCHStreamWrapper> operation = SCRATCHHttpOperation.<SCRATCHStreamWrapper>builder()
            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
            .httpRequestParameter(httpRequestParameter)
            .httpResponseMapper(getByteArrayStreamWrapperMapper())
            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
            .build();

    // The error handling strategy is optional: it is set only when the scope supplies one, and
    // otherwise the operation keeps its own default.
    final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
    if (errorHandlingStrategy != null) {
        operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }

    return operation;
  }

  // Falls back to a fresh mapper when none is registered in the scope
  private SCRATCHByteArrayStreamWrapperMapper getByteArrayStreamWrapperMapper() {
      SCRATCHByteArrayStreamWrapperMapper mapper = itchScope.get(SCRATCHByteArrayStreamWrapperMapper.class);
      if (mapper == null) {
          mapper = new SCRATCHByteArrayStreamWrapperMapper();
      }
      return mapper;
  }
}
