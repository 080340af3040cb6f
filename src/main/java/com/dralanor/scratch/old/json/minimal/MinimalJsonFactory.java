/*
 * Creates writable JSON builders backed by new, empty minimal-json objects and arrays; callers
 * fill them through the mutable interfaces and serialize them with toString.
 */
package com.dralanor.scratch.old.json.minimal;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.dralanor.scratch.old.json.JsonFactory;
import com.dralanor.scratch.old.json.MutableJsonArray;
import com.dralanor.scratch.old.json.MutableJsonNode;

public class MinimalJsonFactory implements JsonFactory {

    @Override
    public MutableJsonNode newMutableJsonNode() {
        return new MinimalMutableJsonNode(new JsonObject());
    }

    @Override
    public MutableJsonArray newMutableJsonArray() {
        return new MinimalMutableJsonArray(new JsonArray());
    }
}
