/*
 * Holds one mutable record of nullable yes/no interest flags plus one nullable integer points
 * value, exposed through the LoyaltyProfileHealthyInterests interface. Values get in through the
 * setters, the nested Builder, or copyFrom, and both the copying constructor and newCopy go
 * through copyFrom. equals and hashCode read all 28 values through the getters in one fixed order,
 * so the two methods stay consistent with each other. The Builder wraps a single instance and
 * returns that same object from build, after applyDefaults, which changes nothing.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements the read-only interface for consumers and the copy contract through newCopy and
 * copyFrom. The class is not final, but equals compares getClass(), so a subclass instance never
 * equals an instance of this class.
 */
public class LoyaltyProfileHealthyInterestsImpl implements LoyaltyProfileHealthyInterests, SCRATCHMutableCopyable<LoyaltyProfileHealthyInterests> {
    /**
     * Every value is a nullable wrapper, so each flag has three states: TRUE, FALSE and null. No
     * method here replaces null with a default. The fields have package access, so code in the
     * same package can write them without going through the setters.
     */
    @Nullable
    Boolean adhd;

    @Nullable
    Boolean alimentation;

    @Nullable
    Boolean alreadyCompleted;

    @Nullable
    Boolean anxiety;

    @Nullable
    Boolean arthritis;

    @Nullable
    Boolean brainHealth;

    @Nullable
    Boolean cancer;

    @Nullable
    Boolean cholesterol;

    @Nullable
    Boolean chronicPain;

    @Nullable
    Boolean dentalHealth;

    @Nullable
    Boolean depression;

    @Nullable
    Boolean diabete;

    @Nullable
    Boolean digestiveHealth;

    @Nullable
    Boolean eyeHealth;

    @Nullable
    Boolean foodAllergies;

    @Nullable
    Boolean healthyWeight;

    @Nullable
    Boolean hearingHealth;

    @Nullable
    Boolean heartDisease;

    @Nullable
    Boolean hypertension;

    @Nullable
    Boolean lungDisease;

    @Nullable
    Boolean none;

    @Nullable
    Boolean osteoarthritis;

    @Nullable
    Boolean osteoporosis;

    /**
     * This is the only non-Boolean value, and no method checks its range. Zero, negatives or any
     * other int are stored, compared and hashed exactly as given.
     */
    @Nullable
    Integer pointsForCompletion;

    @Nullable
    Boolean pregnancyFeeding;

    @Nullable
    Boolean quitSmoking;

    @Nullable
    Boolean seasonalAllergies;

    @Nullable
    Boolean skinHealth;

    /**
     * Runs the no-arg constructor, then copyFrom. A null input throws NullPointerException at the
     * first getter call. A field added later must also be added to copyFrom, or copies made here
     * will leave it null.
     */
    public LoyaltyProfileHealthyInterestsImpl(LoyaltyProfileHealthyInterests input) {
        this();
        copyFrom(input);
    }

    /**
     * Leaves all 28 fields null. Builder() and builder() both start from an instance made here.
     */
    public LoyaltyProfileHealthyInterestsImpl() {
    }

    /**
     * Each getter returns the field reference unchanged, null included. equals, hashCode and
     * copyFrom read values through these getters rather than the fields, so overriding a getter
     * changes comparison and copying.
     */
    @Nullable
    @Override
    public Boolean getAdhd() {
        return adhd;
    }

    @Nullable
    @Override
    public Boolean getAlimentation() {
        return alimentation;
    }

    @Nullable
    @Override
    public Boolean getAlreadyCompleted() {
        return alreadyCompleted;
    }

    @Nullable
    @Override
    public Boolean getAnxiety() {
        return anxiety;
    }

    @Nullable
    @Override
    public Boolean getArthritis() {
        return arthritis;
    }

    @Nullable
    @Override
    public Boolean getBrainHealth() {
        return brainHealth;
    }

