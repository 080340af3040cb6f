package com.dralanor.scratch.old.json;

/**
 * Parses JSON text into a root that can be read as a single object or as a list of objects.
 */
public interface JsonParser {
    JsonRootNode parse(String json);
}
