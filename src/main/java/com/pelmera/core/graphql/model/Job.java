/*
 * Read-only contract for a job posting. It covers texts with alternate-locale variants, dates kept
 * as strings, location parts, contact and application channels, and lists of conditions,
 * positions, qualities, requirements, responsibilities and work availabilities.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Job extends Serializable {
    @Nonnull
    String getAlternateLocaleDescription();

    @Nonnull
    String getAlternateLocaleSlug();

    @Nonnull
    String getAlternateLocaleTitle();

    @Nonnull
    JobApplicationChannels getApplicationChannels();

    @Nonnull
    String getApplicationEndedAt();

    @Nonnull
    List<JobCondition> getConditions();

    @Nonnull
    JobContact getContact();

    @Nonnull
    String getDescription();

    /**
     * Hours per week is a boxed Double and open position count is a boxed Integer, so callers that
     * unbox them rely on the non-null contract.
     */
    @Nonnull
    Double getHoursPerWeek();

    @Nonnull
    String getId();

    @Nonnull
    Integer getOpenPositionCount();

    /**
     * Pharmacy and pharmacy full name are the only members marked nullable; every other getter is
     * declared non-null.
     */
    @Nullable
    Pharmacy getPharmacy();

    @Nullable
    String getPharmacyFullName();

    @Nonnull
    List<JobPosition> getPositions();

    @Nonnull
    List<JobQuality> getQualities();

    @Nonnull
    List<JobRequirement> getRequirements();

    @Nonnull
    List<JobResponsability> getResponsibilities();

    @Nonnull
    String getSlug();

    @Nonnull
    String getStartedAt();

    @Nonnull
    String getTitle();

    @Nonnull
    List<JobWorkAvailability> getWorkAvailabilities();

    @Nonnull
    JobAddress getAddress();

    @Nonnull
    JobCity getCity();

    @Nonnull
    String getEndedAt();

    @Nonnull
    JobLocationType getLocationType();

    @Nonnull
    JobProvince getProvince();

    @Nonnull
    JobRegion getRegion();
}
