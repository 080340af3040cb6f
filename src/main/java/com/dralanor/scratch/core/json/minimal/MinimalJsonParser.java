package com.dralanor.scratch.core.json.minimal;

import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

/**
 * Parses with minimal-json, when the root node is first read.
 */
public class MinimalJsonParser implements SCRATCHJsonParser {

    @Override
    public SCRATCHJsonRootNode parse(String json) {
        // Nothing is parsed here; invalid JSON throws when the root is first read.
        return new MinimalJsonRootNode(json);
    }
}
