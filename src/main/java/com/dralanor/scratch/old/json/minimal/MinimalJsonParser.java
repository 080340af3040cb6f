/*
 * Parses lazily: the string is only stored here, and parsing happens when the returned root node
 * is read.
 */
package com.dralanor.scratch.old.json.minimal;

import com.dralanor.scratch.old.json.JsonParser;
import com.dralanor.scratch.old.json.JsonRootNode;

public class MinimalJsonParser implements JsonParser {
    @Override
    public JsonRootNode parse(String json) {
        return new MinimalJsonRootNode(json);
    }
}
