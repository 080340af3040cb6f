/*
 * Read-only contract for an article search hit: excerpt, slug and title, none marked nullable.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface NewsArticleSearchResult extends Serializable {
    @Nonnull String getExcerpt();

    @Nonnull String getSlug();

    @Nonnull String getTitle();
}
