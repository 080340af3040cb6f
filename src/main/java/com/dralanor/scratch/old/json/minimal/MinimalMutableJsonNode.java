/*
 * Adds setters to MinimalJsonNode, each writing its value into the wrapped minimal-json object
 * under the given key. set replaces a key's existing value rather than adding a duplicate member.
 * Dates are stored as strings.
 */
package com.dralanor.scratch.old.json.minimal;

import com.eclipsesource.json.JsonObject;
import com.dralanor.scratch.old.Iso8601;
import com.dralanor.scratch.old.json.JsonArray;
import com.dralanor.scratch.old.json.JsonNode;
import com.dralanor.scratch.old.json.MutableJsonNode;

import java.util.Date;

public class MinimalMutableJsonNode extends MinimalJsonNode implements MutableJsonNode {

    public MinimalMutableJsonNode(JsonObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public void setString(String key, String value) {
        jsonObject.set(key, value);
    }

    @Override
    public void setInt(String key, int value) {
        jsonObject.set(key, value);
    }

    @Override
    public void setDate(String tag, Date date) {
        // The date is stored as a string, so reading it back goes through getDate's string
        // parsing.
        setString(tag, Iso8601.toString(date));
    }

    @Override
    public void setBoolean(String key, boolean value) {
        jsonObject.set(key, value);
    }

    @Override
    public void setDouble(String key, double value) {
        jsonObject.set(key, value);
    }

    @Override
    public void setLong(String key, long value) {
        jsonObject.set(key, value);
    }

    @Override
    public void setJsonNode(String key, JsonNode value) {
        if (value == null) {
            // A null node becomes a JSON null literal, which the getters then treat as missing; a
            // non-null value must be a MinimalJsonNode, or the cast throws.
            jsonObject.set(key, JsonObject.NULL);
        } else {
            jsonObject.set(key, ((MinimalJsonNode) value).getObject());
        }
    }

    @Override
    public void setJsonArray(String key, JsonArray array) {
        if (array == null) {
            this.jsonObject.set(key, JsonObject.NULL);
        } else {
            // Requires a MinimalJsonArray; any other implementation fails the cast.
            this.jsonObject.set(key, ((MinimalJsonArray) array).getArray());
        }
    }

    @Override
    public String toString() {
        return jsonObject.toString();
    }
}
