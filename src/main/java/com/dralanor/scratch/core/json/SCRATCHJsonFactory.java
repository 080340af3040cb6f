package com.dralanor.scratch.core.json;

/**
 * Creates empty mutable JSON objects and arrays.
 */
public interface SCRATCHJsonFactory {

    /**
     * Each call returns a new, empty instance that is filled independently.
     */
    SCRATCHMutableJsonNode newMutableJsonNode();

    SCRATCHMutableJsonArray newMutableJsonArray();
}
