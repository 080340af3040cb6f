/*
 * Mutable, serializable holder for the six flags of LoyaltyProfileInterestsInput, laid out like
 * LoyaltyProfileInterestsImpl but without a completion flag or point count. Values arrive through
 * setters, copyFrom or the Builder. The copy constructor and newCopy both go through copyFrom,
 * which replaces all six fields at once. The Builder wraps one instance and routes each chained
 * call to the matching setter; build returns that instance after applyDefaults, which leaves it as
 * it is.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LoyaltyProfileInterestsInputImpl implements LoyaltyProfileInterestsInput, SCRATCHMutableCopyable<LoyaltyProfileInterestsInput> {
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
    Boolean travels;

    /**
     * A null source throws NullPointerException at its first getter call. Otherwise every field is
     * taken from source, nulls included, and since Boolean is immutable the shared references keep
     * the copy independent.
     */
    public LoyaltyProfileInterestsInputImpl(LoyaltyProfileInterestsInput source) {
        this();
        copyFrom(source);
    }

    public LoyaltyProfileInterestsInputImpl() {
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
    public Boolean getTravels() {
        return travels;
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

    public void setTravels(@Nullable Boolean travels) {
        this.travels = travels;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Objects of any other class are never equal to this one, including subclasses and other
        // LoyaltyProfileInterestsInput implementations with the same values. The check also keeps
        // the following cast from throwing.
        if (o == null || getClass() != o.getClass()) return false;

        LoyaltyProfileInterestsInput that = (LoyaltyProfileInterestsInput) o;

        // A null matches only null, so an unset flag is never equal to an explicit FALSE.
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
        if (getTravels() != null ? !getTravels().equals(that.getTravels()) : that.getTravels() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Mirrors equals over the same six getters, so equal objects hash alike. With all fields
        // null the result is 0; with only travels set to FALSE it is 31*0 + 1237 = 1237. Earlier
        // fields are multiplied by higher powers of 31, and any int overflow just wraps.
        result = 31 * result + (getBaby() != null ? getBaby().hashCode() : 0);
        result = 31 * result + (getBeauty() != null ? getBeauty().hashCode() : 0);
        result = 31 * result + (getHealth() != null ? getHealth().hashCode() : 0);
        result = 31 * result + (getHomeProducts() != null ? getHomeProducts().hashCode() : 0);
        result = 31 * result + (getPhotoServices() != null ? getPhotoServices().hashCode() : 0);
        result = 31 * result + (getTravels() != null ? getTravels().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads fields directly, so unset values print as null.
        return "LoyaltyProfileInterestsInput{" +
                "baby=" + baby +
                ", beauty=" + beauty +
                ", health=" + health +
                ", homeProducts=" + homeProducts +
                ", photoServices=" + photoServices +
                ", travels=" + travels +
                '}';
    }

    @Nonnull
    @Override
    public LoyaltyProfileInterestsInputImpl newCopy() {
        return new LoyaltyProfileInterestsInputImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull LoyaltyProfileInterestsInput source) {
        // Overwrites all six fields, so a null in source clears the matching value rather than
        // keeping the current one.
        baby = source.getBaby();
        beauty = source.getBeauty();
        health = source.getHealth();
        homeProducts = source.getHomeProducts();
        photoServices = source.getPhotoServices();
        travels = source.getTravels();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull LoyaltyProfileInterestsInput instance) {
        // The builder copies instance first, leaving the argument untouched by later chained
        // calls.
        return new Builder(instance);
    }

    public static class Builder {
        /**
         * This is the same object that build returns, so builder calls made after build keep
         * changing it, and repeated build calls return that one object.
         */
        private final LoyaltyProfileInterestsInputImpl instance;

        public Builder() {
            this.instance = new LoyaltyProfileInterestsInputImpl();
        }

        public Builder(@Nonnull LoyaltyProfileInterestsInput instance) {
            this.instance = new LoyaltyProfileInterestsInputImpl(instance);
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

        public Builder travels(@Nullable Boolean value) {
            instance.setTravels(value);
            return this;
        }

        @Nonnull
        public LoyaltyProfileInterestsInputImpl build() {
            return instance.applyDefaults();
        }

    }

    /**
     * Returns this unchanged; build depends on getting back the builder's own instance.
     */
    public LoyaltyProfileInterestsInputImpl applyDefaults() {
        return this;
    }
}
