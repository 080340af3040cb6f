/*
 * Read-only view of a page of pharmacy entries with its pagination metadata.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface Pharmacies extends Serializable {
    @Nonnull
    List<Pharmacy> getEntries();

    @Nonnull
    PaginationMeta getMeta();
}
