/*
 * Lists the three province codes a profile may hold; each key equals its constant name and is the
 * string used in JSON.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum UserProfileProvinceCode implements SCRATCHKeyType  {
    NEW_BRUNSWICK("NEW_BRUNSWICK"),
    ONTARIO("ONTARIO"),
    QUEBEC("QUEBEC");

    private final String key;

    private UserProfileProvinceCode(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }
}
