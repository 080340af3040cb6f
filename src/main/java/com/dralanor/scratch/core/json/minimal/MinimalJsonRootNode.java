/*
 * Lazily parses JSON from either a string or a reader into a single minimal-json value, cached in
 * root. getObject, getArray, getList and toString all go through root(). Parsing synchronizes with
 * recycle, which drops the text, the reader and the cached value.
 */
package com.dralanor.scratch.core.json.minimal;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonValue;
import com.eclipsesource.json.ParseException;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonParserException;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a JSON document read from a string or a reader. The text is parsed on the first read,
 * once; invalid text throws a SCRATCHJsonParserException.
 */
public class MinimalJsonRootNode implements SCRATCHJsonRootNode {

    /**
     * Each constructor sets one of json or reader; recycle and closeReader clear them.
     */
    private String json;
    private Reader reader;
    private JsonValue root;

    public MinimalJsonRootNode(String json) {
        this.json = json;
    }

    private MinimalJsonRootNode(Reader reader) {
        this.reader = reader;
    }

    /**
     * The reader is read, and closed, on the first call to getObject or getArray.
     */
    public static MinimalJsonRootNode obtain(Reader reader) {
        return new MinimalJsonRootNode(reader);
    }

    private synchronized JsonValue root() {
        if (root == null) {
            try {
                root = reader != null ? Json.parse(reader) : Json.parse(json);
            } catch (ParseException | IOException e) {
                // Library parse errors and read errors are both wrapped in the unchecked
                // SCRATCHJsonParserException, so callers handle no IOException.
                throw new SCRATCHJsonParserException("Invalid JSON: " + e.getMessage(), e);
            } finally {
                // Runs whether parsing succeeds or fails, so a reader source is closed after its
                // first parse attempt.
                closeReader();
            }
        }
        return root;
    }

    private void closeReader() {
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
            // Clearing the field makes a second closeReader a no-op.
            reader = null;
        }
    }

    @Override
    public SCRATCHJsonNode getObject() {
        JsonValue value = root();
        // A root that is neither an object nor an array, such as 42, gives null from both
        // getObject and getArray.
        return value.isObject() ? new MinimalJsonNode(value.asObject()) : null;
    }

    @Override
    public SCRATCHJsonArray getArray() {
        JsonValue value = root();
        return value.isArray() ? new MinimalJsonArray(value.asArray()) : null;
    }

    @Override
    public List<SCRATCHJsonNode> getList() {
        JsonValue value = root();
        List<SCRATCHJsonNode> list = new ArrayList<>();
        if (value.isArray()) {
            for (JsonValue item : value.asArray()) {
                // Non-object elements keep their position as null entries; a scalar root gives an
                // empty list.
                list.add(item.isObject() ? new MinimalJsonNode(item.asObject()) : null);
            }
        } else if (value.isObject()) {
            list.add(new MinimalJsonNode(value.asObject()));
        }
        return list;
    }

    @Override
    public synchronized void recycle() {
        closeReader();
        json = null;
        root = null;
    }

    @Override
    public String toString() {
        // Parses the text first if no read has happened yet.
        return root().toString();
    }
}
