/*
 * Allowed location type slugs. Each constant's key is the text JobLocationTypeMapper writes to
 * JSON and matches on read.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum JobLocationTypeSlug implements SCRATCHKeyType {
    HEADQUARTERS("HEADQUARTERS"),
    PHARMACY("PHARMACY"),
    WAREHOUSE("WAREHOUSE");

    private final String key;

    JobLocationTypeSlug(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }
}
