/*
 * Adapts a minimal-json JsonArray to the library's mutable array interface. Reads go through
 * value(), which turns JSON null into Java null so each getter can return its default. Writes
 * append straight to the wrapped array. MinimalJsonNode also uses the static helpers typeOf and
 * asLong. Node and array arguments must be minimal-json-backed, because they are unwrapped by
 * cast.
 */
package com.dralanor.scratch.core.json.minimal;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonValue;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;

/**
 * Array over a minimal-json array. A JSON null element gives the default value, or null for nodes
 * and arrays; toString writes the array as JSON text.
 */
public class MinimalJsonArray implements SCRATCHMutableJsonArray {

    /**
     * Package-visible so MinimalJsonNode.setJsonArray and addArray can take the backing array
     * directly.
     */
    final JsonArray jsonArray;

    public MinimalJsonArray(JsonArray jsonArray) {
        this.jsonArray = jsonArray;
    }

    /**
     * A value that matches none of the five checks maps to NULL.
     */
    static SCRATCHJsonNode.Type typeOf(JsonValue v) {
        if (v.isObject()) {
            return SCRATCHJsonNode.Type.OBJECT;
        } else if (v.isArray()) {
            return SCRATCHJsonNode.Type.ARRAY;
        } else if (v.isNumber()) {
            return SCRATCHJsonNode.Type.NUMBER;
        } else if (v.isString()) {
            return SCRATCHJsonNode.Type.STRING;
        } else if (v.isBoolean()) {
            return SCRATCHJsonNode.Type.BOOLEAN;
        }
        return SCRATCHJsonNode.Type.NULL;
    }

    /**
     * A number with a fraction, such as 3.5, is truncated to 3.
     */
    static long asLong(JsonValue v) {
        // minimal-json's asLong parses the number text as a long and throws NumberFormatException
        // for text such as 3.5 or 1e3. The fallback reads it as a double, so the cast turns 1e3
        // into 1000.
        try {
            return v.asLong();
        } catch (NumberFormatException e) {
            return (long) v.asDouble();
        }
    }

    private JsonValue value(int index) {
        JsonValue v = jsonArray.get(index);
        // Maps JSON null to Java null so each getter below can pick its default.
        return v.isNull() ? null : v;
    }

    @Override
    public int size() {
        return jsonArray.size();
    }

    @Override
    public SCRATCHJsonNode getNode(int index) {
        JsonValue v = value(index);
        // asObject throws for a non-null element that is not an object;
        // MinimalJsonNode.getJsonNode returns null in that case instead.
        return v == null ? null : new MinimalJsonNode(v.asObject());
    }

    @Override
    public SCRATCHJsonArray getArray(int index) {
        JsonValue v = value(index);
        return v == null ? null : new MinimalJsonArray(v.asArray());
    }

    @Override
    public String getString(int index) {
        JsonValue v = value(index);
        return v == null ? "" : v.asString();
    }

    @Override
    public int getInt(int index) {
        JsonValue v = value(index);
        // asInt throws NumberFormatException for 3.5 or for a value past the int range; only
        // getLong has the double fallback.
        return v == null ? 0 : v.asInt();
    }

    @Override
    public long getLong(int index) {
        JsonValue v = value(index);
        return v == null ? 0 : asLong(v);
    }

    @Override
    public double getDouble(int index) {
        JsonValue v = value(index);
        return v == null ? 0 : v.asDouble();
    }

    @Override
    public boolean getBoolean(int index) {
        JsonValue v = value(index);
        // A JSON null gives false; the short-circuit keeps asBoolean from being called on null.
        return v != null && v.asBoolean();
    }

    @Override
    public void addNode(SCRATCHJsonNode node) {
        // The cast throws ClassCastException for a SCRATCHJsonNode of any other implementation.
        jsonArray.add(node == null ? Json.NULL : ((MinimalJsonNode) node).jsonObject);
    }

    @Override
    public void addArray(SCRATCHJsonArray array) {
        jsonArray.add(array == null ? Json.NULL : ((MinimalJsonArray) array).jsonArray);
    }

    @Override
    public void addString(String value) {
        jsonArray.add(value == null ? Json.NULL : Json.value(value));
    }

    @Override
    public void addInt(int value) {
        jsonArray.add(value);
    }

    @Override
    public void addLong(long value) {
        jsonArray.add(value);
    }

    @Override
    public void addDouble(double value) {
        jsonArray.add(value);
    }

    @Override
    public void addBoolean(Boolean value) {
        jsonArray.add(value == null ? Json.NULL : Json.value(value));
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash delegate to the wrapped arrays.
        return o instanceof MinimalJsonArray && jsonArray.equals(((MinimalJsonArray) o).jsonArray);
    }

    @Override
    public int hashCode() {
        return jsonArray.hashCode();
    }

    @Override
    public String toString() {
        return jsonArray.toString();
    }
}
