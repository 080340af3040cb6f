package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * The result of a search for a certain article
 */
public interface ArticleSearchResult extends Serializable {
    /**
     * Returns the excerpt attribute
     *
     * @return Returns the excerpt of this article search result instance
     */
    @Nonnull
    String getExcerpt();

    /**
     * Returns the slug attribute
     *
     * @return Returns the slug of this articles search result instance
     */
    @Nonnull
    String getSlug();

    /**
     * Returns the title attribute
     *
     * @return Returns the title of this article search result instance
     */
    @Nonnull
    String getTitle();
}
