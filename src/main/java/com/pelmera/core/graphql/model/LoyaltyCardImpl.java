/*
 * Holds one loyalty card as four boxed values and supports value comparison, copying and fluent
 * construction. Instances come from the builder, the copy constructor, or package code using the
 * no-argument constructor, and they stay mutable through public setters. copyFrom is the single
 * copy path: the copy constructor calls it, newCopy calls the copy constructor, and
 * Builder(source) does too. A new field must therefore be added to copyFrom as well as to equals,
 * hashCode and toString.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class LoyaltyCardImpl implements LoyaltyCard, SCRATCHMutableCopyable<LoyaltyCard>
{
    public LoyaltyCardImpl(final LoyaltyCard source)
    {
        // Runs the empty constructor first, then copies. source must be non-null because copyFrom
        // calls its getters directly.
        this();
        copyFrom(source);
    }


    @Nonnull
    String cardNumber;

    @Nonnull
    Double cashValue;

    @Nonnull
    Integer points;

    @Nonnull
    Integer status;

    /**
     * Package-private: outside the package, instances come only from builder() or the copy
     * constructor.
     */
    LoyaltyCardImpl()
    {
    }
    @Nonnull
    @Override
    public String getCardNumber()
    {
        return cardNumber;
    }

    @Nonnull
    @Override
    public Double getCashValue()
    {
        return cashValue;
    }

    @Nonnull
    @Override
    public Integer getPoints()
    {
        return points;
    }

    @Nonnull
    @Override
    public Integer getStatus()
    {
        return status;
    }

    public void setCardNumber(final @Nonnull String cardNumber)
    {
        this.cardNumber = cardNumber;
    }

    public void setCashValue(final @Nonnull Double cashValue)
    {
        this.cashValue = cashValue;
    }

    public void setPoints(final @Nonnull Integer points)
    {
        this.points = points;
    }

    public void setStatus(final @Nonnull Integer status)
    {
        this.status = status;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // LoyaltyCardImpl, even with the same four values.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }


        final LoyaltyCard that = (LoyaltyCard) o;
        // Each field uses a null-safe comparison: two nulls match, but one null against a value
        // does not. cashValue compares through Double.equals, so 0.0 and -0.0 differ and NaN
        // equals NaN.
        if (getCardNumber() != null ? !getCardNumber().equals(that.getCardNumber()) : that.getCardNumber() != null) { return false; }
        if (getCashValue() != null ? !getCashValue().equals(that.getCashValue()) : that.getCashValue() != null) { return false; }
        if (getPoints() != null ? !getPoints().equals(that.getPoints()) : that.getPoints() != null) { return false; }
        if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) { return false; }


        return true;
    }

    @Override
    public int hashCode()
    {
        // Combines the four hashes in the same order as equals, using multiplier 31 and counting a
        // null as 0. For points 2 and status 1 with the other two null, the steps give 0, 0,
        // 31*0+2 = 2, then 31*2+1 = 63.
        int result = 0;
        result = (31 * result) + (getCardNumber() != null ? getCardNumber().hashCode() : 0);
        result = (31 * result) + (getCashValue() != null ? getCashValue().hashCode() : 0);
        result = (31 * result) + (getPoints() != null ? getPoints().hashCode() : 0);
        result = (31 * result) + (getStatus() != null ? getStatus().hashCode() : 0);

        return result;
    }

    @Override
    public String toString()
    {
        // Reads the fields directly, so a null prints as the text null.
        final StringBuilder sb = new StringBuilder("LoyaltyCard{");
        sb.append("cardNumber=").append(cardNumber);
        sb.append(", cashValue=").append(cashValue);
        sb.append(", points=").append(points);
        sb.append(", status=").append(status);
        sb.append('}');


        return sb.toString();
    }

    @Nonnull
    @Override
    public LoyaltyCardImpl newCopy()
    {
        return new LoyaltyCardImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final LoyaltyCard source)
    {
        // Copies references only. String, Double and Integer are immutable, so the two cards share
        // no mutable state.
        this.cardNumber  = source.getCardNumber();
        this.cashValue  = source.getCashValue();
        this.points  = source.getPoints();
        this.status  = source.getStatus();
    }

    @Nonnull
    public static LoyaltyCardImpl.Builder builder()
    {
        return new LoyaltyCardImpl.Builder();
    }

    @Nonnull
    public static LoyaltyCardImpl.Builder builder(@Nonnull final LoyaltyCard source)
    {
        return new LoyaltyCardImpl.Builder(source);
    }

    /**
     * Returns this unchanged. Both build and LoyaltyCardMapper.toObject end with this call, so any
     * defaults added here apply on both paths.
     */
    public LoyaltyCardImpl applyDefaults()
    {
        return this;
    }
    @SCRATCHBuilderCheck(value = { "cardNumber", "cashValue", "points", "status" })
    public static class Builder
    {
        // The one instance that every setter call writes into. build returns it without copying,
        // so calls made through the builder after build still change the returned card.
        private final LoyaltyCardImpl instance;

        public Builder()
        {
            this.instance = new LoyaltyCardImpl();
        }

        public Builder(@Nonnull final LoyaltyCard source)
        {
            this.instance = new LoyaltyCardImpl(source);
        }

        public LoyaltyCardImpl.Builder cardNumber(@Nonnull final String cardNumber)
        {
            this.instance.setCardNumber(cardNumber);
            return this;
        }

        public LoyaltyCardImpl.Builder cashValue(@Nonnull final Double cashValue)
        {
            this.instance.setCashValue(cashValue);
            return this;
        }

        public LoyaltyCardImpl.Builder points(@Nonnull final Integer points)
        {
            this.instance.setPoints(points);
            return this;
        }

        public LoyaltyCardImpl.Builder status(@Nonnull final Integer status)
        {
            this.instance.setStatus(status);
            return this;
        }

        @Nonnull
        public LoyaltyCardImpl build()
        {
            return instance.applyDefaults();
        }

    }

}
