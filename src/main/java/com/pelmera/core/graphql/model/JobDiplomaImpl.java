/*
 * Holds a diploma's id, value and alternate-locale value as three strings, filled by the setters,
 * the Builder or copyFrom. Nothing fills a field that is never given, so it stays null despite the
 * @Nonnull marks, which is why equals and hashCode handle null. equals, hashCode and toString read
 * the three fields in the same order.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

/**
 * Mutable diploma model built through Builder; copies are shallow and copy field by field.
 */
public class JobDiplomaImpl implements JobDiploma, SCRATCHMutableCopyable<JobDiploma> {
    @Nonnull
    String alternateLocaleValue;
    @Nonnull
    String id;
    @Nonnull
    String value;

    /**
     * Runs the empty constructor, then copyFrom reads the source's three getters; a null source
     * throws NullPointerException there.
     */
    public JobDiplomaImpl(JobDiploma copyFrom) {
        this();
        copyFrom(copyFrom);
    }

    /* package */ JobDiplomaImpl() {
    }

    @Nonnull
    public String getAlternateLocaleValue() {
        return alternateLocaleValue;
    }

    @Nonnull
    public String getId() {
        return id;
    }

    @Nonnull
    public String getValue() {
        return value;
    }

    public void setAlternateLocaleValue(@Nonnull String alternateLocaleValue) {
        this.alternateLocaleValue = alternateLocaleValue;
    }

    public void setId(@Nonnull String id) {
        this.id = id;
    }

    public void setValue(@Nonnull String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        JobDiploma that = (JobDiploma) obj;

        // Each field compares null-safely: two nulls match, and a null against a value does not.
        if (getAlternateLocaleValue() != null ? !getAlternateLocaleValue().equals(that.getAlternateLocaleValue()) : that.getAlternateLocaleValue() != null)
            return false;
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null)
            return false;
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starting from 0 and multiplying by 31 before each field gives 961*a + 31*b + c for field
        // hashes a, b and c, with a null field counting as 0.
        int result = 0;
        result = 31 * result + (getAlternateLocaleValue() != null ? getAlternateLocaleValue().hashCode() : 0);
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "JobDiploma{" +
                "alternateLocaleValue=" + alternateLocaleValue +
                ", id=" + id +
                ", value=" + value +
                '}';
    }

    @Override
    @Nonnull
    public JobDiplomaImpl newCopy() {
        // Uses the copy constructor, so the result is a new object that equals this one.
        return new JobDiplomaImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull JobDiploma copyFrom) {
        alternateLocaleValue = copyFrom.getAlternateLocaleValue();
        id = copyFrom.getId();
        value = copyFrom.getValue();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets no field and returns this, so build hands back the Builder's instance exactly as the
     * setters left it.
     */
    public JobDiplomaImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"alternateLocaleValue", "id", "value"})
    public static class Builder {

        // One instance is created per Builder and each setter writes straight into it, so two
        // build calls on one Builder return the same object.
        private final JobDiplomaImpl instance;

        public Builder() {
            this.instance = new JobDiplomaImpl();
        }

        public Builder alternateLocaleValue(@Nonnull String value) {
            instance.setAlternateLocaleValue(value);
            return this;
        }

        public Builder id(@Nonnull String value) {
            instance.setId(value);
            return this;
        }

        public Builder value(@Nonnull String value) {
            instance.setValue(value);
            return this;
        }


        @Nonnull
        public JobDiplomaImpl build() {
            return instance.applyDefaults();
        }


    }
}
