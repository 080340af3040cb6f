/*
 * Read-only view of a city with an id, a name, an alternate-locale name and its pharmacies; it is
 * marked Serializable.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface JobCity extends Serializable {
    @Nonnull
    String getAlternateLocaleName();

    @Nonnull
    String getId();

    @Nonnull
    String getName();

    @Nonnull
    List<Pharmacy> getPharmacies();
}
