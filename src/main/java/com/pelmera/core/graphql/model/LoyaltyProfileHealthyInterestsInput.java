/*
 * Declares a serializable read-only set of nullable interest flags that matches the Impl class's
 * flags but lacks its alreadyCompleted and pointsForCompletion values; the Impl class does not
 * implement this interface.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Extending Serializable allows implementations to go through Java serialization. Every getter may
 * return null, so callers must handle TRUE, FALSE and unset.
 */
public interface LoyaltyProfileHealthyInterestsInput extends Serializable {
    @Nullable
    Boolean getAdhd();

    @Nullable
    Boolean getAlimentation();

    @Nullable
    Boolean getAnxiety();

    @Nullable
    Boolean getArthritis();

    @Nullable
    Boolean getBrainHealth();

    @Nullable
    Boolean getCancer();

    @Nullable
    Boolean getCholesterol();

    @Nullable
    Boolean getChronicPain();

    @Nullable
    Boolean getDentalHealth();

    @Nullable
    Boolean getDepression();

    @Nullable
    Boolean getDiabete();

    @Nullable
    Boolean getDigestiveHealth();

    @Nullable
    Boolean getEyeHealth();

    @Nullable
    Boolean getFoodAllergies();

    @Nullable
    Boolean getHealthyWeight();

    @Nullable
    Boolean getHearingHealth();

    @Nullable
    Boolean getHeartDisease();

    @Nullable
    Boolean getHypertension();

    @Nullable
    Boolean getLungDisease();

    @Nullable
    Boolean getNone();

    @Nullable
    Boolean getOsteoarthritis();

    @Nullable
    Boolean getOsteoporosis();

    @Nullable
    Boolean getPregnancyFeeding();

    @Nullable
    Boolean getQuitSmoking();

    @Nullable
    Boolean getSeasonalAllergies();

    @Nullable
    Boolean getSkinHealth();
}
