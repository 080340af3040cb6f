/*
 * Read-only view of one page of search action results: an entries list with its pagination
 * metadata.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface SearchActionSearchResults extends Serializable {
    @Nonnull
    List<SearchActionSearchResult> getEntries();

    @Nonnull
    PaginationMeta getMeta();
}
