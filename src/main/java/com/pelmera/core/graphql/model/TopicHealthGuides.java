/*
 * Read-only contract for one page of health guides, pairing its entries with their pagination
 * metadata.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface TopicHealthGuides extends Serializable {
    @Nonnull
    public List<HealthGuide> getEntries();

    @Nonnull
    public PaginationMeta getMeta();
}
