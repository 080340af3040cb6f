/*
 * Holds a mutable set of health-interest flags for a loyalty profile as 26 nullable Boolean
 * fields, each of which can be true, false or unset (null). Callers fill it through the setters,
 * through the nested Builder, or by copying every flag from any other implementation of the same
 * interface via copyFrom. The copy constructor, newCopy and Builder(source) all go through
 * copyFrom, so a new flag has to be added there as well as in equals, hashCode and toString to
 * stay in step. equals and hashCode read the flags through the getters, while toString reads the
 * fields directly.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements the read-only interface with plain fields and adds setters. It also implements the
 * copyable contract, whose two operations are newCopy and copyFrom. Instances are not
 * synchronized, so sharing one across threads while it is being set needs outside coordination.
 */
public class LoyaltyProfileHealthyInterestsInputImpl implements
        LoyaltyProfileHealthyInterestsInput, SCRATCHMutableCopyable<LoyaltyProfileHealthyInterestsInput> {
    /**
     * Every flag field has package-private access, so code in the same package can assign it
     * directly without going through a setter. A null flag means the value was never given, which
     * is distinct from an explicit false.
     */
    @Nullable Boolean adhd;

    @Nullable Boolean alimentation;

    @Nullable Boolean anxiety;

    @Nullable Boolean arthritis;

    @Nullable Boolean brainHealth;

    @Nullable Boolean cancer;

    @Nullable Boolean cholesterol;

    @Nullable Boolean chronicPain;

    @Nullable Boolean dentalHealth;

    @Nullable Boolean depression;

    @Nullable Boolean diabete;

    @Nullable Boolean digestiveHealth;

    @Nullable Boolean eyeHealth;

    @Nullable Boolean foodAllergies;

    @Nullable Boolean healthyWeight;

    @Nullable Boolean hearingHealth;

    @Nullable Boolean heartDisease;

    @Nullable Boolean hypertension;

    @Nullable Boolean lungDisease;

    /**
     * This flag is stored, compared, hashed and copied exactly like the others; nothing in this
     * class ties its value to the other flags.
     */
    @Nullable Boolean none;

    @Nullable Boolean osteoarthritis;

    @Nullable Boolean osteoporosis;

    @Nullable Boolean pregnancyFeeding;

    @Nullable Boolean quitSmoking;

    @Nullable Boolean seasonalAllergies;

    @Nullable Boolean skinHealth;

    /**
     * Builds an independent instance holding the same flag values as the source. Boolean values
     * are immutable, so sharing the references with the source cannot let one object's later
     * setter calls affect the other.
     */
    public LoyaltyProfileHealthyInterestsInputImpl(@Nonnull LoyaltyProfileHealthyInterestsInput source) {
        // Runs the empty default constructor first so that any field setup added there still
        // happens before the copy overwrites the fields.
        this();
        // Overwrites every field, including with nulls, so a source with unset flags yields an
        // instance with the same flags unset. A null source fails on its first getter call inside
        // copyFrom.
        copyFrom(source);
    }

    /**
     * Default constructor
     */
    public LoyaltyProfileHealthyInterestsInputImpl() {
    }

    /**
     * Returns the stored reference as is, so the result is null whenever the flag was never set or
     * was explicitly set to null. The same holds for every getter below, and equals and hashCode
     * rely on these getters rather than on the fields.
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
     * Accepts null to clear the flag back to unset and does no validation. The same holds for
     * every setter below, so any mix of true, false and null across the flags is accepted.
     */
    public void setAdhd(@Nullable Boolean adhd) {
        this.adhd = adhd;
    }

    public void setAlimentation(@Nullable Boolean alimentation) {
        this.alimentation = alimentation;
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
     * Two instances are equal only when they are the same runtime class and every one of the 26
     * flags matches, with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so another implementation of the interface, or a
        // subclass of this one, holding identical flags still compares unequal. This keeps equals
        // symmetric for objects of this exact class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // The cast is to the interface type, but the getClass check above already guarantees the
        // object is of this exact class.
        LoyaltyProfileHealthyInterestsInput that = (LoyaltyProfileHealthyInterestsInput) o;

        // Each check uses the same null-safe pattern. With a non-null local flag it delegates to
        // Boolean.equals, so TRUE against null or FALSE fails. With a null local flag it fails
        // unless the other side is also null. For example, adhd null against adhd false returns
        // false here without looking at any later flag.
        if (getAdhd() != null ? !getAdhd().equals(that.getAdhd()) : that.getAdhd() != null) {
            return false;
        }

        if (getAlimentation() != null ? !getAlimentation().equals(that.getAlimentation()) : that.getAlimentation() != null) {
            return false;
        }

        if (getAnxiety() != null ? !getAnxiety().equals(that.getAnxiety()) : that.getAnxiety() != null) {
            return false;
        }

        if (getArthritis() != null ? !getArthritis().equals(that.getArthritis()) : that.getArthritis() != null) {
            return false;
        }

        if (getBrainHealth() != null ? !getBrainHealth().equals(that.getBrainHealth()) : that.getBrainHealth() != null) {
            return false;
        }

        if (getCancer() != null ? !getCancer().equals(that.getCancer()) : that.getCancer() != null) {
            return false;
        }

        if (getCholesterol() != null ? !getCholesterol().equals(that.getCholesterol()) : that.getCholesterol() != null) {
            return false;
        }

        if (getChronicPain() != null ? !getChronicPain().equals(that.getChronicPain()) : that.getChronicPain() != null) {
            return false;
        }

        if (getDentalHealth() != null ? !getDentalHealth().equals(that.getDentalHealth()) : that.getDentalHealth() != null) {
            return false;
        }

        if (getDepression() != null ? !getDepression().equals(that.getDepression()) : that.getDepression() != null) {
            return false;
        }

        if (getDiabete() != null ? !getDiabete().equals(that.getDiabete()) : that.getDiabete() != null) {
            return false;
        }

        if (getDigestiveHealth() != null ? !getDigestiveHealth().equals(that.getDigestiveHealth()) : that.getDigestiveHealth() != null) {
            return false;
        }

        if (getEyeHealth() != null ? !getEyeHealth().equals(that.getEyeHealth()) : that.getEyeHealth() != null) {
            return false;
        }

        if (getFoodAllergies() != null ? !getFoodAllergies().equals(that.getFoodAllergies()) : that.getFoodAllergies() != null) {
            return false;
        }

        if (getHealthyWeight() != null ? !getHealthyWeight().equals(that.getHealthyWeight()) : that.getHealthyWeight() != null) {
            return false;
        }

        if (getHearingHealth() != null ? !getHearingHealth().equals(that.getHearingHealth()) : that.getHearingHealth() != null) {
            return false;
        }

        if (getHeartDisease() != null ? !getHeartDisease().equals(that.getHeartDisease()) : that.getHeartDisease() != null) {
            return false;
        }

        if (getHypertension() != null ? !getHypertension().equals(that.getHypertension()) : that.getHypertension() != null) {
            return false;
        }

        if (getLungDisease() != null ? !getLungDisease().equals(that.getLungDisease()) : that.getLungDisease() != null) {
            return false;
        }

        // Compared in the same way as any other flag, so two profiles that differ only here are
        // unequal.
        if (getNone() != null ? !getNone().equals(that.getNone()) : that.getNone() != null) {
            return false;
        }

        if (getOsteoarthritis() != null ? !getOsteoarthritis().equals(that.getOsteoarthritis()) : that.getOsteoarthritis() != null) {
            return false;
        }

        if (getOsteoporosis() != null ? !getOsteoporosis().equals(that.getOsteoporosis()) : that.getOsteoporosis() != null) {
            return false;
        }

        if (getPregnancyFeeding() != null ? !getPregnancyFeeding().equals(that.getPregnancyFeeding()) : that.getPregnancyFeeding() != null) {
            return false;
        }

        if (getQuitSmoking() != null ? !getQuitSmoking().equals(that.getQuitSmoking()) : that.getQuitSmoking() != null) {
            return false;
        }

        if (getSeasonalAllergies() != null ? !getSeasonalAllergies().equals(that.getSeasonalAllergies()) : that.getSeasonalAllergies() != null) {
            return false;
        }

        if (getSkinHealth() != null ? !getSkinHealth().equals(that.getSkinHealth()) : that.getSkinHealth() != null) {
            return false;
        }

        // Reached only after all 26 flags matched, which keeps the set of compared flags in step
        // with the set hashed below.
        return true;
    }

    /**
     * Folds the flags in a fixed order into a polynomial with multiplier 31, reading them through
     * the same getters as equals, so equal objects always produce equal hashes. A null flag
     * contributes 0. Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    @Override
    public int hashCode() {
        // Worked example: with every flag null the result is 0. If only seasonalAllergies is true,
        // its 1231 is multiplied by 31 once, for skinHealth's step, giving 38161. If only
        // skinHealth is false, the result is 1237.
        int result = getAdhd() != null ? getAdhd().hashCode() : 0;
        // Intermediate products exceed the int range once early flags are set. Java int arithmetic
        // wraps silently, which is acceptable for a hash because it stays deterministic.
        result = 31 * result + (getAlimentation() != null ? getAlimentation().hashCode() : 0);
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
        result = 31 * result + (getPregnancyFeeding() != null ? getPregnancyFeeding().hashCode() : 0);
        result = 31 * result + (getQuitSmoking() != null ? getQuitSmoking().hashCode() : 0);
        result = 31 * result + (getSeasonalAllergies() != null ? getSeasonalAllergies().hashCode() : 0);
        result = 31 * result + (getSkinHealth() != null ? getSkinHealth().hashCode() : 0);
        // Swapping two flags changes the hash because each position gets a different power of 31.
        // For example, only adhd true differs from only alimentation true.
        return result;
    }

    /**
     * Reads the fields directly and prints unset flags as the text null. It labels the output with
     * the interface name rather than the implementation class name.
     */
    @Override
    public String toString() {
        return "LoyaltyProfileHealthyInterestsInput{" +
                "adhd=" + adhd +
                ", alimentation=" + alimentation +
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
                ", pregnancyFeeding=" + pregnancyFeeding +
                ", quitSmoking=" + quitSmoking +
                ", seasonalAllergies=" + seasonalAllergies +
                ", skinHealth=" + skinHealth +
                '}';
    }

    /**
     * Returns a fresh, independent instance through the copy constructor, so later setter calls on
     * either object do not affect the other.
     */
    @Nonnull
    @Override
    public LoyaltyProfileHealthyInterestsInputImpl newCopy() {
        return new LoyaltyProfileHealthyInterestsInputImpl(this);
    }

    /**
     * Replaces every flag with the source's value, so it acts as a full overwrite rather than a
     * merge: a null in the source clears a flag that was set here. Passing this as the source
     * leaves every flag unchanged. A null source throws on the first getter call before any field
     * changes.
     */
    @Override
    public void copyFrom(@Nonnull LoyaltyProfileHealthyInterestsInput source) {
        this.adhd = source.getAdhd();
        this.alimentation = source.getAlimentation();
        this.anxiety = source.getAnxiety();
        this.arthritis = source.getArthritis();
        this.brainHealth = source.getBrainHealth();
        this.cancer = source.getCancer();
        this.cholesterol = source.getCholesterol();
        this.chronicPain = source.getChronicPain();
        this.dentalHealth = source.getDentalHealth();
        this.depression = source.getDepression();
        this.diabete = source.getDiabete();
        this.digestiveHealth = source.getDigestiveHealth();
        this.eyeHealth = source.getEyeHealth();
        this.foodAllergies = source.getFoodAllergies();
        this.healthyWeight = source.getHealthyWeight();
        this.hearingHealth = source.getHearingHealth();
        this.heartDisease = source.getHeartDisease();
        this.hypertension = source.getHypertension();
        this.lungDisease = source.getLungDisease();
        // Copied like the rest, with no adjustment to the other flags.
        this.none = source.getNone();
        this.osteoarthritis = source.getOsteoarthritis();
        this.osteoporosis = source.getOsteoporosis();
        this.pregnancyFeeding = source.getPregnancyFeeding();
        this.quitSmoking = source.getQuitSmoking();
        this.seasonalAllergies = source.getSeasonalAllergies();
        this.skinHealth = source.getSkinHealth();
    }

    /**
     * Starts a Builder over a new instance with every flag unset.
     */
    @Nonnull
    public static LoyaltyProfileHealthyInterestsInputImpl.Builder builder() {
        return new LoyaltyProfileHealthyInterestsInputImpl.Builder();
    }

    /**
     * Starts a Builder pre-filled with a copy of the source's flags, so later builder calls change
     * only the named flags. For example, builder(existing).cancer(true).build() keeps every other
     * flag from existing.
     */
    @Nonnull
    public static LoyaltyProfileHealthyInterestsInputImpl.Builder builder(@Nonnull LoyaltyProfileHealthyInterestsInput source) {
        return new LoyaltyProfileHealthyInterestsInputImpl.Builder(source);
    }

    /**
     * Returns the same object unchanged, because no flag has a default. Flags left unset after
     * building therefore stay null, and nothing is copied.
     */
    public LoyaltyProfileHealthyInterestsInputImpl applyDefaults() {
        return this;
    }

    /**
     * Wraps one instance created in its constructor, and each fluent method writes straight into
     * that instance. build hands back that same object, so calling a builder method after build
     * also changes the object already returned. Calling build twice returns the same reference
     * both times.
     */
    public static class Builder {

        /**
         * Final, so a Builder never switches to another target. All chained calls and build share
         * this one object.
         */
        private final LoyaltyProfileHealthyInterestsInputImpl instance;

        /**
         * The wrapped instance starts with every flag null.
         */
        public Builder() {
            instance = new LoyaltyProfileHealthyInterestsInputImpl();
        }

        /**
         * Takes a copy through the copy constructor, so builder calls never write into the source
         * object.
         */
        public Builder(@Nonnull LoyaltyProfileHealthyInterestsInput source) {
            instance = new LoyaltyProfileHealthyInterestsInputImpl(source);
        }

        /**
         * Delegates to the matching setter and returns the same Builder for chaining. Setting the
         * same flag twice keeps the last value, and passing null clears it. Every builder method
         * below follows this pattern.
         */
        public LoyaltyProfileHealthyInterestsInputImpl.Builder adhd(@Nullable Boolean adhd) {
            instance.setAdhd(adhd);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder alimentation(@Nullable Boolean alimentation) {
            instance.setAlimentation(alimentation);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder anxiety(@Nullable Boolean anxiety) {
            instance.setAnxiety(anxiety);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder arthritis(@Nullable Boolean arthritis) {
            instance.setArthritis(arthritis);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder brainHealth(@Nullable Boolean brainHealth) {
            instance.setBrainHealth(brainHealth);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder cancer(@Nullable Boolean cancer) {
            instance.setCancer(cancer);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder cholesterol(@Nullable Boolean cholesterol) {
            instance.setCholesterol(cholesterol);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder chronicPain(@Nullable Boolean chronicPain) {
            instance.setChronicPain(chronicPain);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder dentalHealth(@Nullable Boolean dentalHealth) {
            instance.setDentalHealth(dentalHealth);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder depression(@Nullable Boolean depression) {
            instance.setDepression(depression);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder diabete(@Nullable Boolean diabete) {
            instance.setDiabete(diabete);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder digestiveHealth(@Nullable Boolean digestiveHealth) {
            instance.setDigestiveHealth(digestiveHealth);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder eyeHealth(@Nullable Boolean eyeHealth) {
            instance.setEyeHealth(eyeHealth);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder foodAllergies(@Nullable Boolean foodAllergies) {
            instance.setFoodAllergies(foodAllergies);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder healthyWeight(@Nullable Boolean healthyWeight) {
            instance.setHealthyWeight(healthyWeight);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder hearingHealth(@Nullable Boolean hearingHealth) {
            instance.setHearingHealth(hearingHealth);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder heartDisease(@Nullable Boolean heartDisease) {
            instance.setHeartDisease(heartDisease);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder hypertension(@Nullable Boolean hypertension) {
            instance.setHypertension(hypertension);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder lungDisease(@Nullable Boolean lungDisease) {
            instance.setLungDisease(lungDisease);
            return this;
        }

        /**
         * Behaves like the other builder methods. Setting this flag does not clear or check any
         * other flag.
         */
        public LoyaltyProfileHealthyInterestsInputImpl.Builder none(@Nullable Boolean none) {
            instance.setNone(none);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder osteoarthritis(@Nullable Boolean osteoarthritis) {
            instance.setOsteoarthritis(osteoarthritis);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder osteoporosis(@Nullable Boolean osteoporosis) {
            instance.setOsteoporosis(osteoporosis);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder pregnancyFeeding(@Nullable Boolean pregnancyFeeding) {
            instance.setPregnancyFeeding(pregnancyFeeding);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder quitSmoking(@Nullable Boolean quitSmoking) {
            instance.setQuitSmoking(quitSmoking);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder seasonalAllergies(@Nullable Boolean seasonalAllergies) {
            instance.setSeasonalAllergies(seasonalAllergies);
            return this;
        }

        public LoyaltyProfileHealthyInterestsInputImpl.Builder skinHealth(@Nullable Boolean skinHealth) {
            instance.setSkinHealth(skinHealth);
            return this;
        }

        /**
         * Runs applyDefaults, which leaves the flags as they are, and returns the wrapped instance
         * itself rather than a copy. To get an independent snapshot, call newCopy on the result.
         */
        @Nonnull
        public LoyaltyProfileHealthyInterestsInputImpl build() {
            return instance.applyDefaults();
        }
    }
}
