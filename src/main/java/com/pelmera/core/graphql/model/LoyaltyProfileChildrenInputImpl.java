/*
 * Holds five numbered nullable Integer slots as a mutable LoyaltyProfileChildrenInput, with
 * equality over all five. Its shape mirrors LoyaltyProfileChildrenImpl without the completion flag
 * and points fields, and no code here converts one into the other. Instances come from the public
 * no-arg constructor, the copy constructor, newCopy, the nested Builder, or
 * LoyaltyProfileChildrenInputMapper.toObject, which fills one through the setters. copyFrom does
 * the field-by-field read that the copy constructor and newCopy rely on.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LoyaltyProfileChildrenInputImpl implements LoyaltyProfileChildrenInput, SCRATCHMutableCopyable<LoyaltyProfileChildrenInput> {
    /**
     * No slot is required: an empty builder or the no-arg constructor yields an all-null instance.
     */
    @Nullable Integer yearOfBirth1;
    @Nullable Integer yearOfBirth2;
    @Nullable Integer yearOfBirth3;
    @Nullable Integer yearOfBirth4;
    @Nullable Integer yearOfBirth5;

    /**
     * source must not be null, since copyFrom reads each of its getters directly.
     */
    public LoyaltyProfileChildrenInputImpl(LoyaltyProfileChildrenInput source) {
        this();
        copyFrom(source);
    }

    /**
     * Public; the mapper and the Builder both start from this all-null state.
     */
    public LoyaltyProfileChildrenInputImpl() {
    }

    @Nullable
    public Integer getYearOfBirth1() {
        return yearOfBirth1;
    }

    @Nullable
    public Integer getYearOfBirth2() {
        return yearOfBirth2;
    }

    @Nullable
    public Integer getYearOfBirth3() {
        return yearOfBirth3;
    }

    @Nullable
    public Integer getYearOfBirth4() {
        return yearOfBirth4;
    }

    @Nullable
    public Integer getYearOfBirth5() {
        return yearOfBirth5;
    }

    public void setYearOfBirth1(@Nullable Integer yearOfBirth1) {
        this.yearOfBirth1 = yearOfBirth1;
    }

    public void setYearOfBirth2(@Nullable Integer yearOfBirth2) {
        this.yearOfBirth2 = yearOfBirth2;
    }

    public void setYearOfBirth3(@Nullable Integer yearOfBirth3) {
        this.yearOfBirth3 = yearOfBirth3;
    }

    public void setYearOfBirth4(@Nullable Integer yearOfBirth4) {
        this.yearOfBirth4 = yearOfBirth4;
    }

    public void setYearOfBirth5(@Nullable Integer yearOfBirth5) {
        this.yearOfBirth5 = yearOfBirth5;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Exact class match: a subclass or a different LoyaltyProfileChildrenInput implementation
        // with equal slots compares unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LoyaltyProfileChildrenInput that = (LoyaltyProfileChildrenInput) o;

        // Slots compare by position; two nulls match, and a null against a value does not.
        if (getYearOfBirth1() != null ? !getYearOfBirth1().equals(that.getYearOfBirth1()) : that.getYearOfBirth1() != null) {
            return false;
        }
        if (getYearOfBirth2() != null ? !getYearOfBirth2().equals(that.getYearOfBirth2()) : that.getYearOfBirth2() != null) {
            return false;
        }
        if (getYearOfBirth3() != null ? !getYearOfBirth3().equals(that.getYearOfBirth3()) : that.getYearOfBirth3() != null) {
            return false;
        }
        if (getYearOfBirth4() != null ? !getYearOfBirth4().equals(that.getYearOfBirth4()) : that.getYearOfBirth4() != null) {
            return false;
        }
        if (getYearOfBirth5() != null ? !getYearOfBirth5().equals(that.getYearOfBirth5()) : that.getYearOfBirth5() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: yearOfBirth1 2010 with the rest null gives 2010 after the first step (an
        // Integer's hash is its value), then four multiplications by 31 with 0 added, so
        // 2010*923521 = 1856277210. The same 2010 in slot 2 gives 2010*29791 = 59879910, so slot
        // order changes the hash.
        int result = 0;
        result = 31 * result + (getYearOfBirth1() != null ? getYearOfBirth1().hashCode() : 0);
        result = 31 * result + (getYearOfBirth2() != null ? getYearOfBirth2().hashCode() : 0);
        result = 31 * result + (getYearOfBirth3() != null ? getYearOfBirth3().hashCode() : 0);
        result = 31 * result + (getYearOfBirth4() != null ? getYearOfBirth4().hashCode() : 0);
        result = 31 * result + (getYearOfBirth5() != null ? getYearOfBirth5().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoyaltyProfileChildrenInput{" + "yearOfBirth1=" + yearOfBirth1 +", yearOfBirth2=" + yearOfBirth2 +", yearOfBirth3=" + yearOfBirth3 +", yearOfBirth4=" + yearOfBirth4 +", yearOfBirth5=" + yearOfBirth5 + '}';
    }

    @Nonnull
    public LoyaltyProfileChildrenInputImpl newCopy() {
        // Shares the immutable Integer references, so changing the copy's slots never affects this
        // one.
        return new LoyaltyProfileChildrenInputImpl(this);
    }

    /**
     * Overwrites all five slots, with null wherever source returns null.
     */
    public void copyFrom(@Nonnull LoyaltyProfileChildrenInput source) {
        yearOfBirth1 = source.getYearOfBirth1();
        yearOfBirth2 = source.getYearOfBirth2();
        yearOfBirth3 = source.getYearOfBirth3();
        yearOfBirth4 = source.getYearOfBirth4();
        yearOfBirth5 = source.getYearOfBirth5();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull LoyaltyProfileChildrenInput sourceModel) {
        return new Builder(sourceModel);
    }

    /**
     * No slot has a default; returns this so that build and the mapper can return the result
     * directly.
     */
    public LoyaltyProfileChildrenInputImpl applyDefaults() {

        return this;
    }

    public static class Builder {
        /**
         * Mutated by every builder call and returned by build itself, not copied.
         */
        private final LoyaltyProfileChildrenInputImpl instance;

        public Builder() {
            instance = new LoyaltyProfileChildrenInputImpl();
        }

        public Builder(@Nonnull LoyaltyProfileChildrenInput sourceModel) {
            instance = new LoyaltyProfileChildrenInputImpl(sourceModel);
        }

        public Builder yearOfBirth1(@Nullable Integer yearOfBirth1) {
            instance.setYearOfBirth1(yearOfBirth1);
            return this;
        }

        public Builder yearOfBirth2(@Nullable Integer yearOfBirth2) {
            instance.setYearOfBirth2(yearOfBirth2);
            return this;
        }

        public Builder yearOfBirth3(@Nullable Integer yearOfBirth3) {
            instance.setYearOfBirth3(yearOfBirth3);
            return this;
        }

        public Builder yearOfBirth4(@Nullable Integer yearOfBirth4) {
            instance.setYearOfBirth4(yearOfBirth4);
            return this;
        }

        public Builder yearOfBirth5(@Nullable Integer yearOfBirth5) {
            instance.setYearOfBirth5(yearOfBirth5);
            return this;
        }

        @Nonnull
        public LoyaltyProfileChildrenInputImpl build() {
            // Repeated calls return the same object, and later builder calls keep changing it.
            return instance.applyDefaults();
        }
    }
}
