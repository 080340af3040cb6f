/*
 * Exposes a minimal-json object through the JsonNode interface with typed getters keyed by
 * property name. Each getter returns a fixed default when the key is missing or holds JSON null,
 * and otherwise converts the value, so a value of the wrong type still throws from the library's
 * as-method. Nested objects and arrays come back as new wrappers. getObject exposes the wrapped
 * object so the mutable classes can unwrap nodes they embed.
 */
package com.dralanor.scratch.old.json.minimal;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.dralanor.scratch.old.Iso8601;
import com.dralanor.scratch.old.json.JsonArray;
import com.dralanor.scratch.old.json.JsonNode;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MinimalJsonNode implements JsonNode {
    /**
     * These defaults are returned for a missing or JSON null property, so they cannot be told
     * apart from an equal stored value such as 0 or an empty string.
     */
    public static final String DEFAULT_STRING = "";
    public static final int DEFAULT_INTEGER = 0;
    public static final long DEFAULT_LONG = 0;
    public static final boolean DEFAULT_BOOLEAN = false;
    public static final double DEFAULT_DOUBLE = 0;
    public static final JsonNode DEFAULT_JSON_NODE = null;

    protected final JsonObject jsonObject;

    public MinimalJsonNode(JsonObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    @Override
    public String getString(String key) {
        String value = DEFAULT_STRING;
        JsonValue v = jsonObject.get(key);
        if (!isNull(v)) {
            value = v.asString();
        }
        return value;
    }

    @Override
    public boolean hasProperty(String tag) {
        // Unlike the getters, this counts a key whose value is JSON null as present.
        return jsonObject.get(tag) != null;
    }

    @Override
    public int getInt(String key) {
        int value = DEFAULT_INTEGER;
        JsonValue v = jsonObject.get(key);
        if (!isNull(v)) {
            value = v.asInt();
        }
        return value;
    }

    @Override
    public boolean getBoolean(String key) {
        boolean value = DEFAULT_BOOLEAN;
        JsonValue v = jsonObject.get(key);
        if (!isNull(v)) {
            value = v.asBoolean();
        }
        return value;
    }

    @Override
    public Date getDate(String key) {
        Date value = null;
        JsonValue v = jsonObject.get(key);
        if (!isNull(v)) {
            // A missing or null key gives null rather than a default date; a present value must be
            // a string, or asString throws.
            value = Iso8601.toCalendar(v.asString()).getTime();
        }
        return value;
    }

    @Override
    public Date getDate(String key, String dateFormat) {
        Date value = null;
        JsonValue v = jsonObject.get(key);
        if (!isNull(v)) {
            value = Iso8601.toCalendar(v.asString(), dateFormat).getTime();
        }
        return value;
    }

    @Override
    public JsonNode getJsonNode(String key) {
        JsonNode node = DEFAULT_JSON_NODE;
        JsonValue v = jsonObject.get(key);
        // A missing key, JSON null or any non-object value gives null instead of throwing.
        if (v != null && v.isObject() == true) {
            node = new MinimalJsonNode(jsonObject.get(key).asObject());
        }
        return node;
    }

    /**
     * Return a list of JsonNode but can be empty but not null
     *
     * @param key
     * @return List<JsonNode>
     */
    @Override
    public List<JsonNode> getJsonNodes(String key) {
        List<JsonNode> list = new ArrayList<JsonNode>();
        JsonValue value = jsonObject.get(key);
        if (value != null && value.isArray()) {
            for (JsonValue v : value.asArray()) {
                // Every element must be an object, since a null or scalar element makes asObject
                // throw; a missing or non-array key just gives the empty list.
                list.add(new MinimalJsonNode(v.asObject()));
            }
        }
        return list;
    }


    @Override
    public JsonArray getJsonArray(String key) {
        JsonArray array = MinimalJsonArray.DEFAULT_JSON_ARRAY;
        JsonValue v = jsonObject.get(key);
        // Unlike getJsonNode, a present value that is not an array throws rather than giving null.
        if (!isNull(v)) {
            array = new MinimalJsonArray(v.asArray());
        }
        return array;
    }

    @Override
    public long getLong(String key) {
        long value = DEFAULT_LONG;
        JsonValue v = jsonObject.get(key);
        if (!isNull(v)) {
            value = v.asLong();
        }
        return value;
    }

    @Override
    public double getDouble(String key) {
        double value = DEFAULT_DOUBLE;
        JsonValue v = jsonObject.get(key);
        if (!isNull(v)) {
            value = v.asDouble();
        }
        return value;
    }

    /**
     * Treats both a missing key and a JSON null literal as null.
     */
    private boolean isNull(JsonValue v) {
        return v == null || v.isNull();
    }

    public JsonObject getObject() {
        return jsonObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MinimalJsonNode that = (MinimalJsonNode) o;

        // Equality and hashCode both delegate to the wrapped JsonObject, so two wrappers over
        // equal content compare equal.
        if (jsonObject != null ? !jsonObject.equals(that.jsonObject) : that.jsonObject != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return jsonObject != null ? jsonObject.hashCode() : 0;
    }

    @Override
    public String toString() {
        return jsonObject.toString();
    }

    @Override
    public Set<String> keySet() {
        // Copies the names into a new HashSet, so the result has no key order and changing it
        // leaves the object untouched.
        return new HashSet<String>(jsonObject.names());
    }
}
