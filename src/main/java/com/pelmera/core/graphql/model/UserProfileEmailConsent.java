/*
 * Email consent states, each carrying a key string equal to its constant name and returned by
 * getKey as SCRATCHKeyType requires.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum UserProfileEmailConsent implements SCRATCHKeyType {
    EXPLICIT("EXPLICIT"),
    IMPLICIT("IMPLICIT"),
    REFUSED("REFUSED");

    private final String key;

    UserProfileEmailConsent(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }
}
