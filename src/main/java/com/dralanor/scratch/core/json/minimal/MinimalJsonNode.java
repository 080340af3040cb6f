/*
 * Adapts a minimal-json JsonObject to the library's mutable node interface. Each plain getter
 * calls its nullable twin and replaces null with a default. Each nullable getter goes through
 * value(), which treats a missing key and a JSON null alike. Setters write into the wrapped object
 * and turn a Java null into JSON null. Node and array values must be minimal-json-backed, since
 * they are unwrapped by cast. Getters for children return new wrappers around the values held in
 * this object.
 */
package com.dralanor.scratch.core.json.minimal;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.old.Iso8601;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Node over a minimal-json object. Setting a key replaces its value; toString writes the object
 * as JSON text.
 */
public class MinimalJsonNode implements SCRATCHMutableJsonNode {

    /**
     * Package-visible so MinimalJsonArray.addNode and setJsonNode can take the backing object
     * directly.
     */
    final JsonObject jsonObject;

    public MinimalJsonNode(JsonObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /**
     * @return the value under the key, or null when it is missing or a JSON null
     */
    private JsonValue value(String key) {
        JsonValue value = jsonObject.get(key);
        return value == null || value.isNull() ? null : value;
    }

    @Override
    public Type getType(String key) {
        // Reads the raw value instead of value(), so a JSON null reports Type.NULL and only a
        // missing key gives null.
        JsonValue v = jsonObject.get(key);
        if (v == null) {
            return null;
        }
        return MinimalJsonArray.typeOf(v);
    }

    @Override
    public boolean hasProperty(String key) {
        // Also true for a key that holds JSON null, since the raw value is checked.
        return jsonObject.get(key) != null;
    }

    @Override
    public Set<String> keySet() {
        // The copy keeps the names' order, a name present twice appears once, and changing the set
        // does not touch the object.
        return new LinkedHashSet<>(jsonObject.names());
    }

    @Override
    public String getString(String key) {
        String value = getNullableString(key);
        return value == null ? "" : value;
    }

    @Override
    public String getNullableString(String key) {
        JsonValue v = value(key);
        // asString throws for a value that is not a JSON string; the number 5 is not turned into
        // "5".
        return v == null ? null : v.asString();
    }

    @Override
    public int getInt(String key) {
        Integer value = getNullableInt(key);
        return value == null ? 0 : value;
    }

    @Override
    public Integer getNullableInt(String key) {
        JsonValue v = value(key);
        // asInt throws for a number with a fraction or one past the int range; getNullableLong has
        // a double fallback and this method does not.
        return v == null ? null : v.asInt();
    }

    @Override
    public long getLong(String key) {
        Long value = getNullableLong(key);
        return value == null ? 0 : value;
    }

    @Override
    public Long getNullableLong(String key) {
        JsonValue v = value(key);
        return v == null ? null : MinimalJsonArray.asLong(v);
    }

    @Override
    public double getDouble(String key) {
        Double value = getNullableDouble(key);
        return value == null ? 0 : value;
    }

    @Override
    public Double getNullableDouble(String key) {
        JsonValue v = value(key);
        return v == null ? null : v.asDouble();
    }

    @Override
    public boolean getBoolean(String key) {
        Boolean value = getNullableBoolean(key);
        return value != null && value;
    }

    @Override
    public Boolean getNullableBoolean(String key) {
        JsonValue v = value(key);
        return v == null ? null : v.asBoolean();
    }

    @Override
    public Date getDate(String key) {
        String value = getNullableString(key);
        // A missing key, a JSON null and an empty string all give null without reaching the
        // parser.
        return value == null || value.isEmpty() ? null : Iso8601.toCalendar(value).getTime();
    }

    /**
     * A value that is not an object gives null.
     */
    @Override
    public SCRATCHJsonNode getJsonNode(String key) {
        JsonValue v = value(key);
        // The isObject check keeps asObject from throwing on a string, number or array.
        return v != null && v.isObject() ? new MinimalJsonNode(v.asObject()) : null;
    }

    @Override
    public List<SCRATCHJsonNode> getJsonNodes(String key) {
        List<SCRATCHJsonNode> nodes = new ArrayList<>();
        JsonValue v = value(key);
        if (v != null && v.isArray()) {
            for (JsonValue item : v.asArray()) {
                // Elements that are not objects, JSON null included, stay as null entries, so list
                // indexes match the array's. A missing key or a non-array value gives an empty
                // list.
                nodes.add(item.isObject() ? new MinimalJsonNode(item.asObject()) : null);
            }
        }
        return nodes;
    }

    /**
     * A value that is not an array gives null.
     */
    @Override
    public SCRATCHJsonArray getJsonArray(String key) {
        JsonValue v = value(key);
        return v != null && v.isArray() ? new MinimalJsonArray(v.asArray()) : null;
    }

    @Override
    public void setString(String key, String value) {
        jsonObject.set(key, value == null ? Json.NULL : Json.value(value));
    }

    @Override
    public void setInt(String key, Integer value) {
        // Boxed parameters let a null be written as JSON null instead of 0.
        jsonObject.set(key, value == null ? Json.NULL : Json.value(value));
    }

    @Override
    public void setLong(String key, Long value) {
        jsonObject.set(key, value == null ? Json.NULL : Json.value(value));
    }

    @Override
    public void setDouble(String key, Double value) {
        jsonObject.set(key, value == null ? Json.NULL : Json.value(value));
    }

    @Override
    public void setBoolean(String key, Boolean value) {
        jsonObject.set(key, value == null ? Json.NULL : Json.value(value));
    }

    @Override
    public void setDate(String key, Date value) {
        // The date is stored as a plain JSON string, so getType reports STRING and getDate reads
        // it back.
        setString(key, Iso8601.toString(value));
    }

    @Override
    public void setJsonNode(String key, SCRATCHJsonNode value) {
        // Throws ClassCastException for a node not backed by minimal-json.
        jsonObject.set(key, value == null ? Json.NULL : ((MinimalJsonNode) value).jsonObject);
    }

    @Override
    public void setJsonArray(String key, SCRATCHJsonArray value) {
        jsonObject.set(key, value == null ? Json.NULL : ((MinimalJsonArray) value).jsonArray);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash delegate to the wrapped objects.
        return o instanceof MinimalJsonNode && jsonObject.equals(((MinimalJsonNode) o).jsonObject);
    }

    @Override
    public int hashCode() {
        return jsonObject.hashCode();
    }

    @Override
    public String toString() {
        return jsonObject.toString();
    }
}
