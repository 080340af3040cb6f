/*
 * A read-only, serializable view that exposes only a contest's excerpt, slug and title, each
 * marked non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface ContestSearchResult extends Serializable {
    @Nonnull
    String getExcerpt();

    @Nonnull
    String getSlug();

    @Nonnull
    String getTitle();
}
