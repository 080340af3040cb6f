/*
 * Serializable, read-only view of a page of jobs: its Job entries and its PaginationMeta, both
 * declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("unused")
public interface Jobs extends Serializable {
    @Nonnull
    List<Job> getEntries();

    @Nonnull
    PaginationMeta getMeta();
}
