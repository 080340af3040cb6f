package com.dralanor.scratch.old.json;

import java.util.Date;

/**
 * JSON object whose values can be set by key, with setters matching the JsonNode getters for
 * strings, numbers, dates, booleans, nested nodes and arrays.
 */
public interface MutableJsonNode extends JsonNode {
    void setString(String key, String value);

    void setInt(String key, int value);

    void setLong(String key, long value);

    void setDate(String key, Date value);

    void setBoolean(String key, boolean value);

    void setJsonNode(String key, JsonNode value);

    void setDouble(String key, double value);

    void setJsonArray(String key, JsonArray value);

    /**
     * Creates an empty node for callers to fill.
     */
    interface Factory {
        MutableJsonNode newMutableJsonNode();
    }
}
