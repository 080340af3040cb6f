package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Serializable, so implementations must keep their fields serializable.
 */
public interface CountryGuideSearchResult extends Serializable {

    /**
     * @return The value of `name`
     */
    @Nonnull
    String getName();

    /**
     * @return The value of `slug`
     */
    @Nonnull
    String getSlug();
}
