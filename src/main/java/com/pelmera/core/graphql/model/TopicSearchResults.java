/*
 * Read-only, serializable view of topic search result entries together with their pagination data.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface TopicSearchResults extends Serializable {
    @Nonnull
    List<TopicSearchResult> getEntries();
    @Nonnull
    PaginationMeta getMeta();
}
