/*
 * Lists five user titles as string-keyed constants, each key identical to its constant name, so
 * getKey on FEMALE_PHARMACIST yields "FEMALE_PHARMACIST".
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum UserTitle implements SCRATCHKeyType  {
    FEMALE_AFFILIATED_PHARMACIST("FEMALE_AFFILIATED_PHARMACIST"),
    FEMALE_PHARMACIST("FEMALE_PHARMACIST"),
    MALE_AFFILIATED_PHARMACIST("MALE_AFFILIATED_PHARMACIST"),
    MALE_PHARMACIST("MALE_PHARMACIST"),
    NOT_SPECIFIED("NOT_SPECIFIED");

    private final String key;

    private UserTitle(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }
}
