/*
 * Mutable name-and-slug holder implementing HealthZoneMedicationSummary, filled through setters,
 * the nested Builder or copyFrom, and copied element by element when
 * HealthZoneMedicationSummariesImpl copies its list. Both fields are Strings, so a copy shares no
 * mutable state with its source.
 */
package com.pelmera.core.healthzone.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class HealthZoneMedicationSummaryImpl implements HealthZoneMedicationSummary, SCRATCHMutableCopyable<HealthZoneMedicationSummary> {
    /**
     * Both fields are package-private and may be null; nothing here requires either to be set.
     */
    String name;

    String slug;

    public HealthZoneMedicationSummaryImpl(HealthZoneMedicationSummary instance) {
        this();
        copyFrom(instance);
    }

    public HealthZoneMedicationSummaryImpl() {
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String slug() {
        return slug;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so subclasses never equal this type; each field is
        // then compared null-safely, with two nulls counting as equal.
        if (o == null || getClass() != o.getClass()) return false;

        HealthZoneMedicationSummary that = (HealthZoneMedicationSummary) o;

        if (name() != null ? !name().equals(that.name()) : that.name() != null) return false;
        if (slug() != null ? !slug().equals(that.slug()) : that.slug() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. Example: name "a" (hash 97) and slug null give 97 after name and
        // 31 * 97 = 3007 after slug.
        int result = 0;
        result = 31 * result + (name() != null ? name().hashCode() : 0);
        result = 31 * result + (slug() != null ? slug().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HealthZoneMedicationSummary{" +
                "name=" + name +
                ", slug=" + slug +
                '}';
    }

    /**
     * No property is checked, so this is always returned.
     */
    @Nonnull
    public HealthZoneMedicationSummary validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (!nullFields.isEmpty()) {
            throw new IllegalStateException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public HealthZoneMedicationSummaryImpl newCopy() {
        return new HealthZoneMedicationSummaryImpl(this);
    }

    /**
     * Replaces both fields, including with nulls from the source; a null source fails on the first
     * accessor call.
     */
    @Override
    public void copyFrom(@Nonnull HealthZoneMedicationSummary from) {
        name = from.name();
        slug = from.slug();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull HealthZoneMedicationSummary instance) {
        return new Builder(instance);
    }

    public HealthZoneMedicationSummaryImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        /**
         * One instance per Builder; build returns it directly, so changes made after build still
         * reach that object.
         */
        private final HealthZoneMedicationSummaryImpl instance;

        public Builder() {
            this.instance = new HealthZoneMedicationSummaryImpl();
        }

        /**
         * Starts from a copy, so later calls leave healthZoneMedicationSummary untouched.
         */
        public Builder(@Nonnull HealthZoneMedicationSummary healthZoneMedicationSummary) {
            this.instance = new HealthZoneMedicationSummaryImpl(healthZoneMedicationSummary);
        }

        public Builder name(String name) {
            instance.setName(name);
            return this;
        }

        public Builder slug(String slug) {
            instance.setSlug(slug);
            return this;
        }

        @Nonnull
        public HealthZoneMedicationSummaryImpl build() {
            return instance.applyDefaults();
        }
    }
}
