/*
 * Read-only contract for one pharmacy search hit: address, name and slug strings.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface PharmacySearchResult extends Serializable {
    @Nonnull String getAddress();
    @Nonnull String getName();
    @Nonnull String getSlug();
}
