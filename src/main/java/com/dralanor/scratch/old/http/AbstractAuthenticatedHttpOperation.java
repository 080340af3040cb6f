/*
 * Gives HTTP operations their headers from an HttpHeaderProvider. With no provider, requests get
 * the immutable Collections.emptyMap, so subclasses cannot add entries to that map.
 */
package com.dralanor.scratch.old.http;

import com.dralanor.scratch.old.credential.HttpHeaderProvider;
import com.dralanor.scratch.old.operation.OperationQueue;
import com.dralanor.scratch.old.operation.OperationResult;

import java.util.Collections;
import java.util.Map;

public abstract class AbstractAuthenticatedHttpOperation<T extends OperationResult> extends AbstractHttpOperation<T> {

    protected final HttpHeaderProvider authenticatonProvider;

    public AbstractAuthenticatedHttpOperation(String baseUrl, OperationQueue operationQueue, HttpRequestFactory httpRequestFactory, HttpHeaderProvider authenticatonProvider) {
        super(baseUrl, operationQueue, httpRequestFactory);

        this.authenticatonProvider = authenticatonProvider;
    }

    @Override
    protected Map<String, String> getHeaders() {
        // The provider is asked each time headers are built, which happens once per preExecute.
        return authenticatonProvider != null ? authenticatonProvider.getAuthenticationHeaders() : Collections.<String, String>emptyMap();
    }
}
