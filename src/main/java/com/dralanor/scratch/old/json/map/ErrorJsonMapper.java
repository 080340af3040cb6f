/*
 * Turns each element of a parsed JSON response into a SCRATCHError built from the element's code
 * and message properties.
 */
package com.dralanor.scratch.old.json.map;

import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.old.json.JsonNode;
import com.dralanor.scratch.old.json.JsonRootNode;

import java.util.ArrayList;
import java.util.List;

public class ErrorJsonMapper implements JsonMapper<SCRATCHOperationError> {

    @Override
    public List<SCRATCHOperationError> mapObjects(JsonRootNode jsonRootNode) {
        List<JsonNode> list = jsonRootNode.getList();

        // The capacity matches the element count because exactly one error is added per element.
        List<SCRATCHOperationError> errors = new ArrayList<SCRATCHOperationError>(list.size());

        for (JsonNode node : list) {
            // With MinimalJsonNode, a missing or null code becomes 0 and a missing message becomes
            // an empty string.
            int code = node.getInt("code");
            String message = node.getString("message");
            SCRATCHError error = new SCRATCHError(code, message);

            errors.add(error);
        }

        return errors;
    }
}