    @Nullable
    @Override
    public Boolean getCancer() {
        return cancer;
    }

    @Nullable
    @Override
    public Boolean getCholesterol() {
        return cholesterol;
    }

    @Nullable
    @Override
    public Boolean getChronicPain() {
        return chronicPain;
    }

    @Nullable
    @Override
    public Boolean getDentalHealth() {
        return dentalHealth;
    }

    @Nullable
    @Override
    public Boolean getDepression() {
        return depression;
    }

    @Nullable
    @Override
    public Boolean getDiabete() {
        return diabete;
    }

    @Nullable
    @Override
    public Boolean getDigestiveHealth() {
        return digestiveHealth;
    }

    @Nullable
    @Override
    public Boolean getEyeHealth() {
        return eyeHealth;
    }

    @Nullable
    @Override
    public Boolean getFoodAllergies() {
        return foodAllergies;
    }

    @Nullable
    @Override
    public Boolean getHealthyWeight() {
        return healthyWeight;
    }

    @Nullable
    @Override
    public Boolean getHearingHealth() {
        return hearingHealth;
    }

    @Nullable
    @Override
    public Boolean getHeartDisease() {
        return heartDisease;
    }

    @Nullable
    @Override
    public Boolean getHypertension() {
        return hypertension;
    }

    @Nullable
    @Override
    public Boolean getLungDisease() {
        return lungDisease;
    }

    @Nullable
    @Override
    public Boolean getNone() {
        return none;
    }

    @Nullable
    @Override
    public Boolean getOsteoarthritis() {
        return osteoarthritis;
    }

    @Nullable
    @Override
    public Boolean getOsteoporosis() {
        return osteoporosis;
    }

    /**
     * Returns the boxed value. A caller that unboxes it to int gets NullPointerException when the
     * value is unset.
     */
    @Nullable
    @Override
    public Integer getPointsForCompletion() {
        return pointsForCompletion;
    }

    @Nullable
    @Override
    public Boolean getPregnancyFeeding() {
        return pregnancyFeeding;
    }

    @Nullable
    @Override
    public Boolean getQuitSmoking() {
        return quitSmoking;
    }

    @Nullable
    @Override
    public Boolean getSeasonalAllergies() {
        return seasonalAllergies;
    }

    @Nullable
    @Override
    public Boolean getSkinHealth() {
        return skinHealth;
    }

    /**
     * Setters store the argument without validation, and passing null returns a value to its
     * initial unset state. The Builder methods delegate to these setters.
     */
    public void setAdhd(@Nullable Boolean adhd) {
        this.adhd = adhd;
    }

    public void setAlimentation(@Nullable Boolean alimentation) {
        this.alimentation = alimentation;
    }

    public void setAlreadyCompleted(@Nullable Boolean alreadyCompleted) {
        this.alreadyCompleted = alreadyCompleted;
    }

    public void setAnxiety(@Nullable Boolean anxiety) {
        this.anxiety = anxiety;
    }

    public void setArthritis(@Nullable Boolean arthritis) {
        this.arthritis = arthritis;
    }

    public void setBrainHealth(@Nullable Boolean brainHealth) {
        this.brainHealth = brainHealth;
    }

    public void setCancer(@Nullable Boolean cancer) {
        this.cancer = cancer;
    }

    public void setCholesterol(@Nullable Boolean cholesterol) {
        this.cholesterol = cholesterol;
    }

    public void setChronicPain(@Nullable Boolean chronicPain) {
        this.chronicPain = chronicPain;
    }

    public void setDentalHealth(@Nullable Boolean dentalHealth) {
        this.dentalHealth = dentalHealth;
    }

    public void setDepression(@Nullable Boolean depression) {
        this.depression = depression;
    }

    public void setDiabete(@Nullable Boolean diabete) {
        this.diabete = diabete;
    }

