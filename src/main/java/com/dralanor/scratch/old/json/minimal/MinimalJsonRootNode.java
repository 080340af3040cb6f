/*
 * Holds JSON text or a Reader and parses it on demand, either as a list of object nodes or as a
 * single object node. getList accepts either a top-level array of objects or a single object. It
 * tries the array form first and falls back to the object form on any failure. Reader-backed
 * instances come from a small shared pool through obtain and go back to it through recycle.
 */
package com.dralanor.scratch.old.json.minimal;

import androidx.core.util.Pools;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonValue;
import org.apache.commons.io.IOUtils;
import com.dralanor.scratch.old.json.JsonNode;
import com.dralanor.scratch.old.json.JsonRootNode;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class MinimalJsonRootNode implements JsonRootNode {

    /**
     * Keeps at most four idle instances; acquire gives null when the pool is empty, and obtain
     * then allocates a new one.
     */
    private static final Pools.SynchronizedPool<MinimalJsonRootNode> sPool = new Pools.SynchronizedPool<MinimalJsonRootNode>(4);

    private Reader reader;
    /**
     * Every getList call reuses this list and hands it to callers directly, so a later getList or
     * recycle clears a list a caller still holds.
     */
    private List<JsonNode> nodeBuffer = new ArrayList<JsonNode>(500);
    private String json;

    private MinimalJsonRootNode(Reader reader) {
        this.reader = reader;
    }

    public MinimalJsonRootNode(String json) {
        this.json = json;
    }

    static public MinimalJsonRootNode obtain(Reader reader) {
        MinimalJsonRootNode instance = sPool.acquire();
        if (instance != null) {
            instance.reader = reader;
        } else {
            instance = new MinimalJsonRootNode(reader);
        }
        return instance;
    }

    public void recycle() {
        nodeBuffer.clear();
        sPool.release(this);
    }

    @Override
    public List<JsonNode> getList() {
        Reader source = reader;
        try {
            if (source != null) {
                json = IOUtils.toString(source);
                // With reader cleared, tryReadFromArray and readJsonObject both take the string
                // branch.
                reader = null;
            }
            try {
                return tryReadFromArray();
            } catch (Exception e) {
                // A Reader's text is read once up front, so this retry parses the same text again.
                return tryReadFromObject();
            }
        } catch (IOException e) {
            // Only a failure while reading the Reader gives null; a parse failure in the object
            // fallback propagates to the caller.
            return null;
        } finally {
            IOUtils.closeQuietly(source);
            // For a Reader-backed instance, the reader field is restored and the cached text is
            // dropped, so the text is not kept after this call.
            if (source != null) {
                reader = source;
                json = null;
            }
        }
    }

    private List<JsonNode> tryReadFromObject() throws IOException {
        nodeBuffer.clear();
        JsonObject jsonObject = readJsonObject();
        nodeBuffer.add(new MinimalJsonNode(jsonObject));
        return nodeBuffer;
    }

    private List<JsonNode> tryReadFromArray() {
        try {
            nodeBuffer.clear();
            // asArray throws for a top-level object, which sends getList to the object fallback.
            JsonArray jsonArray = (reader != null ? Json.parse(reader) : Json.parse(json)).asArray();
            for (JsonValue value : jsonArray) {
                nodeBuffer.add(new MinimalJsonNode(value.asObject()));
            }
            return nodeBuffer;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public JsonNode getObject() {

        MinimalJsonNode node = null;
        try {
            JsonObject jsonObject = readJsonObject();
            node = new MinimalJsonNode(jsonObject);
        } catch (IOException e) {
        } finally {
            // closeQuietly ignores a null reader, which is the case for a string-backed instance.
            IOUtils.closeQuietly(reader);
        }

        return node;
    }

    private JsonObject readJsonObject() throws IOException {
        if (reader != null) {
            return JsonObject.readFrom(reader);
        } else {
            return JsonObject.readFrom(json);
        }
    }
}
