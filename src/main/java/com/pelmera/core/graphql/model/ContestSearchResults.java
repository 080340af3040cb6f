/*
 * Read-only view of one page of contest search results: the hits plus their pagination data.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface ContestSearchResults extends Serializable {

    @Nonnull
    List<ContestSearchResult> getEntries();

    @Nonnull
    PaginationMeta getMeta();

}