    public void setDigestiveHealth(@Nullable Boolean digestiveHealth) {
        this.digestiveHealth = digestiveHealth;
    }

    public void setEyeHealth(@Nullable Boolean eyeHealth) {
        this.eyeHealth = eyeHealth;
    }

    public void setFoodAllergies(@Nullable Boolean foodAllergies) {
        this.foodAllergies = foodAllergies;
    }

    public void setHealthyWeight(@Nullable Boolean healthyWeight) {
        this.healthyWeight = healthyWeight;
    }

    public void setHearingHealth(@Nullable Boolean hearingHealth) {
        this.hearingHealth = hearingHealth;
    }

    public void setHeartDisease(@Nullable Boolean heartDisease) {
        this.heartDisease = heartDisease;
    }

    public void setHypertension(@Nullable Boolean hypertension) {
        this.hypertension = hypertension;
    }

    public void setLungDisease(@Nullable Boolean lungDisease) {
        this.lungDisease = lungDisease;
    }

    public void setNone(@Nullable Boolean none) {
        this.none = none;
    }

    public void setOsteoarthritis(@Nullable Boolean osteoarthritis) {
        this.osteoarthritis = osteoarthritis;
    }

    public void setOsteoporosis(@Nullable Boolean osteoporosis) {
        this.osteoporosis = osteoporosis;
    }

    /**
     * Stores the points as given. Zero and negative numbers are accepted.
     */
    public void setPointsForCompletion(@Nullable Integer pointsForCompletion) {
        this.pointsForCompletion = pointsForCompletion;
    }

    public void setPregnancyFeeding(@Nullable Boolean pregnancyFeeding) {
        this.pregnancyFeeding = pregnancyFeeding;
    }

    public void setQuitSmoking(@Nullable Boolean quitSmoking) {
        this.quitSmoking = quitSmoking;
    }

    public void setSeasonalAllergies(@Nullable Boolean seasonalAllergies) {
        this.seasonalAllergies = seasonalAllergies;
    }

    public void setSkinHealth(@Nullable Boolean skinHealth) {
        this.skinHealth = skinHealth;
    }

