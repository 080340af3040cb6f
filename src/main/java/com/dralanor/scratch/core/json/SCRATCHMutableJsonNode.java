package com.dralanor.scratch.core.json;

import java.util.Date;

/**
 * JSON object whose properties can be set by key; a null value is written as JSON null.
 */
public interface SCRATCHMutableJsonNode extends SCRATCHJsonNode {

    /**
     * Setting an existing key replaces its value; the key stays present even when set to null.
     */
    void setString(String key, String value);

    void setInt(String key, Integer value);

    void setLong(String key, Long value);

    void setDouble(String key, Double value);

    void setBoolean(String key, Boolean value);

    /**
     * Writes the date as an ISO 8601 string.
     */
    void setDate(String key, Date value);

    void setJsonNode(String key, SCRATCHJsonNode value);

    void setJsonArray(String key, SCRATCHJsonArray value);
}
