/*
 * Read-only view of a loyalty profile mutation: a required result flag and an optional user
 * profile.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface LoyaltyUserProfileMutationResult extends Serializable {
    @Nonnull
    Boolean getResult();

    @Nullable
    UserProfile getUserProfile();
}
