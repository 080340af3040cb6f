/*
 * Read-only view of one page of contests: the contest list and its pagination data.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface Contests extends Serializable {

    @Nonnull
    List<Contest> getEntries();

    @Nonnull
    PaginationMeta getMeta();

}
