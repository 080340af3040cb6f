package com.dralanor.scratch.old.json;

/**
 * JSON array that can grow by appending nodes, arrays and primitive values.
 */
public interface MutableJsonArray extends JsonArray {
    void addNode(JsonNode node);

    void addArray(JsonArray array);

    void addString(String value);

    void addInt(int value);

    void addLong(long value);

    void addBoolean(boolean value);

    /**
     * Creates an empty array for callers to fill.
     */
    interface Factory {
        MutableJsonArray newMutableJsonArray();
    }
}
