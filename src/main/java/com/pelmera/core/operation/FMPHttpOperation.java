/*
 * HTTP operation that keeps its request parameter as an FMPHttpRequestParameter so the JSON
 * request body can be reached. The same object is also passed to the superclass as its generic
 * request parameter, so both views always refer to one instance.
 */
package com.pelmera.core.operation;

import com.pelmera.core.api.FMPHttpErrorMappingStrategy;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

public abstract class FMPHttpOperation<T> extends FMPBaseHttpOperation<T> {

    /**
     * Same instance given to super, held here with the narrower type that exposes
     * getRequestMutableJsonNode.
     */
    protected final FMPHttpRequestParameter httpRequestParameter;

    public FMPHttpOperation(String apiBaseUrl, SCRATCHNetworkQueue networkQueue, SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, SCRATCHHttpRequestFactory httpRequestFactory, SCRATCHHttpHeaderProvider httpHeaderProvider, FMPHttpRequestParameter httpRequestParameter, SCRATCHHttpResponseMapper<T> httpResponseMapper, FMPHttpErrorMappingStrategy errorMappingStrategy, int httpTimeoutInSeconds, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, SCRATCHErrorHandlingStrategy errorHandlingStrategy) {
        super(apiBaseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, httpRequestParameter, httpResponseMapper, errorMappingStrategy, httpTimeoutInSeconds, cachePolicy, errorHandlingStrategy);

        this.httpRequestParameter = httpRequestParameter;
    }

    /**
     * Delegates to the parameter on each call. With FMPHttpRequestParameter's default this is a
     * new empty node every time, so edits made to one returned node are not seen by the next call.
     */
    public SCRATCHMutableJsonNode getRequestBodyMutableJsonNode() {
        return httpRequestParameter.getRequestMutableJsonNode();
    }
}
