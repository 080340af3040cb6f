/*
 * Read-only view of a pharmacy service membership: an appointment flag, the linked service, a
 * nullable schedule external id and a service type.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface PharmacyServiceMembership extends Serializable {
    @Nonnull
    Boolean getAppointment();

    @Nonnull
    PharmacyService getPharmacyService();

    @Nullable
    String getScheduleServiceExternalId();

    @Nonnull
    String getServiceType();

}
