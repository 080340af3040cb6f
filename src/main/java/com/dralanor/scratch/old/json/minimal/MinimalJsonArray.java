/*
 * Wraps a minimal-json array behind the JsonArray interface and reads elements by index,
 * substituting a fixed default when an element is JSON null. Nested objects and arrays come back
 * as new wrappers. The raw array is exposed so the mutable classes can unwrap it when embedding
 * it.
 */
package com.dralanor.scratch.old.json.minimal;

import com.eclipsesource.json.JsonValue;
import com.dralanor.scratch.old.json.JsonArray;
import com.dralanor.scratch.old.json.JsonNode;

public class MinimalJsonArray implements JsonArray {

    /**
     * getArray(int) returns this for a JSON null element, so callers must null-check nested
     * arrays.
     */
    public static final JsonArray DEFAULT_JSON_ARRAY = null;

    protected final com.eclipsesource.json.JsonArray array;

    public MinimalJsonArray(com.eclipsesource.json.JsonArray array) {
        this.array = array;
    }

    @Override
    public String getString(int index) {
        // A JSON null element gives an empty string. An index outside 0..size()-1 is not defaulted
        // and goes straight to the library's get call, and a non-string element makes asString
        // throw.
        String value = "";
        JsonValue v = array.get(index);
        if (!isNull(v)) {
            value = v.asString();
        }
        return value;
    }

    @Override
    public int getInt(int index) {
        int value = 0;
        JsonValue v = array.get(index);
        if (!isNull(v)) {
            value = v.asInt();
        }
        return value;
    }

    @Override
    public long getLong(int index) {
        long value = 0;
        JsonValue v = array.get(index);
        if (!isNull(v)) {
            value = v.asLong();
        }
        return value;
    }

    @Override
    public boolean getBoolean(int index) {
        boolean value = false;
        JsonValue v = array.get(index);
        if (!isNull(v)) {
            value = v.asBoolean();
        }
        return value;
    }

    @Override
    public JsonNode getNode(int index) {
        // A JSON null element gives null; any other non-object element makes asObject throw.
        JsonNode node = MinimalJsonNode.DEFAULT_JSON_NODE;
        JsonValue v = array.get(index);
        if (!isNull(v)) {
            node = new MinimalJsonNode(v.asObject());
        }
        return node;
    }

    @Override
    public JsonArray getArray(int index) {
        JsonArray array = MinimalJsonArray.DEFAULT_JSON_ARRAY;
        JsonValue v = this.array.get(index);
        if (!isNull(v)) {
            array = new MinimalJsonArray(v.asArray());
        }
        return array;
    }

    @Override
    public int size() {
        return array.size();
    }

    /**
     * Treats both a missing value and a JSON null literal as null.
     */
    private boolean isNull(JsonValue v) {
        return v == null || v.isNull();
    }

    /**
     * MinimalMutableJsonArray and MinimalMutableJsonNode call this to unwrap an instance before
     * embedding it.
     */
    public com.eclipsesource.json.JsonArray getArray() {
        return array;
    }
}
