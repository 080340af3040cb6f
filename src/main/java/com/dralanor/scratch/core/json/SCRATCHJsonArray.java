package com.dralanor.scratch.core.json;

/**
 * Read-only, index-based access to a JSON array's elements; a JSON null element gives the
 * default value, or null for nodes and arrays.
 */
public interface SCRATCHJsonArray {

    /**
     * Valid indexes run from 0 to size() minus one for every getter.
     */
    int size();

    SCRATCHJsonNode getNode(int index);

    SCRATCHJsonArray getArray(int index);

    String getString(int index);

    int getInt(int index);

    long getLong(int index);

    double getDouble(int index);

    boolean getBoolean(int index);
}
