/*
 * Holds the settings shared by HTTP operations, namely the base URL, the request factory, the
 * header provider, the operation, dispatch and network queues, a JSON parser and an error mapping
 * strategy. The fields are protected for subclasses to read. Every setter stores its value and
 * returns the same factory, so configuration calls can be chained in any order.
 */
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;

public class SCRATCHHttpOperationFactory {

    protected String baseUrl = "";
    protected SCRATCHHttpRequestFactory httpRequestFactory;
    protected SCRATCHHttpHeaderProvider httpHeaderProvider;
    protected SCRATCHOperationQueue operationQueue;
    protected SCRATCHDispatchQueue dispatchQueue;
    protected SCRATCHNetworkQueue networkQueue;
    protected SCRATCHJsonParser jsonParser;
    protected SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy;

    public SCRATCHHttpOperationFactory setHttpRequestFactory(SCRATCHHttpRequestFactory httpRequestFactory) {
        this.httpRequestFactory = httpRequestFactory;
        return this;
    }

    public SCRATCHHttpOperationFactory setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public SCRATCHHttpOperationFactory setHttpHeaderProvider(SCRATCHHttpHeaderProvider provider) {
        this.httpHeaderProvider = provider;
        return this;
    }

    public SCRATCHHttpOperationFactory setOperationQueue(SCRATCHOperationQueue operationQueue) {
        this.operationQueue = operationQueue;
        return this;
    }

    public SCRATCHHttpOperationFactory setJsonParser(SCRATCHJsonParser jsonParser) {
        this.jsonParser = jsonParser;
        return this;
    }

    public SCRATCHHttpOperationFactory setDispatchQueue(SCRATCHDispatchQueue dispatchQueue) {
        this.dispatchQueue = dispatchQueue;
        return this;
    }

    public SCRATCHHttpOperationFactory setNetworkQueue(SCRATCHNetworkQueue networkQueue) {
        this.networkQueue = networkQueue;
        return this;
    }

    public SCRATCHHttpOperationFactory setHttpErrorMappingStrategy(SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy) {
        this.httpErrorMappingStrategy = httpErrorMappingStrategy;
        return this;
    }

    /**
     * Checks only the request factory and the operation queue through Validate.notNull, each with
     * its own message; every other field may still be unset. The setters accept null without
     * checking, so this check runs only when a subclass calls it.
     */
    protected void validateMandatoryParameters() {
        Validate.notNull(this.httpRequestFactory, "The http request factory cannot be null");
        Validate.notNull(this.operationQueue, "The operation queue cannot be null");
    }

}
