/*
 * Read-only view of a job province: alternateLocaleName, id, name and its list of JobRegion
 * values; declared Serializable.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings({"all", "WeakerAccess", "UnusedDeclaration"})
public interface JobProvince extends Serializable {
    @Nonnull
    String getAlternateLocaleName();

    @Nonnull
    String getId();

    @Nonnull
    String getName();

    @Nonnull
    List<JobRegion> getRegions();
}
