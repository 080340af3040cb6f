/*
 * Mutable value holder for a card number and a phone number. Instances come from the
 * package-private constructor, from the copy constructor, or from the nested Builder, which wraps
 * one instance and returns it from build(). equals and hashCode compare by the two field values.
 * The @Nonnull marks are annotations only, so a new instance holds null in both fields until a
 * setter, copyFrom or the builder fills them.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class LoyaltyCardAssociationInputImpl implements LoyaltyCardAssociationInput, SCRATCHMutableCopyable<LoyaltyCardAssociationInput> {
    @Nonnull
    String cardNumber;
    @Nonnull
    String phoneNumber;

    /**
     * Copies both fields from any implementation of the interface through its getters, so the
     * source may be a different class.
     */
    public LoyaltyCardAssociationInputImpl(LoyaltyCardAssociationInput copyFrom) {
        this();
        copyFrom(copyFrom);
    }

    /**
     * Leaves both fields null. Only code in this package, such as the builder and the mapper, can
     * call it.
     */
    LoyaltyCardAssociationInputImpl() {
        // Intentionally empty
    }

    @Nonnull
    public String getCardNumber() {
        return cardNumber;
    }

    @Nonnull
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setCardNumber(@Nonnull String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setPhoneNumber(@Nonnull String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the classes must match exactly, an object of another class that implements the
        // interface is never equal, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        LoyaltyCardAssociationInput that = (LoyaltyCardAssociationInput) o;

        if (getCardNumber() != null ? !getCardNumber().equals(that.getCardNumber()) : that.getCardNumber() != null)
            return false;
        if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Example: with cardNumber "a" (hash 97) and a null phoneNumber, result goes from 0 to 97
        // and then to 31*97+0 = 3007.
        result = 31 * result + (getCardNumber() != null ? getCardNumber().hashCode() : 0);
        result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so an unset field shows as "null".
        return "LoyaltyCardAssociationInput{" +
                "cardNumber=" + cardNumber +
                ", phoneNumber=" + phoneNumber +
                "}";
    }

    @Nonnull
    @Override
    public LoyaltyCardAssociationInputImpl newCopy() {
        // The copy goes through the copy constructor, so later setter calls on either object do
        // not affect the other.
        return new LoyaltyCardAssociationInputImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull LoyaltyCardAssociationInput copyFrom) {
        this.cardNumber = copyFrom.getCardNumber();
        this.phoneNumber = copyFrom.getPhoneNumber();
    }

    @Nonnull
    public
    static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public
    static Builder builder(@Nonnull LoyaltyCardAssociationInput copyFrom) {
        return new Builder(copyFrom);
    }

    /**
     * Does nothing and returns the same object, so build() hands out the builder's own instance.
     */
    public LoyaltyCardAssociationInputImpl applyDefaults() {
        return this;
    }

    /**
     * The builder only sets a field when its method is called, so build() can return an instance
     * whose card number or phone number is still null.
     */
    @SCRATCHBuilderCheck({"cardNumber", "phoneNumber"})
    public static class Builder {
        private final LoyaltyCardAssociationInputImpl instance;

        public Builder() {
            instance = new LoyaltyCardAssociationInputImpl();
        }

        public Builder(@Nonnull LoyaltyCardAssociationInput copyFrom) {
            instance = new LoyaltyCardAssociationInputImpl(copyFrom);
        }

        public Builder cardNumber(@Nonnull String cardNumber) {
            instance.setCardNumber(cardNumber);
            return this;
        }

        public Builder phoneNumber(@Nonnull String phoneNumber) {
            instance.setPhoneNumber(phoneNumber);
            return this;
        }

        @Nonnull
        public LoyaltyCardAssociationInputImpl build() {
            // Returns the wrapped instance itself, not a copy, so calling builder methods after
            // build() changes an object that has already been returned.
            return instance.applyDefaults();
        }
    }
}
