/*
 * Read-only view of a region: its identifier, name, alternate-locale name and list of JobCity
 * entries.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface JobRegion extends Serializable {

    @Nonnull
    String getAlternateLocaleName();

    @Nonnull
    List<JobCity> getCities();

    @Nonnull
    String getId();

    @Nonnull
    String getName();

}
