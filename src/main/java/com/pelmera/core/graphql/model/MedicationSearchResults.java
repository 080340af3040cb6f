/*
 * One page of search hits together with its pagination metadata, both declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface MedicationSearchResults extends Serializable {
    @Nonnull List<MedicationSearchResult> getEntries();
    @Nonnull PaginationMeta getMeta();
}
