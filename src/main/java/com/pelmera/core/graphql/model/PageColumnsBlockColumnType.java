/*
 * Enumerates the two column kinds; each key equals its constant name and is what
 * PageColumnsBlockColumnMapper reads and writes.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum PageColumnsBlockColumnType implements SCRATCHKeyType {
    IMAGE("IMAGE"),
    TEXT("TEXT");

    private final String key;

    PageColumnsBlockColumnType(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }

}
