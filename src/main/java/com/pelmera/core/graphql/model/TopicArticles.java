/*
 * Read-only contract for one page of articles, pairing its entries with their pagination metadata.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface TopicArticles extends Serializable {
    @Nonnull
    public List<Article> getEntries();

    @Nonnull
    public PaginationMeta getMeta();
}
