/*
 * Enumerates three banner block themes, each returning its own constant name as the key exposed
 * through getKey.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum PageBannerBlockTheme implements SCRATCHKeyType {
    BLUE("BLUE"),
    GREEN("GREEN"),
    RED("RED");

    private final String key;

    PageBannerBlockTheme(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }

}
