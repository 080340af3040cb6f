/*
 * Read-only contract for a service category: id, name and alternate-locale name, all declared
 * @Nonnull.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface PharmacyServiceCategory extends Serializable {
    @Nonnull String getAlternateLocaleName();
    @Nonnull String getId();
    @Nonnull String getName();
}
