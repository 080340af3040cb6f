/*
 * Serializable read-only view of a job position: an id, a value and an alternate-locale value, all
 * declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface JobPosition extends Serializable {
    @Nonnull
    String getAlternateLocaleValue();

    @Nonnull
    String getId();

    @Nonnull
    String getValue();
}
