/*
 * Declares the contract for converting a parsed root node into a list of typed objects.
 */
package com.dralanor.scratch.old.json.map;

import com.dralanor.scratch.old.json.JsonRootNode;

import java.util.List;

public interface JsonMapper<T> {
    List<T> mapObjects(JsonRootNode jsonRootNode);
}
