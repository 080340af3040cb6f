/*
 * Two gender values, each with a key string identical to its constant name, exposed through getKey
 * from SCRATCHKeyType.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum UserProfileGender implements SCRATCHKeyType {
    FEMALE("FEMALE"),
    MALE("MALE");

    private final String key;

    UserProfileGender(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }
}
