/*
 * Mutable holder for one Integer count, implementing the read interface and the copy contract.
 * Builder and the copy constructor produce instances, and the mapper uses the package-private
 * constructor and setCount. Equality and hash depend only on count.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class UnansweredQuestionCountImpl implements UnansweredQuestionCount, SCRATCHMutableCopyable<UnansweredQuestionCount> {
    @Nonnull
    Integer count;

    /**
     * Runs the empty constructor, then copyFrom copies the source's count reference.
     */
    public UnansweredQuestionCountImpl(UnansweredQuestionCount source) {
        this();
        copyFrom(source);
    }

    UnansweredQuestionCountImpl() {
    }

    @Nonnull
    public Integer getCount() {
        return count;
    }

    public void setCount(@Nonnull Integer count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass or another UnansweredQuestionCount
        // implementation never compares equal.
        if (o == null || getClass() != o.getClass()) return false;

        UnansweredQuestionCount that = (UnansweredQuestionCount) o;

        // Integer.equals compares values, so two separate Integer objects holding 7 are equal.
        return getCount() != null ? getCount().equals(that.getCount()) : that.getCount() == null;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // For count 5 the result is 31 * 0 + 5 = 5; a null count hashes to 0.
        result = 31 * result + (getCount() != null ? getCount().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "UnansweredQuestionCount{" +
                "count=" + count +
                '}';
    }

    @Nonnull
    @Override
    public UnansweredQuestionCountImpl newCopy() {
        return new UnansweredQuestionCountImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull UnansweredQuestionCount source) {
        this.count = source.getCount();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull UnansweredQuestionCount value) {
        return new Builder(value);
    }

    /**
     * Returns this as is; no default count is set.
     */
    public UnansweredQuestionCountImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"count"})
    public static class Builder {
        // One instance per builder; build hands back that same object each time.
        private final UnansweredQuestionCountImpl instance;

        public Builder() {
            instance = new UnansweredQuestionCountImpl();
        }

        public Builder(@Nonnull UnansweredQuestionCount value) {
            instance = new UnansweredQuestionCountImpl(value);
        }

        public Builder count(@Nonnull Integer count) {
            instance.setCount(count);
            return this;
        }

        @Nonnull
        public UnansweredQuestionCountImpl build() {
            return instance.applyDefaults();
        }
    }
}
