/*
 * Lists the colour themes a columns block can take. Each constant's key is identical to its
 * constant name, so getKey() and name() return the same string.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum PageColumnsBlockTheme implements SCRATCHKeyType {
    BLUE_ON_GRAY("BLUE_ON_GRAY"),
    BLUE_ON_WHITE("BLUE_ON_WHITE"),
    GREEN_ON_GRAY("GREEN_ON_GRAY"),
    GREEN_ON_WHITE("GREEN_ON_WHITE"),
    RED_ON_GRAY("RED_ON_GRAY"),
    RED_ON_WHITE("RED_ON_WHITE");

    private final String key;

    PageColumnsBlockTheme(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }
}
