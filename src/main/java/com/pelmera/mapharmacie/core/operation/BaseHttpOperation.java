/*
 * Base for HTTP operations that keeps the JSON parser and JSON factory given at construction. The
 * URI, queue and request factory go on to AbstractHttpOperation, the parser is returned through
 * the overridden getJsonParser hook, and subclasses reach the factory through getJsonFactory or
 * the protected field.
 */
package com.pelmera.mapharmacie.core.operation;

import com.dralanor.scratch.old.http.AbstractHttpOperation;
import com.dralanor.scratch.old.http.HttpRequestFactory;
import com.dralanor.scratch.old.json.JsonFactory;
import com.dralanor.scratch.old.json.JsonParser;
import com.dralanor.scratch.old.operation.OperationQueue;
import com.dralanor.scratch.old.operation.OperationResult;

public abstract class BaseHttpOperation<T extends OperationResult> extends AbstractHttpOperation<T>
{

    protected final JsonParser jsonParser;
    protected final JsonFactory jsonFactory;

    public BaseHttpOperation(String uri, OperationQueue operationQueue, HttpRequestFactory httpRequestFactory, JsonParser jsonParser, JsonFactory jsonFactory)
    {
        super(uri, operationQueue, httpRequestFactory);
        this.jsonParser = jsonParser;
        this.jsonFactory = jsonFactory;

    }

    /**
     * Overrides the superclass hook so that it returns the parser injected at construction.
     */
    @Override
    protected JsonParser getJsonParser()
    {
        return jsonParser;
    }

    protected JsonFactory getJsonFactory()
    {
        return jsonFactory;
    }
}
