/*
 * Read-only JSON array accessed by position, with typed getters for nested nodes, arrays and
 * primitive values.
 */
package com.dralanor.scratch.old.json;

public interface JsonArray {
    JsonNode getNode(int index);

    String getString(int index);

    int getInt(int index);

    long getLong(int index);

    boolean getBoolean(int index);

    JsonArray getArray(int index);

    int size();

    String toString();
}
