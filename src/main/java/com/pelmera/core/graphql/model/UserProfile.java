/*
 * Read-only, serializable view of a user profile: contact and address fields, birth date, gender,
 * language, province, email consent, and reward-point eligibility and amounts. Of its 24 getters,
 * 8 are marked @Nullable and the rest @Nonnull.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface UserProfile extends Serializable {
    @Nonnull
    String getAddress();

    @Nullable
    String getApartment();

    /**
     * The birth date is exposed as a String, not a date type.
     */
    @Nonnull
    String getBirthDate();

    @Nonnull
    Boolean getCanObtainPointsForCompletion();

    @Nonnull
    Boolean getCanObtainPointsForEmailConsent();

    @Nonnull
    Boolean getCanRedeem();

    @Nonnull
    String getCity();

    @Nonnull
    String getEmail();

    @Nullable
    UserProfileEmailConsent getEmailConsent();

    @Nonnull
    String getFirstName();

    @Nonnull
    UserProfileGender getGender();

    @Nullable
    String getHighResolutionResource();

    @Nonnull
    Boolean getIsCompleted();

    @Nonnull
    UserProfileLanguage getLanguage();

    @Nonnull
    String getLastName();

    @Nullable
    String getMobilePhone();

    @Nullable
    String getPhoneNumber();

    @Nonnull
    Integer getPointsForEmailConsent();

    @Nonnull
    Integer getPointsForProfileCompletion();

    /**
     * Also a String, and nullable, unlike the non-null point amounts above it.
     */
    @Nullable
    String getPointsForProfileCompletionExpirationDate();

    @Nonnull
    String getPostalCode();

    @Nullable
    String getPreferredPharmacy();

    @Nonnull
    UserProfileProvinceCode getProvinceCode();

    @Nullable
    String getThumbnail();
}
