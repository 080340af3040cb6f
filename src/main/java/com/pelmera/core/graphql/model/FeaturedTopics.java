/*
 * A page of topics: the topic entries plus their pagination metadata.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface FeaturedTopics extends Serializable {

    @Nonnull
    List<Topic> getEntries();

    @Nonnull
    PaginationMeta getMeta();

}
