/*
 * Read-only contract for a page of home tiles plus its pagination data.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface HomeTiles extends Serializable {
    @Nonnull
    List<HomeTile> getEntries();

    @Nonnull
    PaginationMeta getMeta();
}
