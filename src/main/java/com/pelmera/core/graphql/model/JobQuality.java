/*
 * Read-only view of a job quality as three strings, alternateLocaleValue, id and value; declared
 * Serializable.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings({"all", "WeakerAccess", "UnusedDeclaration"})
public interface JobQuality extends Serializable {
    @Nonnull
    String getAlternateLocaleValue();

    @Nonnull
    String getId();

    @Nonnull
    String getValue();
}
