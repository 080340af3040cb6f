/*
 * Read-only contract for one page of pharmacy search hits plus its pagination metadata.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface PharmacySearchResults extends Serializable {
    @Nonnull List<PharmacySearchResult> getEntries();
    @Nonnull PaginationMeta getMeta();
}
