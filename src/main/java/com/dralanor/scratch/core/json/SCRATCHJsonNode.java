package com.dralanor.scratch.core.json;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Read-only access to a JSON object's properties by key. The plain getters give a default ("", 0,
 * false) for a missing key or a JSON null; the nullable getters give null instead.
 */
public interface SCRATCHJsonNode {

    /**
     * NULL is the type of a key present with a JSON null; a missing key has no type.
     */
    enum Type {
        OBJECT, ARRAY, NUMBER, STRING, BOOLEAN, NULL
    }

    /**
     * @return the type of the value under the key, or null when the key is missing
     */
    Type getType(String key);

    /**
     * True also for a key whose value is JSON null.
     */
    boolean hasProperty(String key);

    Set<String> keySet();

    String getString(String key);

    String getNullableString(String key);

    int getInt(String key);

    Integer getNullableInt(String key);

    long getLong(String key);

    Long getNullableLong(String key);

    double getDouble(String key);

    Double getNullableDouble(String key);

    boolean getBoolean(String key);

    Boolean getNullableBoolean(String key);

    /**
     * Reads an ISO 8601 date string.
     */
    Date getDate(String key);

    SCRATCHJsonNode getJsonNode(String key);

    /**
     * @return the objects of the array under the key; empty, never null
     */
    List<SCRATCHJsonNode> getJsonNodes(String key);

    /**
     * Null for a missing key or a JSON null.
     */
    SCRATCHJsonArray getJsonArray(String key);
}
