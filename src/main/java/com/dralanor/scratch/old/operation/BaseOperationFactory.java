/*
 * Holds the operation queue, HTTP request factory, JSON parser and base URL that subclasses read
 * when they build operations; each value is set through its own setter and is null until then.
 */
package com.dralanor.scratch.old.operation;

import com.dralanor.scratch.old.http.HttpRequestFactory;
import com.dralanor.scratch.old.json.JsonParser;

/**
 * Settings shared by the operations a factory creates.
 */
public abstract class BaseOperationFactory {
    /**
     * Protected so subclasses read the fields directly, which means each setter must run before
     * building an operation that needs its value.
     */
    protected OperationQueue operationQueue;
    protected HttpRequestFactory httpRequestFactory;
    protected JsonParser parser;
    protected String baseUrl;

    public void setOperationQueue(OperationQueue operationQueue) {
        this.operationQueue = operationQueue;
    }

    public void setHttpRequestFactory(HttpRequestFactory httpRequestFactory) {
        this.httpRequestFactory = httpRequestFactory;
    }

    public void setJsonParser(JsonParser parser) {
        this.parser = parser;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
