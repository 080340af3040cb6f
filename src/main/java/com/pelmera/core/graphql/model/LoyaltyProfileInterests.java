/*
 * Read-only, serializable view of a loyalty profile's interests: six nullable Boolean flags, a
 * nullable completion flag and a nullable point count.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nullable;

public interface LoyaltyProfileInterests extends Serializable {
    @Nullable
    Boolean getAlreadyCompleted();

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
    Integer getPointsForCompletion();

    @Nullable
    Boolean getTravels();
}
