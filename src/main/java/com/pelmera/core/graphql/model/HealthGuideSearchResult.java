/*
 * Read-only view of one health guide search hit: its excerpt, slug and title, each declared
 * non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings({"unused"})
public interface HealthGuideSearchResult extends Serializable {
    @Nonnull
    String getExcerpt();

    @Nonnull
    String getSlug();

    @Nonnull
    String getTitle();
}
