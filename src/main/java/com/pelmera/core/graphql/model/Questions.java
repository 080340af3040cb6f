/*
 * Read-only view of one page of questions: an entries list with its pagination metadata.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface Questions extends Serializable {
    @Nonnull
    List<Question> getEntries();

    @Nonnull
    PaginationMeta getMeta();
}
