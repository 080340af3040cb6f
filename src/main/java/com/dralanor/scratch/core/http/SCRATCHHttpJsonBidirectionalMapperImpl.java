package com.dralanor.scratch.core.http;

/**
 * Maps an object from a JSON body and back to JSON text. As a response mapper it reads the
 * response's JSON body.
 */
public abstract class SCRATCHHttpJsonBidirectionalMapperImpl<T> implements SCRATCHHttpJsonResponseMapper<T>, SCRATCHHttpResponseMapper<T> {

    /**
     * Reads the JSON body, so subclasses only implement the JSON overload.
     */
    @Override
    public T mapObject(SCRATCHHttpResponse httpResponse) {
        return mapObject(httpResponse.getJsonBody());
    }

    public abstract String objectToString(T object);
}
