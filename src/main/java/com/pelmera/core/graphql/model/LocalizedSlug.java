/*
 * Serializable, read-only pair of a locale and a slug, both declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings("unused")
public interface LocalizedSlug extends Serializable {
    @Nonnull
    String getLocale();

    @Nonnull
    String getSlug();
}
