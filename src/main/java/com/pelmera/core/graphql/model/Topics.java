/*
 * Read-only, serializable view of a list of topics with their pagination data.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface Topics extends Serializable {
    @Nonnull
    List<Topic> getEntries();
    @Nonnull
    PaginationMeta getMeta();
}
