/*
 * Read-only, serializable view of one key string paired with one value string.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface ValidationOption extends Serializable {
    @Nonnull
    String getKey();


    @Nonnull
    String getValue();


}
