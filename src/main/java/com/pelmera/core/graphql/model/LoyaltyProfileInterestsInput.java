/*
 * Serializable read view of six nullable Boolean flags, the same flags as LoyaltyProfileInterests
 * without its completion flag and points.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nullable;

public interface LoyaltyProfileInterestsInput extends Serializable {
    @Nullable
    Boolean getBaby();

    @Nullable
    Boolean getBeauty();

    @Nullable
    Boolean getHealth();

    @Nullable
    Boolean getHomeProducts();

    @Nullable
    Boolean getPhotoServices();

    @Nullable
    Boolean getTravels();
}
