package com.dralanor.scratch.old.json;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Read-only JSON object accessed by key, with typed getters for nested objects, lists of objects,
 * arrays, strings, numbers, booleans and dates. keySet and hasProperty let callers see which keys
 * exist before reading them.
 */
public interface JsonNode {
    JsonNode getJsonNode(String key);

    List<JsonNode> getJsonNodes(String key);

    String getString(String key);

    boolean getBoolean(String key);

    Date getDate(String key);

    Date getDate(String key, String format);

    double getDouble(String key);

    int getInt(String key);

    long getLong(String key);

    JsonArray getJsonArray(String key);

    Set<String> keySet();

    String toString();

    boolean hasProperty(String key);
}
