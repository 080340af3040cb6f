/*
 * Newsletter language values, including NOT_CONFIGURED, which NewslettersLanguageInput lacks. Each
 * constant's key is a string equal to its own name.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum NewslettersLanguage implements SCRATCHKeyType {
    ENGLISH ("ENGLISH"),
    FRENCH ("FRENCH"),
    NOT_CONFIGURED ("NOT_CONFIGURED");

    /**
     * Returned by getKey and equal to the constant's name, e.g. FRENCH has the key "FRENCH".
     */
    private final String key;

    NewslettersLanguage(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }
}
