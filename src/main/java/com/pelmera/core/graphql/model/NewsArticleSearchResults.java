/*
 * Read-only view of one page of news article search results: the matching entries and their
 * pagination metadata, both declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface NewsArticleSearchResults extends Serializable {
    @Nonnull
    List<NewsArticleSearchResult> getEntries();

    @Nonnull
    PaginationMeta getMeta();
}
