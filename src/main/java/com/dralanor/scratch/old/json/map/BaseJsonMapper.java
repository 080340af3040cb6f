/*
 * Gives JsonMapper implementations helpers that read a date property from a node, using either the
 * default format or a supplied one.
 */
package com.dralanor.scratch.old.json.map;

import com.dralanor.scratch.old.Iso8601;
import com.dralanor.scratch.old.json.JsonNode;

import java.util.Date;

public abstract class BaseJsonMapper<T> implements JsonMapper<T> {

    protected Date getDateFromNode(JsonNode node, String tag) {
        String dateString = node.getString(tag);
        // A null or empty string gives null without parsing; with MinimalJsonNode, a missing key
        // or JSON null arrives here as an empty string.
        return dateString == null || dateString.isEmpty() ? null : Iso8601.toCalendar(dateString).getTime();
    }

    protected Date getDateFromNode(JsonNode node, String tag, String dateFormat) {
        String dateString = node.getString(tag);
        return dateString == null || dateString.isEmpty() ? null : Iso8601.toCalendar(dateString, dateFormat).getTime();
    }
}