    /**
     * Two objects are equal only if both have exactly this runtime class and all 28 values match
     * pairwise. Here null matches only null, and non-null values are compared with Boolean or
     * Integer equals. Example: adhd TRUE on both sides with everything else null gives true, while
     * adhd TRUE against null returns false at the first comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this compares getClass() instead of using instanceof, another implementation of
        // the interface, or a subclass, is never equal, even with identical values.
        if ((o == null) || (getClass() != o.getClass())) return false;

        // The cast targets the interface, but the class check above guarantees the object is this
        // class.
        LoyaltyProfileHealthyInterests that = (LoyaltyProfileHealthyInterests) o;
        // Each check follows the same rule: if this side is non-null, compare with equals;
        // otherwise the other side must also be null.
        if (getAdhd() != null ? !getAdhd().equals(that.getAdhd()) : that.getAdhd() != null) return false;
        if (getAlimentation() != null ? !getAlimentation().equals(that.getAlimentation()) : that.getAlimentation() != null)
            return false;
        if (getAlreadyCompleted() != null ? !getAlreadyCompleted().equals(that.getAlreadyCompleted()) : that.getAlreadyCompleted() != null)
            return false;
        if (getAnxiety() != null ? !getAnxiety().equals(that.getAnxiety()) : that.getAnxiety() != null) return false;
        if (getArthritis() != null ? !getArthritis().equals(that.getArthritis()) : that.getArthritis() != null)
            return false;
        if (getBrainHealth() != null ? !getBrainHealth().equals(that.getBrainHealth()) : that.getBrainHealth() != null)
            return false;
        if (getCancer() != null ? !getCancer().equals(that.getCancer()) : that.getCancer() != null) return false;
        if (getCholesterol() != null ? !getCholesterol().equals(that.getCholesterol()) : that.getCholesterol() != null)
            return false;
        if (getChronicPain() != null ? !getChronicPain().equals(that.getChronicPain()) : that.getChronicPain() != null)
            return false;
        if (getDentalHealth() != null ? !getDentalHealth().equals(that.getDentalHealth()) : that.getDentalHealth() != null)
            return false;
        if (getDepression() != null ? !getDepression().equals(that.getDepression()) : that.getDepression() != null)
            return false;
        if (getDiabete() != null ? !getDiabete().equals(that.getDiabete()) : that.getDiabete() != null) return false;
        if (getDigestiveHealth() != null ? !getDigestiveHealth().equals(that.getDigestiveHealth()) : that.getDigestiveHealth() != null)
            return false;
        if (getEyeHealth() != null ? !getEyeHealth().equals(that.getEyeHealth()) : that.getEyeHealth() != null)
            return false;
        if (getFoodAllergies() != null ? !getFoodAllergies().equals(that.getFoodAllergies()) : that.getFoodAllergies() != null)
            return false;
        if (getHealthyWeight() != null ? !getHealthyWeight().equals(that.getHealthyWeight()) : that.getHealthyWeight() != null)
            return false;
        if (getHearingHealth() != null ? !getHearingHealth().equals(that.getHearingHealth()) : that.getHearingHealth() != null)
            return false;
        if (getHeartDisease() != null ? !getHeartDisease().equals(that.getHeartDisease()) : that.getHeartDisease() != null)
            return false;
        if (getHypertension() != null ? !getHypertension().equals(that.getHypertension()) : that.getHypertension() != null)
            return false;
        if (getLungDisease() != null ? !getLungDisease().equals(that.getLungDisease()) : that.getLungDisease() != null)
            return false;
        if (getNone() != null ? !getNone().equals(that.getNone()) : that.getNone() != null) return false;
        if (getOsteoarthritis() != null ? !getOsteoarthritis().equals(that.getOsteoarthritis()) : that.getOsteoarthritis() != null)
            return false;
        if (getOsteoporosis() != null ? !getOsteoporosis().equals(that.getOsteoporosis()) : that.getOsteoporosis() != null)
            return false;
        // Integer equals compares numeric values, so two distinct boxed objects holding 1000 still
        // match.
        if (getPointsForCompletion() != null ? !getPointsForCompletion().equals(that.getPointsForCompletion()) : that.getPointsForCompletion() != null)
            return false;
        if (getPregnancyFeeding() != null ? !getPregnancyFeeding().equals(that.getPregnancyFeeding()) : that.getPregnancyFeeding() != null)
            return false;
        if (getQuitSmoking() != null ? !getQuitSmoking().equals(that.getQuitSmoking()) : that.getQuitSmoking() != null)
            return false;
        if (getSeasonalAllergies() != null ? !getSeasonalAllergies().equals(that.getSeasonalAllergies()) : that.getSeasonalAllergies() != null)
            return false;
        if (getSkinHealth() != null ? !getSkinHealth().equals(that.getSkinHealth()) : that.getSkinHealth() != null)
            return false;

        return true;
    }

    /**
     * Folds the 28 values in the same order as equals. The running total is multiplied by 31
     * before each value's hash is added, with 0 used for null, and int overflow wraps silently.
     * Boolean.TRUE hashes to 1231, FALSE to 1237, and an Integer hashes to its own value.
     */
    @Override
    public int hashCode() {
        // Example: all null gives 0. Only skinHealth TRUE gives 1231, since it is added last. Only
        // pointsForCompletion 5 gives 5 × 31^4 = 4617605, because four more values are folded in
        // after it.
        int result = 0;
        // Changing any field after the object is put in a HashSet or used as a HashMap key changes
        // this result, and lookups will no longer find the entry.
        result = 31 * result + (getAdhd() != null ? getAdhd().hashCode() : 0);
        result = 31 * result + (getAlimentation() != null ? getAlimentation().hashCode() : 0);
        result = 31 * result + (getAlreadyCompleted() != null ? getAlreadyCompleted().hashCode() : 0);
        result = 31 * result + (getAnxiety() != null ? getAnxiety().hashCode() : 0);
        result = 31 * result + (getArthritis() != null ? getArthritis().hashCode() : 0);
        result = 31 * result + (getBrainHealth() != null ? getBrainHealth().hashCode() : 0);
        result = 31 * result + (getCancer() != null ? getCancer().hashCode() : 0);
        result = 31 * result + (getCholesterol() != null ? getCholesterol().hashCode() : 0);
        result = 31 * result + (getChronicPain() != null ? getChronicPain().hashCode() : 0);
        result = 31 * result + (getDentalHealth() != null ? getDentalHealth().hashCode() : 0);
        result = 31 * result + (getDepression() != null ? getDepression().hashCode() : 0);
        result = 31 * result + (getDiabete() != null ? getDiabete().hashCode() : 0);
        result = 31 * result + (getDigestiveHealth() != null ? getDigestiveHealth().hashCode() : 0);
        result = 31 * result + (getEyeHealth() != null ? getEyeHealth().hashCode() : 0);
        result = 31 * result + (getFoodAllergies() != null ? getFoodAllergies().hashCode() : 0);
        result = 31 * result + (getHealthyWeight() != null ? getHealthyWeight().hashCode() : 0);
        result = 31 * result + (getHearingHealth() != null ? getHearingHealth().hashCode() : 0);
        result = 31 * result + (getHeartDisease() != null ? getHeartDisease().hashCode() : 0);
        result = 31 * result + (getHypertension() != null ? getHypertension().hashCode() : 0);
        result = 31 * result + (getLungDisease() != null ? getLungDisease().hashCode() : 0);
        result = 31 * result + (getNone() != null ? getNone().hashCode() : 0);
        result = 31 * result + (getOsteoarthritis() != null ? getOsteoarthritis().hashCode() : 0);
        result = 31 * result + (getOsteoporosis() != null ? getOsteoporosis().hashCode() : 0);
        result = 31 * result + (getPointsForCompletion() != null ? getPointsForCompletion().hashCode() : 0);
        result = 31 * result + (getPregnancyFeeding() != null ? getPregnancyFeeding().hashCode() : 0);
        result = 31 * result + (getQuitSmoking() != null ? getQuitSmoking().hashCode() : 0);
        result = 31 * result + (getSeasonalAllergies() != null ? getSeasonalAllergies().hashCode() : 0);
        result = 31 * result + (getSkinHealth() != null ? getSkinHealth().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so unset values print as the text null. The label uses the
        // interface name rather than this class name, and values are listed in field order.
        return "LoyaltyProfileHealthyInterests{" +
                "adhd=" + adhd +
                ", alimentation=" + alimentation +
                ", alreadyCompleted=" + alreadyCompleted +
                ", anxiety=" + anxiety +
                ", arthritis=" + arthritis +
                ", brainHealth=" + brainHealth +
                ", cancer=" + cancer +
                ", cholesterol=" + cholesterol +
                ", chronicPain=" + chronicPain +
                ", dentalHealth=" + dentalHealth +
                ", depression=" + depression +
                ", diabete=" + diabete +
                ", digestiveHealth=" + digestiveHealth +
                ", eyeHealth=" + eyeHealth +
                ", foodAllergies=" + foodAllergies +
                ", healthyWeight=" + healthyWeight +
                ", hearingHealth=" + hearingHealth +
                ", heartDisease=" + heartDisease +
                ", hypertension=" + hypertension +
                ", lungDisease=" + lungDisease +
                ", none=" + none +
                ", osteoarthritis=" + osteoarthritis +
                ", osteoporosis=" + osteoporosis +
                ", pointsForCompletion=" + pointsForCompletion +
                ", pregnancyFeeding=" + pregnancyFeeding +
                ", quitSmoking=" + quitSmoking +
                ", seasonalAllergies=" + seasonalAllergies +
                ", skinHealth=" + skinHealth +
                '}';
    }

    /**
     * Returns a separate instance holding the same values, so later setter calls on either object
     * don't affect the other. Boolean and Integer are immutable, so both objects sharing the same
     * wrapper references has no effect.
     */
    @Nonnull
    @Override
    public LoyaltyProfileHealthyInterestsImpl newCopy() {
        return new LoyaltyProfileHealthyInterestsImpl(this);
    }

    /**
     * Overwrites every field from the source, nulls included, so it replaces values rather than
     * merging them. For example, a source with only adhd set leaves this object with adhd set and
     * the other 27 values null.
     */
    @Override
    public void copyFrom(@Nonnull LoyaltyProfileHealthyInterests source) {
        adhd = source.getAdhd();
        alimentation = source.getAlimentation();
        alreadyCompleted = source.getAlreadyCompleted();
        anxiety = source.getAnxiety();
        arthritis = source.getArthritis();
        brainHealth = source.getBrainHealth();
        cancer = source.getCancer();
        cholesterol = source.getCholesterol();
        chronicPain = source.getChronicPain();
        dentalHealth = source.getDentalHealth();
        depression = source.getDepression();
        diabete = source.getDiabete();
        digestiveHealth = source.getDigestiveHealth();
        eyeHealth = source.getEyeHealth();
        foodAllergies = source.getFoodAllergies();
        healthyWeight = source.getHealthyWeight();
        hearingHealth = source.getHearingHealth();
        heartDisease = source.getHeartDisease();
        hypertension = source.getHypertension();
        lungDisease = source.getLungDisease();
        none = source.getNone();
        osteoarthritis = source.getOsteoarthritis();
        osteoporosis = source.getOsteoporosis();
        pointsForCompletion = source.getPointsForCompletion();
        pregnancyFeeding = source.getPregnancyFeeding();
        quitSmoking = source.getQuitSmoking();
        seasonalAllergies = source.getSeasonalAllergies();
        skinHealth = source.getSkinHealth();
    }

    /**
     * Starts a builder over a new instance with every value unset.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts a builder whose instance is a copy of input taken at this moment. Later changes to
     * input are not reflected.
     */
    @Nonnull
    public static Builder builder(@Nonnull LoyaltyProfileHealthyInterests input) {
        return new Builder(input);
    }

    /**
     * Returns this unchanged and fills in nothing, so any value the builder left unset stays null.
     */
    public LoyaltyProfileHealthyInterestsImpl applyDefaults() {
        return this;
    }

    /**
     * Wraps one instance for the builder's lifetime. Each method mutates that instance and returns
     * the builder for chaining; for example, builder().adhd(true).pointsForCompletion(10).build()
     * yields adhd TRUE, points 10, and everything else null.
     */
    public static class Builder {
        /**
         * The builder keeps this reference for its whole life, and build hands out this same
         * object rather than a copy.
         */
        private final LoyaltyProfileHealthyInterestsImpl instance;

        public Builder() {
            this.instance = new LoyaltyProfileHealthyInterestsImpl();
        }

        public Builder(@Nonnull LoyaltyProfileHealthyInterests input) {
            this.instance = new LoyaltyProfileHealthyInterestsImpl(input);
        }

        /**
         * As with every builder method here, a later call for the same value replaces the earlier
         * one, and passing null clears it.
         */
        public Builder adhd(@Nullable Boolean adhd) {
            instance.setAdhd(adhd);
            return this;
        }

        public Builder alimentation(@Nullable Boolean alimentation) {
            instance.setAlimentation(alimentation);
            return this;
        }

        public Builder alreadyCompleted(@Nullable Boolean alreadyCompleted) {
            instance.setAlreadyCompleted(alreadyCompleted);
            return this;
        }

        public Builder anxiety(@Nullable Boolean anxiety) {
            instance.setAnxiety(anxiety);
            return this;
        }

        public Builder arthritis(@Nullable Boolean arthritis) {
            instance.setArthritis(arthritis);
            return this;
        }

        public Builder brainHealth(@Nullable Boolean brainHealth) {
            instance.setBrainHealth(brainHealth);
            return this;
        }

        public Builder cancer(@Nullable Boolean cancer) {
            instance.setCancer(cancer);
            return this;
        }

        public Builder cholesterol(@Nullable Boolean cholesterol) {
            instance.setCholesterol(cholesterol);
            return this;
        }

        public Builder chronicPain(@Nullable Boolean chronicPain) {
            instance.setChronicPain(chronicPain);
            return this;
        }

        public Builder dentalHealth(@Nullable Boolean dentalHealth) {
            instance.setDentalHealth(dentalHealth);
            return this;
        }

        public Builder depression(@Nullable Boolean depression) {
            instance.setDepression(depression);
            return this;
        }

        public Builder diabete(@Nullable Boolean diabete) {
            instance.setDiabete(diabete);
            return this;
        }

        public Builder digestiveHealth(@Nullable Boolean digestiveHealth) {
            instance.setDigestiveHealth(digestiveHealth);
            return this;
        }

        public Builder eyeHealth(@Nullable Boolean eyeHealth) {
            instance.setEyeHealth(eyeHealth);
            return this;
        }

        public Builder foodAllergies(@Nullable Boolean foodAllergies) {
            instance.setFoodAllergies(foodAllergies);
            return this;
        }

        public Builder healthyWeight(@Nullable Boolean healthyWeight) {
            instance.setHealthyWeight(healthyWeight);
            return this;
        }

        public Builder hearingHealth(@Nullable Boolean hearingHealth) {
            instance.setHearingHealth(hearingHealth);
            return this;
        }

        public Builder heartDisease(@Nullable Boolean heartDisease) {
            instance.setHeartDisease(heartDisease);
            return this;
        }

        public Builder hypertension(@Nullable Boolean hypertension) {
            instance.setHypertension(hypertension);
            return this;
        }

        public Builder lungDisease(@Nullable Boolean lungDisease) {
            instance.setLungDisease(lungDisease);
            return this;
        }

        public Builder none(@Nullable Boolean none) {
            instance.setNone(none);
            return this;
        }

        public Builder osteoarthritis(@Nullable Boolean osteoarthritis) {
            instance.setOsteoarthritis(osteoarthritis);
            return this;
        }

        public Builder osteoporosis(@Nullable Boolean osteoporosis) {
            instance.setOsteoporosis(osteoporosis);
            return this;
        }

        /**
         * Passes the points straight to the setter, so no range check happens here either.
         */
        public Builder pointsForCompletion(@Nullable Integer pointsForCompletion) {
            instance.setPointsForCompletion(pointsForCompletion);
            return this;
        }

        public Builder pregnancyFeeding(@Nullable Boolean pregnancyFeeding) {
            instance.setPregnancyFeeding(pregnancyFeeding);
            return this;
        }

        public Builder quitSmoking(@Nullable Boolean quitSmoking) {
            instance.setQuitSmoking(quitSmoking);
            return this;
        }

        public Builder seasonalAllergies(@Nullable Boolean seasonalAllergies) {
            instance.setSeasonalAllergies(seasonalAllergies);
            return this;
        }

        public Builder skinHealth(@Nullable Boolean skinHealth) {
            instance.setSkinHealth(skinHealth);
            return this;
        }

        /**
         * Calling build twice returns the same instance. Calling builder methods after build
         * changes the object that was already returned.
         */
        @Nonnull
        public LoyaltyProfileHealthyInterestsImpl build() {
            return instance.applyDefaults();
        }
    }
}
