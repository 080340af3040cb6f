package com.dralanor.scratch.core.json;

import java.util.List;

/**
 * Root of a JSON document, read as an object or as an array. Text that is not valid JSON makes
 * these throw a SCRATCHJsonParserException.
 */
public interface SCRATCHJsonRootNode {

    /**
     * @return the root object, or null when the root is not an object
     */
    SCRATCHJsonNode getObject();

    /**
     * @return the root array, or null when the root is not an array
     */
    SCRATCHJsonArray getArray();

    /**
     * @return the nodes of a root array, or a one-node list for a root object
     */
    List<SCRATCHJsonNode> getList();

    /**
     * Releases what this root holds; it is not read again afterwards.
     */
    void recycle();
}
