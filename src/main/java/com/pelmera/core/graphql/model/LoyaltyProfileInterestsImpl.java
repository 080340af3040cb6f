/*
 * Mutable, serializable holder for the eight values of LoyaltyProfileInterests, with value-based
 * equality, copying and a fluent builder. Values enter through setters, copyFrom or the Builder.
 * copyFrom replaces every field at once, and both the copy constructor and newCopy go through it.
 * The Builder owns one instance from its construction and routes each chained call to the matching
 * setter. build then hands out that instance after applyDefaults, which returns it unchanged.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LoyaltyProfileInterestsImpl implements LoyaltyProfileInterests, SCRATCHMutableCopyable<LoyaltyProfileInterests> {
    @Nullable
    Boolean alreadyCompleted;
    @Nullable
    Boolean baby;
    @Nullable
    Boolean beauty;
    @Nullable
    Boolean health;
    @Nullable
    Boolean homeProducts;
    @Nullable
    Boolean photoServices;
    @Nullable
    Integer pointsForCompletion;
    @Nullable
    Boolean travels;

    /**
     * Runs the empty constructor, then overwrites all fields from source; a null source throws
     * NullPointerException at its first getter call. Boolean and Integer are immutable, so sharing
     * their references with source still leaves the copy independent.
     */
    public LoyaltyProfileInterestsImpl(LoyaltyProfileInterests source) {
        this();
        copyFrom(source);
    }

    public LoyaltyProfileInterestsImpl() {
    }

    @Nullable
    @Override
    public Boolean getAlreadyCompleted() {
        return alreadyCompleted;
    }

    @Nullable
    @Override
    public Boolean getBaby() {
        return baby;
    }

    @Nullable
    @Override
    public Boolean getBeauty() {
        return beauty;
    }

    @Nullable
    @Override
    public Boolean getHealth() {
        return health;
    }

    @Nullable
    @Override
    public Boolean getHomeProducts() {
        return homeProducts;
    }

    @Nullable
    @Override
    public Boolean getPhotoServices() {
        return photoServices;
    }

    @Nullable
    @Override
    public Integer getPointsForCompletion() {
        return pointsForCompletion;
    }

    @Nullable
    @Override
    public Boolean getTravels() {
        return travels;
    }

    public void setAlreadyCompleted(@Nullable Boolean alreadyCompleted) {
        this.alreadyCompleted = alreadyCompleted;
    }

    public void setBaby(@Nullable Boolean baby) {
        this.baby = baby;
    }

    public void setBeauty(@Nullable Boolean beauty) {
        this.beauty = beauty;
    }

    public void setHealth(@Nullable Boolean health) {
        this.health = health;
    }

    public void setHomeProducts(@Nullable Boolean homeProducts) {
        this.homeProducts = homeProducts;
    }

    public void setPhotoServices(@Nullable Boolean photoServices) {
        this.photoServices = photoServices;
    }

    public void setPointsForCompletion(@Nullable Integer pointsForCompletion) {
        this.pointsForCompletion = pointsForCompletion;
    }

    public void setTravels(@Nullable Boolean travels) {
        this.travels = travels;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing runtime classes instead of using instanceof means a subclass, or another
        // LoyaltyProfileInterests implementation holding the same values, is never equal to this
        // one. The check also keeps the cast below from throwing.
        if (o == null || getClass() != o.getClass()) return false;

        LoyaltyProfileInterests that = (LoyaltyProfileInterests) o;

        // Each check treats two nulls as equal and a null against a value as different, so an
        // unset flag never matches an explicit FALSE.
        if (getAlreadyCompleted() != null ? !getAlreadyCompleted().equals(that.getAlreadyCompleted()) : that.getAlreadyCompleted() != null)
            return false;
        if (getBaby() != null ? !getBaby().equals(that.getBaby()) : that.getBaby() != null)
            return false;
        if (getBeauty() != null ? !getBeauty().equals(that.getBeauty()) : that.getBeauty() != null)
            return false;
        if (getHealth() != null ? !getHealth().equals(that.getHealth()) : that.getHealth() != null)
            return false;
        if (getHomeProducts() != null ? !getHomeProducts().equals(that.getHomeProducts()) : that.getHomeProducts() != null)
            return false;
        if (getPhotoServices() != null ? !getPhotoServices().equals(that.getPhotoServices()) : that.getPhotoServices() != null)
            return false;
        if (getPointsForCompletion() != null ? !getPointsForCompletion().equals(that.getPointsForCompletion()) : that.getPointsForCompletion() != null)
            return false;
        if (getTravels() != null ? !getTravels().equals(that.getTravels()) : that.getTravels() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Uses the same eight getters as equals, so equal objects get equal hashes. Starting at 0,
        // a null field adds 0 before the next multiply by 31. With every field null the result
        // stays 0; with only travels set to TRUE it is 31*0 + 1231 = 1231. Fields earlier in the
        // sequence are multiplied by higher powers of 31 and can overflow, which simply wraps in
        // int arithmetic.
        result = 31 * result + (getAlreadyCompleted() != null ? getAlreadyCompleted().hashCode() : 0);
        result = 31 * result + (getBaby() != null ? getBaby().hashCode() : 0);
        result = 31 * result + (getBeauty() != null ? getBeauty().hashCode() : 0);
        result = 31 * result + (getHealth() != null ? getHealth().hashCode() : 0);
        result = 31 * result + (getHomeProducts() != null ? getHomeProducts().hashCode() : 0);
        result = 31 * result + (getPhotoServices() != null ? getPhotoServices().hashCode() : 0);
        result = 31 * result + (getPointsForCompletion() != null ? getPointsForCompletion().hashCode() : 0);
        result = 31 * result + (getTravels() != null ? getTravels().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads fields directly, so unset values appear as the text null.
        return "LoyaltyProfileInterests{" +
                "alreadyCompleted=" + alreadyCompleted +
                ", baby=" + baby +
                ", beauty=" + beauty +
                ", health=" + health +
                ", homeProducts=" + homeProducts +
                ", photoServices=" + photoServices +
                ", pointsForCompletion=" + pointsForCompletion +
                ", travels=" + travels +
                '}';
    }

    @Nonnull
    @Override
    public LoyaltyProfileInterestsImpl newCopy() {
        // Returns a separate object, so later setter calls on either copy leave the other as it
        // was.
        return new LoyaltyProfileInterestsImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull LoyaltyProfileInterests source) {
        // Copies every field, nulls included, so a null in source clears the value here. This is a
        // full replace, not a merge of the values that are set.
        alreadyCompleted = source.getAlreadyCompleted();
        baby = source.getBaby();
        beauty = source.getBeauty();
        health = source.getHealth();
        homeProducts = source.getHomeProducts();
        photoServices = source.getPhotoServices();
        pointsForCompletion = source.getPointsForCompletion();
        travels = source.getTravels();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull LoyaltyProfileInterests instance) {
        // Starts the builder from a copy of instance, so chained calls never modify the object
        // passed in.
        return new Builder(instance);
    }

    public static class Builder {
        /**
         * Created once per builder and returned as-is by build. Calling setters on the builder
         * after build therefore changes the object already handed out, and calling build twice
         * yields the same object.
         */
        private final LoyaltyProfileInterestsImpl instance;

        public Builder() {
            this.instance = new LoyaltyProfileInterestsImpl();
        }

        public Builder(@Nonnull LoyaltyProfileInterests instance) {
            this.instance = new LoyaltyProfileInterestsImpl(instance);
        }

        public Builder alreadyCompleted(@Nullable Boolean value) {
            instance.setAlreadyCompleted(value);
            return this;
        }

        public Builder baby(@Nullable Boolean value) {
            instance.setBaby(value);
            return this;
        }

        public Builder beauty(@Nullable Boolean value) {
            instance.setBeauty(value);
            return this;
        }

        public Builder health(@Nullable Boolean value) {
            instance.setHealth(value);
            return this;
        }

        public Builder homeProducts(@Nullable Boolean value) {
            instance.setHomeProducts(value);
            return this;
        }

        public Builder photoServices(@Nullable Boolean value) {
            instance.setPhotoServices(value);
            return this;
        }

        public Builder pointsForCompletion(@Nullable Integer value) {
            instance.setPointsForCompletion(value);
            return this;
        }

        public Builder travels(@Nullable Boolean value) {
            instance.setTravels(value);
            return this;
        }

        @Nonnull
        public LoyaltyProfileInterestsImpl build() {
            return instance.applyDefaults();
        }

    }

    /**
     * Returns this without changing any field; build relies on it returning that same instance.
     */
    public LoyaltyProfileInterestsImpl applyDefaults() {
        return this;
    }
}
