/*
 * Serializable contract for one guide entry: a non-null name and description.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface CountryGuideItem extends Serializable {
    @Nonnull
    String getDescription();

    @Nonnull
    String getName();
}
