package com.dralanor.scratch.model.mapping.json;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;

/**
 * Reads the value of a model property from a key of a JSON node.
 */
public interface SCRATCHJsonDeserializer<T> {

    T deserialize(SCRATCHJsonNode jsonNode, String key);
}
