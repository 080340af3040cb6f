/*
 * Common base for the app's HTTP operations. It forwards all wiring to SCRATCHHttpOperation and
 * replaces that class's error-handling strategy only when one is given. It also makes restart
 * reset the dispatch flag before running again. Subclasses supply the URL, request parameter and
 * response mapping through the constructor.
 */
package com.pelmera.core.operation;

import com.pelmera.core.api.FMPHttpErrorMappingStrategy;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestParameter;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

public abstract class FMPBaseHttpOperation<T> extends SCRATCHHttpOperation<T> {

    public FMPBaseHttpOperation(String baseUrl, SCRATCHNetworkQueue networkQueue, SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, SCRATCHHttpRequestFactory httpRequestFactory, SCRATCHHttpHeaderProvider httpHeaderProvider, SCRATCHHttpRequestParameter httpRequestParameter, SCRATCHHttpResponseMapper<T> httpResponseMapper, FMPHttpErrorMappingStrategy errorMappingStrategy, int httpTimeoutInSeconds, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, SCRATCHErrorHandlingStrategy errorHandlingStrategy) {
        super(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, httpRequestParameter, httpResponseMapper, errorMappingStrategy, httpTimeoutInSeconds, cachePolicy, false);

        // A null strategy leaves the superclass's own error-handling strategy in place.
        if (errorHandlingStrategy != null)
            setErrorHandlingStrategy(errorHandlingStrategy);
    }

    /**
     * Empty hook; subclasses may override it to react to a new base URL.
     */
    protected void baseUrlChanged(String baseUrl) {
    }

    @Override
    public void restart() {
        // Clears resultDispatched before the superclass restarts, so the flag left set by an
        // earlier run does not carry over into the new one.
        resultDispatched.set(false);
        super.restart();
    }
}
