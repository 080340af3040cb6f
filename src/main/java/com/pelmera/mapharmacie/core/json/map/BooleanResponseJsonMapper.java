/*
 * Concrete mapper for a plain BooleanResponse. It adds a mapObject for old-API root nodes that
 * reads "Result" and the messages directly, without the base mapper.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.core.operation.response.BooleanResponse;
import com.dralanor.scratch.old.json.JsonNode;
import com.dralanor.scratch.old.json.JsonRootNode;

public class BooleanResponseJsonMapper extends BaseBooleanResponseJsonMapper<BooleanResponse> {

    public BooleanResponse mapObject(JsonRootNode rootNode) {
        JsonNode node = rootNode.getObject();

        BooleanResponse response = new BooleanResponse();
        response.setResult(node.getBoolean("Result"));

        // Messages are read from the root node, not the inner object, and appended to the
        // response's message list.
        MessageJsonMapper messageJsonMapper = new MessageJsonMapper();
        response.getMessages().addAll(messageJsonMapper.mapObjects(rootNode));

        return response;
    }

    @Override
    protected BooleanResponse createResponseObject()
    {
        return new BooleanResponse();
    }
}
