/*
 * Mutable holder for one accessibility feature with four String fields, of which only featureType
 * may be null. Values arrive through setters, through the nested Builder, or through copyFrom,
 * which the copy constructor and newCopy both use. equals, hashCode and toString cover all four
 * fields in the same order, so a new field must also be added to each of them, to copyFrom and to
 * the Builder.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PharmacyAccessibilityFeatureImpl implements PharmacyAccessibilityFeature, SCRATCHMutableCopyable<PharmacyAccessibilityFeature> {
    @Nonnull
    String alternateLocaleName;

    @Nonnull
    String externalId;

    /**
     * The one optional field. Null is a normal value here, and copyFrom, equals and hashCode all
     * keep it.
     */
    @Nullable
    String featureType;

    @Nonnull
    String name;

    /**
     * Accepts any PharmacyAccessibilityFeature implementation because it reads only through the
     * interface getters.
     */
    public PharmacyAccessibilityFeatureImpl(final PharmacyAccessibilityFeature input) {
        this();
        copyFrom(input);
    }

    /**
     * Package-private, so outside callers go through builder() or the copy constructor.
     */
    PharmacyAccessibilityFeatureImpl() {
    }

    @Override
    @Nonnull
    public String getAlternateLocaleName() {
        return alternateLocaleName;
    }

    @Override
    @Nonnull
    public String getExternalId() {
        return externalId;
    }

    @Override
    @Nullable
    public String getFeatureType() {
        return featureType;
    }

    @Override
    @Nonnull
    public String getName() {
        return name;
    }

    public void setAlternateLocaleName(@Nonnull final String alternateLocaleName) {
        this.alternateLocaleName = alternateLocaleName;
    }

    public void setExternalId(@Nonnull final String externalId) {
        this.externalId = externalId;
    }

    public void setFeatureType(@Nullable final String featureType) {
        this.featureType = featureType;
    }

    public void setName(@Nonnull final String name) {
        this.name = name;
    }

    @Override
    @SuppressWarnings({"SimplifiableIfStatement", "PMD.IfStatementCouldBeReplaced"})
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        // Requires the exact same runtime class, so two implementations holding identical strings
        // still compare as unequal.
        if (o == null || getClass() != o.getClass()) { return false; }
        final PharmacyAccessibilityFeature that = (PharmacyAccessibilityFeature) o;
        if (getAlternateLocaleName() != null ? !getAlternateLocaleName().equals(that.getAlternateLocaleName()) : that.getAlternateLocaleName() != null) { return false; }
        if (getExternalId() != null ? !getExternalId().equals(that.getExternalId()) : that.getExternalId() != null) { return false; }
        // Two null featureType values count as equal, while null against a non-null value is
        // unequal.
        if (getFeatureType() != null ? !getFeatureType().equals(that.getFeatureType()) : that.getFeatureType() != null) { return false; }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four string hashes in field order with a multiplier of 31, and a null
        // featureType adds 0 at its step. For example, hashes a, b, null and d give
        // ((31a+b)*31+0)*31+d.
        int result = 0;
        result = 31 * result + (getAlternateLocaleName() != null ? getAlternateLocaleName().hashCode() : 0);
        result = 31 * result + (getExternalId() != null ? getExternalId().hashCode() : 0);
        result = 31 * result + (getFeatureType() != null ? getFeatureType().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PharmacyAccessibilityFeature{" +
                "alternateLocaleName=" + alternateLocaleName +
                ", externalId=" + externalId +
                ", featureType=" + featureType +
                ", name=" + name +
                '}';
    }

    @Override
    @Nonnull
    public PharmacyAccessibilityFeatureImpl newCopy() {
        return new PharmacyAccessibilityFeatureImpl(this);
    }

    /**
     * Copies the four String references. Strings cannot change, so the copy and input stay
     * independent afterwards.
     */
    @Override
    public void copyFrom(@Nonnull final PharmacyAccessibilityFeature input) {
        alternateLocaleName = input.getAlternateLocaleName();
        externalId = input.getExternalId();
        featureType = input.getFeatureType();
        name = input.getName();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final PharmacyAccessibilityFeature input) {
        return new Builder(input);
    }

    /**
     * Returns this unchanged, and every build() passes through it.
     */
    public PharmacyAccessibilityFeatureImpl applyDefaults() {
        return this;
    }

    /**
     * Lists the three Nonnull fields and leaves out the nullable featureType.
     */
    @SCRATCHBuilderCheck({"alternateLocaleName", "externalId", "name"})
    public static class Builder {
        private final PharmacyAccessibilityFeatureImpl instance;

        public Builder() {
            instance = new PharmacyAccessibilityFeatureImpl();
        }

        public Builder(@Nonnull final PharmacyAccessibilityFeature input) {
            instance = new PharmacyAccessibilityFeatureImpl(input);
        }

        public Builder alternateLocaleName(@Nonnull final String value) {
            instance.setAlternateLocaleName(value);
            return this;
        }

        public Builder externalId(@Nonnull final String value) {
            instance.setExternalId(value);
            return this;
        }

        public Builder featureType(@Nullable final String value) {
            instance.setFeatureType(value);
            return this;
        }

        public Builder name(@Nonnull final String value) {
            instance.setName(value);
            return this;
        }

        // Hands out the builder's own instance, so later builder calls still change the returned
        // object.
        @Nonnull
        public PharmacyAccessibilityFeatureImpl build() {
            return instance.applyDefaults();
        }
    }
}
