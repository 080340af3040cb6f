/*
 * Lists the two job document kinds; each constant's key, which the mapper writes as its JSON
 * string, is spelled exactly like the constant name.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum JobDocumentType implements SCRATCHKeyType {
    CURRICULUM_VITAE("CURRICULUM_VITAE"),
    PRESENTATION_LETTER("PRESENTATION_LETTER");

    private final String key;

    JobDocumentType(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }
}
