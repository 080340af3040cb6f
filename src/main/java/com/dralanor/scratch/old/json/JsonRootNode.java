package com.dralanor.scratch.old.json;

import java.util.List;

/**
 * Top-level parse result, giving the document either as one object or as a list of objects.
 */
public interface JsonRootNode {
    JsonNode getObject();

    List<JsonNode> getList();
}
