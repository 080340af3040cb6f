/*
 * Read-only view of a week of opening hours, holding one optional PharmacyBusinessHour per
 * weekday; any day may be null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nullable;

public interface PharmacyBusinessHours extends Serializable {

    @Nullable
    PharmacyBusinessHour getFriday();

    @Nullable
    PharmacyBusinessHour getMonday();

    @Nullable
    PharmacyBusinessHour getSaturday();

    @Nullable
    PharmacyBusinessHour getSunday();

    @Nullable
    PharmacyBusinessHour getThursday();

    @Nullable
    PharmacyBusinessHour getTuesday();

    @Nullable
    PharmacyBusinessHour getWednesday();
}
