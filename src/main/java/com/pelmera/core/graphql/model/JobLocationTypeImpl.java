/*
 * Holds one job location type as a mutable value object with four fields: an alternate-locale
 * value, a job count, a slug enum and a display value. Instances get their fields in one of three
 * ways: from the setters, from copyFrom, which takes every field of another JobLocationType, or
 * from the nested Builder, which wraps one instance and returns it from build. equals and hashCode
 * cover the same four fields, so instances with equal values match as map keys. Copies share field
 * references with their source.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class JobLocationTypeImpl implements JobLocationType, SCRATCHMutableCopyable<JobLocationType> {
    /**
     * Every field is null after the no-argument constructor until a setter, copyFrom or the
     * Builder assigns it.
     */
    @Nonnull
    String alternateLocaleValue;
    @Nonnull
    Integer jobCount;
    @Nonnull
    JobLocationTypeSlug slug;
    @Nonnull
    String value;

    /**
     * Runs the empty constructor, then takes all four fields from instance through copyFrom.
     */
    public JobLocationTypeImpl(JobLocationType instance) {
        this();
        copyFrom(instance);
    }

    /**
     * Package-private, so code outside this package gets instances through the copy constructor or
     * the Builder.
     */
    JobLocationTypeImpl() {
        super();
    }

    @Override
    @Nonnull
    public String getAlternateLocaleValue() {
        return alternateLocaleValue;
    }

    @Override
    @Nonnull
    public Integer getJobCount() {
        return jobCount;
    }

    @Override
    @Nonnull
    public JobLocationTypeSlug getSlug() {
        return slug;
    }

    @Override
    @Nonnull
    public String getValue() {
        return value;
    }

    public void setAlternateLocaleValue(@Nonnull final String alternateLocaleValue) {
        this.alternateLocaleValue = alternateLocaleValue;
    }

    public void setJobCount(@Nonnull final Integer jobCount) {
        this.jobCount = jobCount;
    }

    public void setSlug(@Nonnull final JobLocationTypeSlug slug) {
        this.slug = slug;
    }

    public void setValue(@Nonnull final String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Compares exact runtime classes, so a subclass or another JobLocationType implementation
        // never equals this one, even with identical field values.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        JobLocationType that = (JobLocationType) object;

        // Each field uses a null-aware check: two nulls match, and a null against a value does
        // not.
        if (getAlternateLocaleValue() != null ? !getAlternateLocaleValue().equals(that.getAlternateLocaleValue()) : that.getAlternateLocaleValue() != null) {
            return false;
        }
        if (getJobCount() != null ? !getJobCount().equals(that.getJobCount()) : that.getJobCount() != null) {
            return false;
        }
        if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) {
            return false;
        }
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes in equals order, with null counting as 0. With only jobCount
        // 5 set, the steps give 0, then 5, then 5*31 = 155, then 155*31 = 4805.
        int result = 0;

        result = 31 * result + (getAlternateLocaleValue() != null ? getAlternateLocaleValue().hashCode() : 0);
        result = 31 * result + (getJobCount() != null ? getJobCount().hashCode() : 0);
        result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "JobLocationType{" +
            "alternateLocaleValue=" + alternateLocaleValue +
            ", jobCount=" + jobCount +
            ", slug=" + slug +
            ", value=" + value +
        '}';
    }

    @Override
    @Nonnull
    public JobLocationTypeImpl newCopy() {
        // Returns a separate instance through the copy constructor, so later setter calls on
        // either object do not affect the other.
        return new JobLocationTypeImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final JobLocationType source) {
        this.alternateLocaleValue = source.getAlternateLocaleValue();
        this.jobCount = source.getJobCount();
        this.slug = source.getSlug();
        this.value = source.getValue();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final JobLocationType instance) {
        return new Builder(instance);
    }

    /**
     * Returns this unchanged. Both Builder.build and JobLocationTypeMapper.toObject end with this
     * call, so logic added here applies to both paths.
     */
    public JobLocationTypeImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"alternateLocaleValue", "jobCount", "slug", "value"})
    public static class Builder {
        // The one instance every builder method mutates. build returns this same object, so
        // builder calls after build keep changing it.
        private final JobLocationTypeImpl instance;

        public Builder() {
            instance = new JobLocationTypeImpl();
        }

        // Starts from a copy, so builder calls leave the given object unchanged.
        public Builder(@Nonnull final JobLocationType instance) {
            this.instance = new JobLocationTypeImpl(instance);
        }

        public Builder alternateLocaleValue(@Nonnull final String alternateLocaleValue) {
            instance.setAlternateLocaleValue(alternateLocaleValue);
            return this;
        }

        public Builder jobCount(@Nonnull final Integer jobCount) {
            instance.setJobCount(jobCount);
            return this;
        }

        public Builder slug(@Nonnull final JobLocationTypeSlug slug) {
            instance.setSlug(slug);
            return this;
        }

        public Builder value(@Nonnull final String value) {
            instance.setValue(value);
            return this;
        }

        @Nonnull
        public JobLocationTypeImpl build() {
            return instance.applyDefaults();
        }
    }
}
