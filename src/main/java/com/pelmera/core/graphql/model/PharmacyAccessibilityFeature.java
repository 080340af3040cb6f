/*
 * Read-only contract for one accessibility feature: a name, an alternate locale name, an external
 * id and an optional feature type.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface PharmacyAccessibilityFeature extends Serializable {
    @Nonnull
    String getAlternateLocaleName();

    @Nonnull
    String getExternalId();

    @Nullable
    String getFeatureType();

    @Nonnull
    String getName();
}
