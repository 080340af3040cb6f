package com.dralanor.scratch.model.mapping.json;

import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Writes a value of a model property under a key of a JSON node.
 */
public interface SCRATCHJsonSerializer<T> {

    void serialize(SCRATCHMutableJsonNode jsonNode, String key, T value);
}
