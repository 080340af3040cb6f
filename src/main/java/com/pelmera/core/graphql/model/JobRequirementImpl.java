/*
 * Mutable implementation of JobRequirement holding three strings, filled through setters or
 * Builder. copyFrom overwrites all three fields from another instance, and both the copy
 * constructor and newCopy rely on it. equals and hashCode cover the same three fields.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

@SuppressWarnings({ "UnnecessaryLocalVariable", "Java8ReplaceMapGet", "Guava" })
public class JobRequirementImpl implements JobRequirement, SCRATCHMutableCopyable<JobRequirement> {
    @Nonnull
    String alternateLocaleValue;
    @Nonnull
    String id;
    @Nonnull
    String value;

    // Package-private, so other packages create instances only through Builder or the copy
    // constructor.
    JobRequirementImpl() {
    }

    public JobRequirementImpl(final JobRequirement instance) {
        this();
        // Delegates to copyFrom, so both copy paths fill the fields the same way.
        copyFrom(instance);
    }

    @Override
    @Nonnull
    public String getAlternateLocaleValue() {
        return this.alternateLocaleValue;
    }

    @Override
    @Nonnull
    public String getId() {
        return this.id;
    }

    @Override
    @Nonnull
    public String getValue() {
        return this.value;
    }

    public void setAlternateLocaleValue(@Nonnull final String alternateLocaleValue) {
        this.alternateLocaleValue = alternateLocaleValue;
    }

    public void setId(@Nonnull final String id) {
        this.id = id;
    }

    public void setValue(@Nonnull final String value) {
        this.value = value;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses exact class comparison, so subclasses and other JobRequirement implementations
        // never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        JobRequirement that = (JobRequirement) o;

        if (getAlternateLocaleValue() != null ? !getAlternateLocaleValue().equals(that.getAlternateLocaleValue()) : that.getAlternateLocaleValue() != null) {
            return false;
        }
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null-safe combination based on 31. Example: alternateLocaleValue "a" (hash 97) with id
        // and value null gives 97, then 3007, then 93217.
        int result = (getAlternateLocaleValue() != null ? getAlternateLocaleValue().hashCode() : 0);
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null through string concatenation.
        return "JobRequirement{" +
                "alternateLocaleValue=" + alternateLocaleValue +
                ", id=" + id +
                ", value=" + value +
                '}';
    }

    @Override
    @Nonnull
    public JobRequirementImpl newCopy() {
        // Builds a new object through the copy constructor, so it shares no mutable state with
        // this one.
        return new JobRequirementImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final JobRequirement instance) {
        // Strings are immutable, so copying the references gives an independent copy.
        this.alternateLocaleValue = instance.getAlternateLocaleValue();
        this.id = instance.getId();
        this.value = instance.getValue();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final JobRequirement instance) {
        return new Builder(instance);
    }

    // Leaves every field as set; build returns this instance as is.
    public JobRequirementImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"alternateLocaleValue", "id", "value"})
    public static class Builder {
        // Shared target of every setter call and the object that build returns.
        private final JobRequirementImpl instance;

        public Builder() {
            this.instance = new JobRequirementImpl();
        }

        public Builder(@Nonnull final JobRequirement instance) {
            // Copies the source, so later builder calls leave the given instance unchanged.
            this.instance = new JobRequirementImpl(instance);
        }

        public Builder alternateLocaleValue(@Nonnull final String alternateLocaleValue) {
            instance.setAlternateLocaleValue(alternateLocaleValue);
            return this;
        }

        public Builder id(@Nonnull final String id) {
            instance.setId(id);
            return this;
        }

        public Builder value(@Nonnull final String value) {
            instance.setValue(value);
            return this;
        }

        @Nonnull
        public JobRequirementImpl build() {
            // Returns the same object each time, so changing the builder after build changes what
            // was already built.
            return instance.applyDefaults();
        }
    }
}
