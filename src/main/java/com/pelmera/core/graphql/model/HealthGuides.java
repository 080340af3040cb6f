/*
 * Read-only view of a page of health guides: the entries plus pagination metadata.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface HealthGuides extends Serializable {

    @Nonnull
    List<HealthGuide> getEntries();

    @Nonnull
    PaginationMeta getMeta();
}
