/*
 * Holds a completion flag, a points count and five numbered nullable Integer slots as a mutable
 * LoyaltyProfileChildren, with equality over all seven fields. Instances come from the copy
 * constructor, newCopy, or the nested Builder. The Builder wraps one instance, forwards each call
 * to a setter and returns that same instance from build after applyDefaults, which changes
 * nothing. copyFrom is the one place that reads a LoyaltyProfileChildren field by field, so the
 * copy constructor and newCopy both depend on it. The no-arg constructor is package-private, so
 * code outside the package starts from builder().
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LoyaltyProfileChildrenImpl implements LoyaltyProfileChildren, SCRATCHMutableCopyable<LoyaltyProfileChildren> {
    @Nonnull Boolean alreadyCompleted;
    @Nonnull Integer pointsForCompletion;
    /**
     * The five slots are positional: equals and hashCode compare slot by slot, so the same year in
     * slot 1 rather than slot 2 makes two objects unequal.
     */
    @Nullable Integer yearOfBirth1;
    @Nullable Integer yearOfBirth2;
    @Nullable Integer yearOfBirth3;
    @Nullable Integer yearOfBirth4;
    @Nullable Integer yearOfBirth5;

    /**
     * source must not be null, since copyFrom calls its getters directly.
     */
    public LoyaltyProfileChildrenImpl(LoyaltyProfileChildren source) {
        this();
        copyFrom(source);
    }

    /**
     * Package-private, so outside code creates instances through builder() or the copy
     * constructor; every field starts null.
     */
    LoyaltyProfileChildrenImpl() {
    }

    @Nonnull
    public Boolean getAlreadyCompleted() {
        return alreadyCompleted;
    }

    @Nonnull
    public Integer getPointsForCompletion() {
        return pointsForCompletion;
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

    public void setAlreadyCompleted(@Nonnull Boolean alreadyCompleted) {
        this.alreadyCompleted = alreadyCompleted;
    }

    public void setPointsForCompletion(@Nonnull Integer pointsForCompletion) {
        this.pointsForCompletion = pointsForCompletion;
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

        // Compares exact classes, not instanceof, so a subclass or another LoyaltyProfileChildren
        // implementation is never equal to this, even with identical values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LoyaltyProfileChildren that = (LoyaltyProfileChildren) o;

        // Each check treats two nulls as equal and a null against a value as unequal; otherwise it
        // falls back to the value's equals.
        if (getAlreadyCompleted() != null ? !getAlreadyCompleted().equals(that.getAlreadyCompleted()) : that.getAlreadyCompleted() != null) {
            return false;
        }
        if (getPointsForCompletion() != null ? !getPointsForCompletion().equals(that.getPointsForCompletion()) : that.getPointsForCompletion() != null) {
            return false;
        }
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
        // Starts at 0 and folds each field in the same order as equals with multiplier 31, using 0
        // for null; int overflow wraps silently. Example: alreadyCompleted false (Boolean hash
        // 1237), pointsForCompletion 0 and all slots null give 1237, then 31*1237 = 38347, then
        // five more multiplications by 31 that wrap.
        int result = 0;
        result = 31 * result + (getAlreadyCompleted() != null ? getAlreadyCompleted().hashCode() : 0);
        result = 31 * result + (getPointsForCompletion() != null ? getPointsForCompletion().hashCode() : 0);
        result = 31 * result + (getYearOfBirth1() != null ? getYearOfBirth1().hashCode() : 0);
        result = 31 * result + (getYearOfBirth2() != null ? getYearOfBirth2().hashCode() : 0);
        result = 31 * result + (getYearOfBirth3() != null ? getYearOfBirth3().hashCode() : 0);
        result = 31 * result + (getYearOfBirth4() != null ? getYearOfBirth4().hashCode() : 0);
        result = 31 * result + (getYearOfBirth5() != null ? getYearOfBirth5().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads fields directly, and unset ones print as the text null.
        return "LoyaltyProfileChildren{" + "alreadyCompleted=" + alreadyCompleted +", pointsForCompletion=" + pointsForCompletion +", yearOfBirth1=" + yearOfBirth1 +", yearOfBirth2=" + yearOfBirth2 +", yearOfBirth3=" + yearOfBirth3 +", yearOfBirth4=" + yearOfBirth4 +", yearOfBirth5=" + yearOfBirth5 + '}';
    }

    @Nonnull
    public LoyaltyProfileChildrenImpl newCopy() {
        // A separate mutable object holding the same Boolean and Integer references; these are
        // immutable, so changing the copy's fields never affects this one.
        return new LoyaltyProfileChildrenImpl(this);
    }

    /**
     * Overwrites all seven fields, with null wherever source returns null; a null source throws
     * NullPointerException at the first getter.
     */
    public void copyFrom(@Nonnull LoyaltyProfileChildren source) {
        alreadyCompleted = source.getAlreadyCompleted();
        pointsForCompletion = source.getPointsForCompletion();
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
    public static Builder builder(@Nonnull LoyaltyProfileChildren sourceModel) {
        return new Builder(sourceModel);
    }

    /**
     * Returns this unchanged, so any null left by the builder survives build.
     */
    public LoyaltyProfileChildrenImpl applyDefaults() {

        return this;
    }

    @SCRATCHBuilderCheck({
            "alreadyCompleted",
            "pointsForCompletion",
    })
    public static class Builder {
        // The single object that every builder call mutates and that build returns.
        private final LoyaltyProfileChildrenImpl instance;

        public Builder() {
            instance = new LoyaltyProfileChildrenImpl();
        }

        // Starts from a copy of sourceModel, so later builder calls override single fields without
        // touching the source.
        public Builder(@Nonnull LoyaltyProfileChildren sourceModel) {
            instance = new LoyaltyProfileChildrenImpl(sourceModel);
        }

        public Builder alreadyCompleted(@Nonnull Boolean alreadyCompleted) {
            instance.setAlreadyCompleted(alreadyCompleted);
            return this;
        }

        public Builder pointsForCompletion(@Nonnull Integer pointsForCompletion) {
            instance.setPointsForCompletion(pointsForCompletion);
            return this;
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
        public LoyaltyProfileChildrenImpl build() {
            return instance.applyDefaults();
        }
    }
}
