/*
 * Read-only view of a search hit: a name and a slug, both declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface MedicationSearchResult extends Serializable {
    @Nonnull String getName();
    @Nonnull String getSlug();
}
