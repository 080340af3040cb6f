/*
 * Combines both mutable factories so one object can create empty JSON arrays and nodes.
 */
package com.dralanor.scratch.old.json;

public interface JsonFactory extends MutableJsonArray.Factory, MutableJsonNode.Factory {
}
