/*
 * Holds one loyalty-points transaction as a mutable value object with eight properties, three of
 * them annotated @Nonnull (date, transactionId, transactionType).
 * LoyaltyTransactionMapper.toObject fills an instance through the package-private constructor,
 * then each setter, then applyDefaults. The nested Builder wraps one instance and also ends in
 * applyDefaults. The copy constructor, newCopy and Builder(object) all go through copyFrom, and
 * equals, hashCode and toString read the same eight properties, so a new property has to be added
 * in each of these places.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LoyaltyTransactionImpl implements LoyaltyTransaction, SCRATCHMutableCopyable<LoyaltyTransaction> {
    /**
     * Boxed Integer rather than int, so a point amount that is absent stays null instead of
     * becoming 0; the mapper reads it with getNullableInt.
     */
    @Nullable
    Integer basePointAmount;
    @Nonnull
    String date;
    @Nullable
    String merchantName;
    @Nullable
    Integer pointsAmount;
    @Nullable
    Integer promoPointAmount;
    @Nullable
    Integer total;
    @Nonnull
    String transactionId;
    /**
     * The mapper parses this from its string key with SCRATCHKeyTypeMapper.fromKey and writes it
     * back with getKey.
     */
    @Nonnull
    LoyaltyTransactionType transactionType;

    // Copy constructor, used by the "newCopy" method and the builder.
    public LoyaltyTransactionImpl(LoyaltyTransaction object) {
        this();
        // Accepts any LoyaltyTransaction implementation and overwrites all eight fields from it.
        copyFrom(object);
    }

    // This constructor is used by the mappers and the builder.
    LoyaltyTransactionImpl() {
    }

    @Nullable
    @Override
    public Integer getBasePointAmount() {
        return basePointAmount;
    }

    @Nonnull
    @Override
    public String getDate() {
        return date;
    }

    @Nullable
    @Override
    public String getMerchantName() {
        return merchantName;
    }

    @Nullable
    @Override
    public Integer getPointsAmount() {
        return pointsAmount;
    }

    @Nullable
    @Override
    public Integer getPromoPointAmount() {
        return promoPointAmount;
    }

    @Nullable
    @Override
    public Integer getTotal() {
        return total;
    }

    @Nonnull
    @Override
    public String getTransactionId() {
        return transactionId;
    }

    @Nonnull
    @Override
    public LoyaltyTransactionType getTransactionType() {
        return transactionType;
    }

    /**
     * Setters do no validation and accept null for every field; the Builder and the mapper both
     * write through them.
     */
    public void setBasePointAmount(@Nullable Integer basePointAmount) {
        this.basePointAmount = basePointAmount;
    }

    public void setDate(@Nonnull String date) {
        this.date = date;
    }

    public void setMerchantName(@Nullable String merchantName) {
        this.merchantName = merchantName;
    }

    public void setPointsAmount(@Nullable Integer pointsAmount) {
        this.pointsAmount = pointsAmount;
    }

    public void setPromoPointAmount(@Nullable Integer promoPointAmount) {
        this.promoPointAmount = promoPointAmount;
    }

    public void setTotal(@Nullable Integer total) {
        this.total = total;
    }

    public void setTransactionId(@Nonnull String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionType(@Nonnull LoyaltyTransactionType transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because classes are compared with getClass, an object of another LoyaltyTransaction
        // implementation or a subclass is never equal to this one, even with identical values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LoyaltyTransaction loyaltyTransaction = (LoyaltyTransaction) o;

        // Each property is compared null-safely: two nulls match, a null and a value do not, and
        // otherwise the value's own equals decides.
        if (getBasePointAmount() != null ? !getBasePointAmount().equals(loyaltyTransaction.getBasePointAmount()) : loyaltyTransaction.getBasePointAmount() != null) {
            return false;
        }
        if (getDate() != null ? !getDate().equals(loyaltyTransaction.getDate()) : loyaltyTransaction.getDate() != null) {
            return false;
        }
        if (getMerchantName() != null ? !getMerchantName().equals(loyaltyTransaction.getMerchantName()) : loyaltyTransaction.getMerchantName() != null) {
            return false;
        }
        if (getPointsAmount() != null ? !getPointsAmount().equals(loyaltyTransaction.getPointsAmount()) : loyaltyTransaction.getPointsAmount() != null) {
            return false;
        }
        if (getPromoPointAmount() != null ? !getPromoPointAmount().equals(loyaltyTransaction.getPromoPointAmount()) : loyaltyTransaction.getPromoPointAmount() != null) {
            return false;
        }
        if (getTotal() != null ? !getTotal().equals(loyaltyTransaction.getTotal()) : loyaltyTransaction.getTotal() != null) {
            return false;
        }
        if (getTransactionId() != null ? !getTransactionId().equals(loyaltyTransaction.getTransactionId()) : loyaltyTransaction.getTransactionId() != null) {
            return false;
        }
        return getTransactionType() != null ? getTransactionType().equals(loyaltyTransaction.getTransactionType()) : loyaltyTransaction.getTransactionType() == null;

    }

    @Override
    public int hashCode() {
        // Combines the same eight properties as equals, in the same order, with 0 for null and a
        // multiplier of 31. With every property null the result is 0. With only total = 3 set, the
        // total line gives 3, and the two later lines give 93 and then 2883.
        int result = getBasePointAmount() != null ? getBasePointAmount().hashCode() : 0;
        result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
        result = 31 * result + (getMerchantName() != null ? getMerchantName().hashCode() : 0);
        result = 31 * result + (getPointsAmount() != null ? getPointsAmount().hashCode() : 0);
        result = 31 * result + (getPromoPointAmount() != null ? getPromoPointAmount().hashCode() : 0);
        result = 31 * result + (getTotal() != null ? getTotal().hashCode() : 0);
        result = 31 * result + (getTransactionId() != null ? getTransactionId().hashCode() : 0);
        result = 31 * result + (getTransactionType() != null ? getTransactionType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so null properties print as "null" and the enum prints its
        // constant name.
        return "LoyaltyTransaction{" +
                "basePointAmount=" + basePointAmount +
                ", date=" + date +
                ", merchantName=" + merchantName +
                ", pointsAmount=" + pointsAmount +
                ", promoPointAmount=" + promoPointAmount +
                ", total=" + total +
                ", transactionId=" + transactionId +
                ", transactionType=" + transactionType +
                '}';
    }

    @Nonnull
    @Override
    public LoyaltyTransactionImpl newCopy() {
        // The result is a separate instance built by copyFrom. It shares the source's String,
        // Integer and enum values, which are all immutable, so the two objects can be changed
        // independently.
        return new LoyaltyTransactionImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull LoyaltyTransaction object) {
        this.basePointAmount = object.getBasePointAmount();
        this.date = object.getDate();
        this.merchantName = object.getMerchantName();
        this.pointsAmount = object.getPointsAmount();
        this.promoPointAmount = object.getPromoPointAmount();
        this.total = object.getTotal();
        this.transactionId = object.getTransactionId();
        this.transactionType = object.getTransactionType();
    }

    @Nonnull
    public static LoyaltyTransactionImpl.Builder builder() {
        return new LoyaltyTransactionImpl.Builder();
    }

    @Nonnull
    public static LoyaltyTransactionImpl.Builder builder(@Nonnull LoyaltyTransaction object) {
        return new LoyaltyTransactionImpl.Builder(object);
    }

    @SCRATCHBuilderCheck({"date", "transactionId", "transactionType"})
    public static class Builder {
        // build returns this same instance rather than a copy, so builder calls made after build
        // still change the object already returned.
        private final LoyaltyTransactionImpl instance;

        public Builder() {
            this.instance = new LoyaltyTransactionImpl();
        }

        public Builder(@Nonnull LoyaltyTransaction object) {
            this.instance = new LoyaltyTransactionImpl(object);
        }

        // Each builder method returns this builder so calls chain, for example
        // builder().date(d).transactionId(id).transactionType(t).build().
        public LoyaltyTransactionImpl.Builder basePointAmount(@Nullable Integer basePointAmount) {
            this.instance.setBasePointAmount(basePointAmount);
            return this;
        }

        public LoyaltyTransactionImpl.Builder date(@Nonnull String date) {
            this.instance.setDate(date);
            return this;
        }

        public LoyaltyTransactionImpl.Builder merchantName(@Nullable String merchantName) {
            this.instance.setMerchantName(merchantName);
            return this;
        }

        public LoyaltyTransactionImpl.Builder pointsAmount(@Nullable Integer pointsAmount) {
            this.instance.setPointsAmount(pointsAmount);
            return this;
        }

        public LoyaltyTransactionImpl.Builder promoPointAmount(@Nullable Integer promoPointAmount) {
            this.instance.setPromoPointAmount(promoPointAmount);
            return this;
        }

        public LoyaltyTransactionImpl.Builder total(@Nullable Integer total) {
            this.instance.setTotal(total);
            return this;
        }

        public LoyaltyTransactionImpl.Builder transactionId(@Nonnull String transactionId) {
            this.instance.setTransactionId(transactionId);
            return this;
        }

        public LoyaltyTransactionImpl.Builder transactionType(@Nonnull LoyaltyTransactionType transactionType) {
            this.instance.setTransactionType(transactionType);
            return this;
        }

        @Nonnull
        public LoyaltyTransactionImpl build() {
            return this.instance.applyDefaults();
        }
    }

    /**
     * Returns the object unchanged. It is the shared final step of Builder.build and
     * LoyaltyTransactionMapper.toObject, so any defaulting for unset properties belongs here.
     */
    public LoyaltyTransactionImpl applyDefaults() {
        return this;
    }
}
