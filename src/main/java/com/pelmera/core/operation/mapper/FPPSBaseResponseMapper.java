/*
 * Base for the response mappers: the public root-node entry point unwraps the root object and
 * passes it to the protected mapObject, which asks the subclass for an empty response through
 * createResponseObject and fills its messages. Subclasses override the protected mapObject, call
 * super to get that response, then set their result on it.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.json.map.MessageJsonMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

public abstract class FPPSBaseResponseMapper<T extends FPPSBaseResponse> implements SCRATCHHttpJsonResponseMapper<T> {

    private static final MessageJsonMapper MESSAGE_JSON_MAPPER = new MessageJsonMapper();

    @Override
    public T mapObject(SCRATCHJsonRootNode node) {
        // Every mapping starts here, so subclasses only ever see the unwrapped object node.
        return mapObject(node.getObject());
    }

    protected T mapObject(SCRATCHJsonNode node) {
        // The response type comes from the subclass, so the base never needs to know the concrete
        // result type.
        T response = createResponseObject();
        response.setMessages(MESSAGE_JSON_MAPPER.mapObject(node));
        return response;
    }

    /**
     * Must return a new, empty response each call, since the caller fills it in and returns it.
     */
    protected abstract T createResponseObject();
}
