/*
 * Language choice with two constants whose getKey string equals the constant's name; the mapper
 * writes and reads this key.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum UserProfileLanguage implements SCRATCHKeyType {
    ENGLISH("ENGLISH"),
    FRENCH("FRENCH");

    private final String key;

    UserProfileLanguage(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }
}
