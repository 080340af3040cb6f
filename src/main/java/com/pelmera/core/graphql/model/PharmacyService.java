/*
 * Read-only contract for a pharmacy service record. Every getter is @Nonnull except
 * getScheduleServiceExternalId, so callers must handle a null from it.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface PharmacyService extends Serializable {
    @Nonnull String getAlternateLocaleName();
    @Nonnull String getId();
    @Nonnull String getName();
    @Nonnull PharmacyServiceCategory getPharmacyServiceCategory();
    @Nullable String getScheduleServiceExternalId();
}
