/*
 * Enumerates the three page block kinds; each key equals its constant name and is what
 * PageBlockMapper reads and writes.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum PageBlockType implements SCRATCHKeyType {
    BANNER("BANNER"),
    COLUMNS("COLUMNS"),
    VIDEO("VIDEO");

    private final String key;

    PageBlockType(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }

}
