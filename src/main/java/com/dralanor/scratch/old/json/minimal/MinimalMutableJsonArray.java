/*
 * Adds append operations to MinimalJsonArray, writing values straight into the wrapped
 * minimal-json array in call order.
 */
package com.dralanor.scratch.old.json.minimal;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.dralanor.scratch.old.json.JsonNode;
import com.dralanor.scratch.old.json.MutableJsonArray;

public class MinimalMutableJsonArray extends MinimalJsonArray implements MutableJsonArray {

    public MinimalMutableJsonArray(JsonArray array) {
        super(array);
    }

    @Override
    public void addString(String value) {
        array.add(value);
    }

    @Override
    public void addInt(int value) {
        array.add(value);
    }

    @Override
    public void addBoolean(boolean value) {
        array.add(value);
    }

    @Override
    public void addNode(JsonNode node) {
        // A null node is stored as a JSON null literal; a non-null node must be a MinimalJsonNode,
        // or the cast throws ClassCastException.
        if (node == null) {
            array.add(JsonObject.NULL);
        } else {
            array.add(((MinimalJsonNode) node).getObject());
        }
    }

    @Override
    public void addArray(com.dralanor.scratch.old.json.JsonArray array) {
        if (array == null) {
            this.array.add(JsonObject.NULL);
        } else {
            // The cast requires a MinimalJsonArray; any other JsonArray implementation throws
            // ClassCastException.
            this.array.add(((MinimalJsonArray) array).getArray());
        }
    }

    @Override
    public void addLong(long value) {
        array.add(value);
    }

    @Override
    public String toString() {
        // Serializes the wrapped array as JSON text.
        return array.toString();
    }
}
