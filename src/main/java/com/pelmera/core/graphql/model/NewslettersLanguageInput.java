/*
 * Language choices accepted as input: only ENGLISH and FRENCH, each keyed by a string equal to its
 * name.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum NewslettersLanguageInput implements SCRATCHKeyType {
    ENGLISH ("ENGLISH"),
    FRENCH ("FRENCH");

    private final String key;

    NewslettersLanguageInput(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }
}
