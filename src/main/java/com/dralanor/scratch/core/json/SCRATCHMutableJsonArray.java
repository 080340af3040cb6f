package com.dralanor.scratch.core.json;

/**
 * JSON array that can be added to; a null node or array is added as JSON null.
 */
public interface SCRATCHMutableJsonArray extends SCRATCHJsonArray {

    /**
     * Elements are appended after the current last index.
     */
    void addNode(SCRATCHJsonNode node);

    void addArray(SCRATCHJsonArray array);

    void addString(String value);

    void addInt(int value);

    void addLong(long value);

    void addDouble(double value);

    void addBoolean(Boolean value);
}
