/*
 * Factory that backs each new mutable node or array with a fresh, empty minimal-json value. This
 * keeps the results unwrappable by the casts in MinimalJsonNode and MinimalJsonArray.
 */
package com.dralanor.scratch.core.json.minimal;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Creates empty nodes and arrays backed by minimal-json.
 */
public class MinimalJsonFactory implements SCRATCHJsonFactory {

    @Override
    public SCRATCHMutableJsonNode newMutableJsonNode() {
        return new MinimalJsonNode(new JsonObject());
    }

    @Override
    public SCRATCHMutableJsonArray newMutableJsonArray() {
        return new MinimalJsonArray(new JsonArray());
    }
}
