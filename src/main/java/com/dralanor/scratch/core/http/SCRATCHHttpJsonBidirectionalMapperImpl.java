package com.dralanor.scratch.core.http;

/**
 * Maps an object from a JSON body and back to JSON text.
 */
public abstract class SCRATCHHttpJsonBidirectionalMapperImpl<T> implements SCRATCHHttpJsonResponseMapper<T> {

    public abstract String objectToString(T object);
}
