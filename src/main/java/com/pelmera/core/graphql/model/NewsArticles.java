/*
 * Read-only view of a page of news articles: the article entries and their pagination metadata,
 * both declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface NewsArticles extends Serializable {
    @Nonnull
    List<NewsArticle> getEntries();

    @Nonnull
    PaginationMeta getMeta();
}
