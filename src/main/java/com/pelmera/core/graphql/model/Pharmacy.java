/*
 * Read-only contract for one pharmacy. It covers identifiers, names and a slug, latitude and
 * longitude, address, contact details and business hours, a job count, and lists of accessibility
 * features, event schedules and service memberships.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Pharmacy extends Serializable {
    @Nonnull
    List<PharmacyAccessibilityFeature> getAccessibilityFeatures();

    @Nonnull
    PharmacyAddress getAddress();

    @Nonnull
    PharmacyAffiliationKind getAffiliationKind();

    @Nonnull
    String getBranchExternalId();

    @Nonnull
    PharmacyBusinessHours getBusinessHours();

    @Nonnull
    PharmacyContact getContact();

    @Nonnull
    List<PharmacyEventSchedule> getEventSchedules();

    @Nonnull
    String getId();

    /**
     * The only member marked Nullable; every other member is declared Nonnull.
     */
    @Nullable
    String getImage();

    @Nonnull
    Integer getJobCount();

    @Nonnull
    Double getLatitude();

    @Nonnull
    Double getLongitude();

    @Nonnull
    String getName();

    @Nonnull
    List<PharmacyServiceMembership> getPharmacyServiceMemberships();

    @Nonnull
    String getShortName();

    @Nonnull
    String getSlug();
}
