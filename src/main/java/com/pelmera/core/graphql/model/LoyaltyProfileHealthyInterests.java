/*
 * A read-only, Serializable view of a healthy-interests profile section. It holds completion
 * points, a completed flag and one Boolean for each interest, and any of these may be null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nullable;

public interface LoyaltyProfileHealthyInterests extends Serializable {

	@Nullable Integer getPointsForCompletion();

	@Nullable Boolean getAlreadyCompleted();

	@Nullable Boolean getAdhd();

	@Nullable Boolean getAlimentation();

	@Nullable Boolean getAnxiety();

	@Nullable Boolean getArthritis();

	@Nullable Boolean getBrainHealth();

	@Nullable Boolean getCancer();

	@Nullable Boolean getCholesterol();

	@Nullable Boolean getChronicPain();

	@Nullable Boolean getDentalHealth();

	@Nullable Boolean getDepression();

	@Nullable Boolean getDiabete();

	@Nullable Boolean getDigestiveHealth();

	@Nullable Boolean getEyeHealth();

	@Nullable Boolean getFoodAllergies();

	@Nullable Boolean getHealthyWeight();

	@Nullable Boolean getHearingHealth();

	@Nullable Boolean getHeartDisease();

	@Nullable Boolean getHypertension();

	@Nullable Boolean getLungDisease();

	/**
	 * This is a separate flag. Nothing here derives it from the other interest flags or ties it to
	 * them.
	 */
	@Nullable Boolean getNone();

	@Nullable Boolean getOsteoarthritis();

	@Nullable Boolean getOsteoporosis();

	@Nullable Boolean getPregnancyFeeding();

	@Nullable Boolean getQuitSmoking();

	@Nullable Boolean getSeasonalAllergies();

	@Nullable Boolean getSkinHealth();
}
