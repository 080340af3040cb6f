/*
 * Read-only view of one page of health guide search hits: the entries list and the pagination
 * meta, both declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings({"unused"})
public interface HealthGuideSearchResults extends Serializable {
    @Nonnull
    List<HealthGuideSearchResult> getEntries();

    @Nonnull
    PaginationMeta getMeta();
}
