/*
 * Mutable value holder for the outcome of creating a loyalty card: a card number and a Boolean
 * result, both allowed to be null. Instances come from the public no-argument constructor, from
 * the copy constructor, or from the nested Builder, which fills one wrapped instance and returns
 * it from build(). equals and hashCode compare the two field values, and applyDefaults leaves the
 * object unchanged.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LoyaltyCardCreationResultImpl implements LoyaltyCardCreationResult, SCRATCHMutableCopyable<LoyaltyCardCreationResult> {
    @Nullable
    String cardNumber;
    @Nullable
    Boolean result;

    /**
     * Reads both fields through the interface getters, so any implementation can serve as the
     * source.
     */
    public LoyaltyCardCreationResultImpl(LoyaltyCardCreationResult copyFrom) {
        this();
        copyFrom(copyFrom);
    }

    /**
     * Public, unlike the association input, so code outside the package can create an empty result
     * whose fields are both null.
     */
    public LoyaltyCardCreationResultImpl() {
        // Intentionally empty
    }

    @Nullable
    public String getCardNumber() {
        return cardNumber;
    }

    @Nullable
    public Boolean getResult() {
        return result;
    }

    public void setCardNumber(@Nullable String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setResult(@Nullable Boolean result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Objects of any other class never compare equal, even one implementing the same interface
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        LoyaltyCardCreationResult that = (LoyaltyCardCreationResult) o;

        if (getCardNumber() != null ? !getCardNumber().equals(that.getCardNumber()) : that.getCardNumber() != null)
            return false;
        // The Boolean values are compared with equals, so two results holding null are equal to
        // each other, but a null result never equals a false one.
        if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (getCardNumber() != null ? getCardNumber().hashCode() : 0);
        // Example: with a null cardNumber and result TRUE (hash 1231), the accumulator goes from 0
        // to 0 and then to 1231.
        result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Fields are printed as they are, so a missing value appears as "null".
        return "LoyaltyCardCreationResult{" +
                "cardNumber=" + cardNumber +
                ", result=" + result +
                "}";
    }

    @Nonnull
    @Override
    public LoyaltyCardCreationResultImpl newCopy() {
        // Goes through the copy constructor, so later setter calls on the copy leave the original
        // unchanged.
        return new LoyaltyCardCreationResultImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull LoyaltyCardCreationResult copyFrom) {
        this.cardNumber = copyFrom.getCardNumber();
        this.result = copyFrom.getResult();
    }

    @Nonnull
    public
    static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public
    static Builder builder(@Nonnull LoyaltyCardCreationResult copyFrom) {
        return new Builder(copyFrom);
    }

    /**
     * Returns this without changes, so build() yields the builder's own instance.
     */
    public LoyaltyCardCreationResultImpl applyDefaults() {
        return this;
    }

    /**
     * Neither builder method is required, and build() accepts an instance with any field still
     * null.
     */
    public static class Builder {
        private final LoyaltyCardCreationResultImpl instance;

        public Builder() {
            instance = new LoyaltyCardCreationResultImpl();
        }

        public Builder(@Nonnull LoyaltyCardCreationResult copyFrom) {
            instance = new LoyaltyCardCreationResultImpl(copyFrom);
        }

        public Builder cardNumber(@Nullable String cardNumber) {
            instance.setCardNumber(cardNumber);
            return this;
        }

        public Builder result(@Nullable Boolean result) {
            instance.setResult(result);
            return this;
        }

        @Nonnull
        public LoyaltyCardCreationResultImpl build() {
            // The same wrapped instance is returned each time, so further builder calls after
            // build() change the returned object.
            return instance.applyDefaults();
        }
    }
}
